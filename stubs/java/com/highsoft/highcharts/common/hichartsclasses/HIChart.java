/*
 * Stand-in for Highcharts Android's HIChart: the chart's own options.
 * No registry serves Highcharts; this only holds what the project sets, and nothing renders it.
 */
package com.highsoft.highcharts.common.hichartsclasses;

import com.highsoft.highcharts.common.HIColor;

public class HIChart {
  private String type;
  public String getType() { return type; }
  public void setType(String type) { this.type = type; }
  private HIColor backgroundColor;
  public HIColor getBackgroundColor() { return backgroundColor; }
  public void setBackgroundColor(HIColor backgroundColor) { this.backgroundColor = backgroundColor; }
  private Number height;
  public Number getHeight() { return height; }
  public void setHeight(Number height) { this.height = height; }
  private Boolean alignTicks;
  public Boolean getAlignTicks() { return alignTicks; }
  public void setAlignTicks(Boolean alignTicks) { this.alignTicks = alignTicks; }
  private HIScrollablePlotArea scrollablePlotArea;
  public HIScrollablePlotArea getScrollablePlotArea() { return scrollablePlotArea; }
  public void setScrollablePlotArea(HIScrollablePlotArea scrollablePlotArea) { this.scrollablePlotArea = scrollablePlotArea; }
}

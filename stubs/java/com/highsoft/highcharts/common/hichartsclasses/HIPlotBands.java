/*
 * Stand-in for Highcharts Android's HIPlotBands: a coloured band of an axis.
 * No registry serves Highcharts; this only holds what the project sets, and nothing renders it.
 */
package com.highsoft.highcharts.common.hichartsclasses;

import com.highsoft.highcharts.common.HIColor;

public class HIPlotBands {
  private Number from;
  public Number getFrom() { return from; }
  public void setFrom(Number from) { this.from = from; }
  private Number to;
  public Number getTo() { return to; }
  public void setTo(Number to) { this.to = to; }
  private HIColor color;
  public HIColor getColor() { return color; }
  public void setColor(HIColor color) { this.color = color; }
  private Number thickness;
  public Number getThickness() { return thickness; }
  public void setThickness(Number thickness) { this.thickness = thickness; }
}

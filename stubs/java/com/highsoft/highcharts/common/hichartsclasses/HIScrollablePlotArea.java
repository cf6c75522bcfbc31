/*
 * Stand-in for Highcharts Android's HIScrollablePlotArea: a scrolling plot area.
 * No registry serves Highcharts; this only holds what the project sets, and nothing renders it.
 */
package com.highsoft.highcharts.common.hichartsclasses;

public class HIScrollablePlotArea {
  private Number minHeight;
  public Number getMinHeight() { return minHeight; }
  public void setMinHeight(Number minHeight) { this.minHeight = minHeight; }
  private Number scrollPositionY;
  public Number getScrollPositionY() { return scrollPositionY; }
  public void setScrollPositionY(Number scrollPositionY) { this.scrollPositionY = scrollPositionY; }
}

/*
 * Stand-in for Highcharts Android's HIBar: a bar series.
 * No registry serves Highcharts; this only holds what the project sets, and nothing renders it.
 */
package com.highsoft.highcharts.common.hichartsclasses;

public class HIBar extends HISeries {
  private Number pointWidth;
  public Number getPointWidth() { return pointWidth; }
  public void setPointWidth(Number pointWidth) { this.pointWidth = pointWidth; }
}

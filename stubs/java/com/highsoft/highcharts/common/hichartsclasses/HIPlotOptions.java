/*
 * Stand-in for Highcharts Android's HIPlotOptions: options for all series of a kind.
 * No registry serves Highcharts; this only holds what the project sets, and nothing renders it.
 */
package com.highsoft.highcharts.common.hichartsclasses;

public class HIPlotOptions {
  private HISeries series;
  public HISeries getSeries() { return series; }
  public void setSeries(HISeries series) { this.series = series; }
  private HIBar bar;
  public HIBar getBar() { return bar; }
  public void setBar(HIBar bar) { this.bar = bar; }
  private HIColumn column;
  public HIColumn getColumn() { return column; }
  public void setColumn(HIColumn column) { this.column = column; }
}

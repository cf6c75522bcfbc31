/*
 * Stand-in for Highcharts Android's HIOptions: the options of one chart.
 * No registry serves Highcharts; this only holds what the project sets, and nothing renders it.
 */
package com.highsoft.highcharts.common.hichartsclasses;

import java.util.ArrayList;

/**
 * Keeps each option part in a plain field, null until set, and stores lists as given; the
 * library's class also builds from them the map sent to the chart's JavaScript, which this stub
 * lacks.
 */
public class HIOptions {
  private HIChart chart;
  public HIChart getChart() { return chart; }
  public void setChart(HIChart chart) { this.chart = chart; }
  private HITitle title;
  public HITitle getTitle() { return title; }
  public void setTitle(HITitle title) { this.title = title; }
  private HICredits credits;
  public HICredits getCredits() { return credits; }
  public void setCredits(HICredits credits) { this.credits = credits; }
  private HIExporting exporting;
  public HIExporting getExporting() { return exporting; }
  public void setExporting(HIExporting exporting) { this.exporting = exporting; }
  private HILegend legend;
  public HILegend getLegend() { return legend; }
  public void setLegend(HILegend legend) { this.legend = legend; }
  private HITooltip tooltip;
  public HITooltip getTooltip() { return tooltip; }
  public void setTooltip(HITooltip tooltip) { this.tooltip = tooltip; }
  private HIPlotOptions plotOptions;
  public HIPlotOptions getPlotOptions() { return plotOptions; }
  public void setPlotOptions(HIPlotOptions plotOptions) { this.plotOptions = plotOptions; }
  private HIPane pane;
  public HIPane getPane() { return pane; }
  public void setPane(HIPane pane) { this.pane = pane; }
  private ArrayList<HIXAxis> xAxis;
  public ArrayList<HIXAxis> getXAxis() { return xAxis; }
  public void setXAxis(ArrayList<HIXAxis> xAxis) { this.xAxis = xAxis; }
  private ArrayList<HIYAxis> yAxis;
  public ArrayList<HIYAxis> getYAxis() { return yAxis; }
  public void setYAxis(ArrayList<HIYAxis> yAxis) { this.yAxis = yAxis; }
  private ArrayList<HISeries> series;
  public ArrayList<HISeries> getSeries() { return series; }
  public void setSeries(ArrayList<HISeries> series) { this.series = series; }
}

/*
 * Stand-in for Highcharts Android's HIYAxis: a y axis.
 * No registry serves Highcharts; this only holds what the project sets, and nothing renders it.
 */
package com.highsoft.highcharts.common.hichartsclasses;

import java.util.ArrayList;

/**
 * Holds these y-axis options as plain fields, null until set; plotBands and tickPositions keep the
 * very lists they are given, so later changes to those lists show through. The library's axis has
 * many more options.
 */
public class HIYAxis {
  private HITitle title;
  public HITitle getTitle() { return title; }
  public void setTitle(HITitle title) { this.title = title; }
  private HILabels labels;
  public HILabels getLabels() { return labels; }
  public void setLabels(HILabels labels) { this.labels = labels; }
  private Boolean visible;
  public Boolean getVisible() { return visible; }
  public void setVisible(Boolean visible) { this.visible = visible; }
  private Number min;
  public Number getMin() { return min; }
  public void setMin(Number min) { this.min = min; }
  private Number max;
  public Number getMax() { return max; }
  public void setMax(Number max) { this.max = max; }
  private Number gridLineWidth;
  public Number getGridLineWidth() { return gridLineWidth; }
  public void setGridLineWidth(Number gridLineWidth) { this.gridLineWidth = gridLineWidth; }
  private Number tickAmount;
  public Number getTickAmount() { return tickAmount; }
  public void setTickAmount(Number tickAmount) { this.tickAmount = tickAmount; }
  private Number minorTickWidth;
  public Number getMinorTickWidth() { return minorTickWidth; }
  public void setMinorTickWidth(Number minorTickWidth) { this.minorTickWidth = minorTickWidth; }
  private Number minorTickLength;
  public Number getMinorTickLength() { return minorTickLength; }
  public void setMinorTickLength(Number minorTickLength) { this.minorTickLength = minorTickLength; }
  private Number tickWidth;
  public Number getTickWidth() { return tickWidth; }
  public void setTickWidth(Number tickWidth) { this.tickWidth = tickWidth; }
  private Number tickLength;
  public Number getTickLength() { return tickLength; }
  public void setTickLength(Number tickLength) { this.tickLength = tickLength; }
  private ArrayList<HIPlotBands> plotBands;
  public ArrayList<HIPlotBands> getPlotBands() { return plotBands; }
  public void setPlotBands(ArrayList<HIPlotBands> plotBands) { this.plotBands = plotBands; }
  private ArrayList<Number> tickPositions;
  public ArrayList<Number> getTickPositions() { return tickPositions; }
  public void setTickPositions(ArrayList<Number> tickPositions) { this.tickPositions = tickPositions; }
}

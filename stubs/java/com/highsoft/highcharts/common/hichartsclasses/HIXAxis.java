/*
 * Stand-in for Highcharts Android's HIXAxis: an x axis.
 * No registry serves Highcharts; this only holds what the project sets, and nothing renders it.
 */
package com.highsoft.highcharts.common.hichartsclasses;

import com.highsoft.highcharts.common.HIColor;
import java.util.ArrayList;

/**
 * Holds these x-axis options as plain fields, null until set, with the categories list kept as
 * given; the library's axis has many more.
 */
public class HIXAxis {
  private String type;
  public String getType() { return type; }
  public void setType(String type) { this.type = type; }
  private ArrayList<String> categories;
  public ArrayList<String> getCategories() { return categories; }
  public void setCategories(ArrayList<String> categories) { this.categories = categories; }
  private Number minorTickLength;
  public Number getMinorTickLength() { return minorTickLength; }
  public void setMinorTickLength(Number minorTickLength) { this.minorTickLength = minorTickLength; }
  private Number lineWidth;
  public Number getLineWidth() { return lineWidth; }
  public void setLineWidth(Number lineWidth) { this.lineWidth = lineWidth; }
  private HIColor gridLineColor;
  public HIColor getGridLineColor() { return gridLineColor; }
  public void setGridLineColor(HIColor gridLineColor) { this.gridLineColor = gridLineColor; }
  private HITitle title;
  public HITitle getTitle() { return title; }
  public void setTitle(HITitle title) { this.title = title; }
  private HILabels labels;
  public HILabels getLabels() { return labels; }
  public void setLabels(HILabels labels) { this.labels = labels; }
}

/*
 * Stand-in for Highcharts Android's HISeries: one series and its points.
 * No registry serves Highcharts; this only holds what the project sets, and nothing renders it.
 */
package com.highsoft.highcharts.common.hichartsclasses;

import com.highsoft.highcharts.common.HIColor;
import java.util.ArrayList;

/**
 * Holds only these series options as plain fields, null until set, with the data, label and zone
 * lists kept as given; the library's series carries many more options.
 */
public class HISeries {
  private String name;
  public String getName() { return name; }
  public void setName(String name) { this.name = name; }
  private ArrayList<Object> data;
  public ArrayList<Object> getData() { return data; }
  public void setData(ArrayList<Object> data) { this.data = data; }
  private HIColor color;
  public HIColor getColor() { return color; }
  public void setColor(HIColor color) { this.color = color; }
  private Number index;
  public Number getIndex() { return index; }
  public void setIndex(Number index) { this.index = index; }
  private Boolean visible;
  public Boolean getVisible() { return visible; }
  public void setVisible(Boolean visible) { this.visible = visible; }
  private String stacking;
  public String getStacking() { return stacking; }
  public void setStacking(String stacking) { this.stacking = stacking; }
  private Boolean showInLegend;
  public Boolean getShowInLegend() { return showInLegend; }
  public void setShowInLegend(Boolean showInLegend) { this.showInLegend = showInLegend; }
  private ArrayList<HIDataLabels> dataLabels;
  public ArrayList<HIDataLabels> getDataLabels() { return dataLabels; }
  public void setDataLabels(ArrayList<HIDataLabels> dataLabels) { this.dataLabels = dataLabels; }
  private ArrayList<HIZones> zones;
  public ArrayList<HIZones> getZones() { return zones; }
  public void setZones(ArrayList<HIZones> zones) { this.zones = zones; }
  private HILabel label;
  public HILabel getLabel() { return label; }
  public void setLabel(HILabel label) { this.label = label; }
  private Number pointStart;
  public Number getPointStart() { return pointStart; }
  public void setPointStart(Number pointStart) { this.pointStart = pointStart; }
  private Number pointInterval;
  public Number getPointInterval() { return pointInterval; }
  public void setPointInterval(Number pointInterval) { this.pointInterval = pointInterval; }
}

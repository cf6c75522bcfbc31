/*
 * Stand-in for Highcharts Android's HIPane: the pane of a gauge.
 * No registry serves Highcharts; this only holds what the project sets, and nothing renders it.
 */
package com.highsoft.highcharts.common.hichartsclasses;

import java.util.ArrayList;

public class HIPane {
  private Number startAngle;
  public void setStartAngle(Number startAngle) { this.startAngle = startAngle; }
  private Number endAngle;
  public void setEndAngle(Number endAngle) { this.endAngle = endAngle; }
  private ArrayList<HIBackground> background;
  public void setBackground(ArrayList<HIBackground> background) { this.background = background; }
  private Object size;
  public void setSize(Object size) { this.size = size; }
  private ArrayList<String> center;
  public void setCenter(ArrayList<String> center) { this.center = center; }
}

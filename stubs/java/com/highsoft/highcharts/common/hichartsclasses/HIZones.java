/*
 * Stand-in for Highcharts Android's HIZones: a colour zone of a series.
 * No registry serves Highcharts; this only holds what the project sets, and nothing renders it.
 */
package com.highsoft.highcharts.common.hichartsclasses;

import com.highsoft.highcharts.common.HIColor;

public class HIZones {
  private Number value;
  public Number getValue() { return value; }
  public void setValue(Number value) { this.value = value; }
  private HIColor color;
  public HIColor getColor() { return color; }
  public void setColor(HIColor color) { this.color = color; }
}

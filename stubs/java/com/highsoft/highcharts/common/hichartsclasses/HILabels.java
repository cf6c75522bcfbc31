/*
 * Stand-in for Highcharts Android's HILabels: axis labels.
 * No registry serves Highcharts; this only holds what the project sets, and nothing renders it.
 */
package com.highsoft.highcharts.common.hichartsclasses;

import com.highsoft.highcharts.core.HIFunction;

public class HILabels {
  private HICSSObject style;
  public HICSSObject getStyle() { return style; }
  public void setStyle(HICSSObject style) { this.style = style; }
  private HIFunction formatter;
  public HIFunction getFormatter() { return formatter; }
  public void setFormatter(HIFunction formatter) { this.formatter = formatter; }
  private Number y;
  public void setY(Number y) { this.y = y; }
}

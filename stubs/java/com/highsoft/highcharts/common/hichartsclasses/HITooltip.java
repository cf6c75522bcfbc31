/*
 * Stand-in for Highcharts Android's HITooltip: the tooltip.
 * No registry serves Highcharts; this only holds what the project sets, and nothing renders it.
 */
package com.highsoft.highcharts.common.hichartsclasses;

import com.highsoft.highcharts.core.HIFunction;

/**
 * Formatter and valueDecimals can be set here but not read back, having no getter, unlike the
 * library's class, which has both.
 */
public class HITooltip {
  private String headerFormat;
  public String getHeaderFormat() { return headerFormat; }
  public void setHeaderFormat(String headerFormat) { this.headerFormat = headerFormat; }
  private HIFunction pointFormatter;
  public HIFunction getPointFormatter() { return pointFormatter; }
  public void setPointFormatter(HIFunction pointFormatter) { this.pointFormatter = pointFormatter; }
  private Boolean shared;
  public Boolean getShared() { return shared; }
  public void setShared(Boolean shared) { this.shared = shared; }
  private Number borderWidth;
  public Number getBorderWidth() { return borderWidth; }
  public void setBorderWidth(Number borderWidth) { this.borderWidth = borderWidth; }
  private HIFunction formatter;
  public void setFormatter(HIFunction formatter) { this.formatter = formatter; }
  private String valueSuffix;
  public String getValueSuffix() { return valueSuffix; }
  public void setValueSuffix(String valueSuffix) { this.valueSuffix = valueSuffix; }
  private Number valueDecimals;
  public void setValueDecimals(Number valueDecimals) { this.valueDecimals = valueDecimals; }
}

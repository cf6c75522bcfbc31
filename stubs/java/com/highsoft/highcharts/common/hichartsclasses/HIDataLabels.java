/*
 * Stand-in for Highcharts Android's HIDataLabels: the labels on a series' points.
 * No registry serves Highcharts; this only holds what the project sets, and nothing renders it.
 */
package com.highsoft.highcharts.common.hichartsclasses;

import com.highsoft.highcharts.common.HIColor;

public class HIDataLabels {
  private Boolean enabled;
  public Boolean getEnabled() { return enabled; }
  public void setEnabled(Boolean enabled) { this.enabled = enabled; }
  private String format;
  public String getFormat() { return format; }
  public void setFormat(String format) { this.format = format; }
  private Boolean inside;
  public Boolean getInside() { return inside; }
  public void setInside(Boolean inside) { this.inside = inside; }
  private HIColor color;
  public HIColor getColor() { return color; }
  public void setColor(HIColor color) { this.color = color; }
  private Number borderWidth;
  public Number getBorderWidth() { return borderWidth; }
  public void setBorderWidth(Number borderWidth) { this.borderWidth = borderWidth; }
  private HIStyle style;
  public HIStyle getStyle() { return style; }
  public void setStyle(HIStyle style) { this.style = style; }
}

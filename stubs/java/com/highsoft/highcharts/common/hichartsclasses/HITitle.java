/*
 * Stand-in for Highcharts Android's HITitle: a title.
 * No registry serves Highcharts; this only holds what the project sets, and nothing renders it.
 */
package com.highsoft.highcharts.common.hichartsclasses;

public class HITitle {
  private String text;
  public String getText() { return text; }
  public void setText(String text) { this.text = text; }
  private HICSSObject style;
  public HICSSObject getStyle() { return style; }
  public void setStyle(HICSSObject style) { this.style = style; }
}

/*
 * Stand-in for Highcharts Android's HIStyle: the style of data labels.
 * No registry serves Highcharts; this only holds what the project sets, and nothing renders it.
 */
package com.highsoft.highcharts.common.hichartsclasses;

public class HIStyle {
  private String fontSize;
  public String getFontSize() { return fontSize; }
  public void setFontSize(String fontSize) { this.fontSize = fontSize; }
  private String fontWeight;
  public String getFontWeight() { return fontWeight; }
  public void setFontWeight(String fontWeight) { this.fontWeight = fontWeight; }
}

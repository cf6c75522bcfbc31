/*
 * Stand-in for Highcharts Android's HICSSObject: CSS style values.
 * No registry serves Highcharts; this only holds what the project sets, and nothing renders it.
 */
package com.highsoft.highcharts.common.hichartsclasses;

import com.highsoft.highcharts.common.HIColor;

/**
 * Keeps these CSS values as plain fields that stay null until set; the library's class has more
 * style properties than these.
 */
public class HICSSObject {
  private HIColor color;
  public HIColor getColor() { return color; }
  public void setColor(HIColor color) { this.color = color; }
  private String fontSize;
  public String getFontSize() { return fontSize; }
  public void setFontSize(String fontSize) { this.fontSize = fontSize; }
  private String fontFamily;
  public String getFontFamily() { return fontFamily; }
  public void setFontFamily(String fontFamily) { this.fontFamily = fontFamily; }
  private String fontWeight;
  public String getFontWeight() { return fontWeight; }
  public void setFontWeight(String fontWeight) { this.fontWeight = fontWeight; }
  private String whiteSpace;
  public String getWhiteSpace() { return whiteSpace; }
  public void setWhiteSpace(String whiteSpace) { this.whiteSpace = whiteSpace; }
  private String textOverflow;
  public String getTextOverflow() { return textOverflow; }
  public void setTextOverflow(String textOverflow) { this.textOverflow = textOverflow; }
  private Number width;
  public Number getWidth() { return width; }
  public void setWidth(Number width) { this.width = width; }
}

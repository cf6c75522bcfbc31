/*
 * Stand-in for Highcharts Android's HIBackground: a pane background.
 * No registry serves Highcharts; this only holds what the project sets, and nothing renders it.
 */
package com.highsoft.highcharts.common.hichartsclasses;

public class HIBackground {
  private Number borderWidth;
  public void setBorderWidth(Number borderWidth) { this.borderWidth = borderWidth; }
  private String shape;
  public void setShape(String shape) { this.shape = shape; }
  private Object innerRadius;
  public void setInnerRadius(Object innerRadius) { this.innerRadius = innerRadius; }
  private Object outerRadius;
  public void setOuterRadius(Object outerRadius) { this.outerRadius = outerRadius; }
}

/*
 * Stand-in for Highcharts Android's HIColor: a colour as the chart options take it. No registry
 * serves Highcharts; this only holds the colour it is made with, as CSS text.
 */
package com.highsoft.highcharts.common;

public class HIColor {
  private final String value;

  private HIColor(String value) {
    this.value = value;
  }

  public static HIColor initWithHexValue(String hex) {
    return new HIColor("#" + hex);
  }

  public static HIColor initWithRGB(int red, int green, int blue) {
    return new HIColor("rgb(" + red + "," + green + "," + blue + ")");
  }

  public static HIColor initWithRGBA(int red, int green, int blue, double alpha) {
    return new HIColor("rgba(" + red + "," + green + "," + blue + "," + alpha + ")");
  }
}

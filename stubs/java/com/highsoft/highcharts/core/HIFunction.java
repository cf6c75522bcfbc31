/*
 * Stand-in for Highcharts Android's HIFunction: a JavaScript function given as text, which the
 * chart would run. No registry serves Highcharts; this only holds the text, and nothing runs it.
 */
package com.highsoft.highcharts.core;

public class HIFunction {
  private final String function;

  public HIFunction(String function) {
    this.function = function;
  }
}

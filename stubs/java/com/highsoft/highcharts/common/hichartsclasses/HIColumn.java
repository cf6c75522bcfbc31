/*
 * Stand-in for Highcharts Android's HIColumn: a column series.
 * No registry serves Highcharts; this only holds what the project sets, and nothing renders it.
 */
package com.highsoft.highcharts.common.hichartsclasses;

public class HIColumn extends HISeries {
}

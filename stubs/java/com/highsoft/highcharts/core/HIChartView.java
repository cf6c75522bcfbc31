/*
 * Stand-in for Highcharts Android's HIChartView, the view that renders a chart from its options.
 * No registry serves Highcharts and the renderer is not rebuilt: this view holds the options it
 * is given and draws nothing.
 */
package com.highsoft.highcharts.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.highsoft.highcharts.common.hichartsclasses.HIOptions;

public class HIChartView extends View {
  private HIOptions options;

  public HIChartView(Context context) {
    super(context);
  }

  public HIChartView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public HIOptions getOptions() {
    return options;
  }

  public void setOptions(HIOptions options) {
    this.options = options;
  }

  public boolean getWillNotDraw() {
    return willNotDraw();
  }
}

/*
 * Connects FragmentScorecard's view fields and click handlers to an inflated layout. The
 * constructor looks up each view by resource id, casts it into the target's field and installs
 * listeners that forward to onNextClick, onPrevClick, onFuzzyDateClick and onStatClick. Each arrow
 * and its padding frame call the same method. unbind may run only once: it clears the target's
 * fields and listeners, and a second call throws.
 */
package com.briratro.presentation.mobile.android.sprite.ui.scorecard;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.ui.dashboard.chart.linecolumn.LineColumnChartView;

public class FragmentScorecard_ViewBinding implements Unbinder {
  private FragmentScorecard target;

  /**
   * Each of these six fields holds a view that received a click listener, so unbind can detach
   * that listener later.
   */
  private View view7f0a04dc;

  private View view7f0a04d8;

  private View view7f0a04d1;

  private View view7f0a04de;

  private View view7f0a04db;

  private View view7f0a04d7;

  /**
   * Every lookup is required, so a missing id throws, and the description string names the field
   * or method that needed it.
   */
  public FragmentScorecard_ViewBinding(final FragmentScorecard target, View source) {
    this.target = target;

    View view;
    target.lineColumnChartView = Utils.findRequiredViewAsType(source, R.id.line_column_chart, "field 'lineColumnChartView'", LineColumnChartView.class);
    // One lookup serves both a field and a click method, so the same view is cast into
    // btnNextLayout and also given the listener.
    view = Utils.findRequiredView(source, R.id.page_scorecard_right_arrow_padding, "field 'btnNextLayout' and method 'onNextClick'");
    target.btnNextLayout = Utils.castView(view, R.id.page_scorecard_right_arrow_padding, "field 'btnNextLayout'", FrameLayout.class);
    view7f0a04dc = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap pages only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.page_scorecard_left_arrow_padding, "field 'btnPreviousLayout' and method 'onPrevClick'");
    target.btnPreviousLayout = Utils.castView(view, R.id.page_scorecard_left_arrow_padding, "field 'btnPreviousLayout'", FrameLayout.class);
    view7f0a04d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrevClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.page_scorecard_date_button, "field 'btnFuzzyDate' and method 'onFuzzyDateClick'");
    target.btnFuzzyDate = Utils.castView(view, R.id.page_scorecard_date_button, "field 'btnFuzzyDate'", Button.class);
    view7f0a04d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFuzzyDateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.page_scorecard_stat_button, "field 'btnStat' and method 'onStatClick'");
    target.btnStat = Utils.castView(view, R.id.page_scorecard_stat_button, "field 'btnStat'", Button.class);
    view7f0a04de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStatClick();
      }
    });
    target.tvEntityName = Utils.findRequiredViewAsType(source, R.id.page_scorecard_vehicle_name, "field 'tvEntityName'", TextView.class);
    target.tvGroupNumber1 = Utils.findRequiredViewAsType(source, R.id.page_scorecard_group_number_1, "field 'tvGroupNumber1'", TextView.class);
    target.tvGroupString = Utils.findRequiredViewAsType(source, R.id.page_scorecard_group_string, "field 'tvGroupString'", TextView.class);
    target.tvGroupNumber2 = Utils.findRequiredViewAsType(source, R.id.page_scorecard_group_number_2, "field 'tvGroupNumber2'", TextView.class);
    target.llBlankBackground = Utils.findRequiredViewAsType(source, R.id.page_scorecard_blank, "field 'llBlankBackground'", LinearLayout.class);
    target.tvBlankBackground = Utils.findRequiredViewAsType(source, R.id.page_scorecard_blank_background_message, "field 'tvBlankBackground'", TextView.class);
    // The arrow views have no field in the fragment; they are looked up only to attach onNextClick
    // and onPrevClick.
    view = Utils.findRequiredView(source, R.id.page_scorecard_right_arrow, "method 'onNextClick'");
    view7f0a04db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.page_scorecard_left_arrow, "method 'onPrevClick'");
    view7f0a04d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrevClick();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentScorecard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first, so the check above makes any later unbind call fail.
    this.target = null;

    target.lineColumnChartView = null;
    target.btnNextLayout = null;
    target.btnPreviousLayout = null;
    target.btnFuzzyDate = null;
    target.btnStat = null;
    target.tvEntityName = null;
    target.tvGroupNumber1 = null;
    target.tvGroupString = null;
    target.tvGroupNumber2 = null;
    target.llBlankBackground = null;
    target.tvBlankBackground = null;

    // Removing the listeners drops their references to the fragment, so the views no longer call
    // into it.
    view7f0a04dc.setOnClickListener(null);
    view7f0a04dc = null;
    view7f0a04d8.setOnClickListener(null);
    view7f0a04d8 = null;
    view7f0a04d1.setOnClickListener(null);
    view7f0a04d1 = null;
    view7f0a04de.setOnClickListener(null);
    view7f0a04de = null;
    view7f0a04db.setOnClickListener(null);
    view7f0a04db = null;
    view7f0a04d7.setOnClickListener(null);
    view7f0a04d7 = null;
  }
}

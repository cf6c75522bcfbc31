/*
 * Connects the summary report fragment's views to its fields and sends clicks from three views to
 * the fragment's onToggleClick handler. The constructor looks up every view by id inside the
 * inflated source view and writes it into the fragment. It also keeps its own references to the
 * three clickable views so that unbind can detach their listeners later. Construction must happen
 * on the UI thread with the fragment's inflated layout. unbind clears everything and may be called
 * only once; a second call throws.
 */
package com.telmera.reportsmodule.summary;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmera.reportsmodule.R;

public class FragmentSummaryReport_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views. unbind sets it to null, and a null value here is how a
   * repeated unbind is detected.
   */
  private FragmentSummaryReport target;

  /**
   * Private copies of the clickable views. They let unbind remove the listeners set here without
   * relying on the fragment's fields, which are already null by then.
   */
  private View viewToggle;

  private View toggleButton;

  private View viewSummaryData;

  @UiThread
  public FragmentSummaryReport_ViewBinding(final FragmentSummaryReport target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not a TextView.
    // The quoted description names the field in that error.
    target.tvGroup = Utils.findRequiredViewAsType(source, R.id.report_header_vehicle_text, "field 'tvGroup'", TextView.class);
    target.tvPeriod = Utils.findRequiredViewAsType(source, R.id.report_header_date_text, "field 'tvPeriod'", TextView.class);
    view = Utils.findRequiredView(source, R.id.page_summary_report_summary_toggle, "field 'viewToggle' and method 'onToggleClick'");
    target.viewToggle = view;
    viewToggle = view;
    // A debouncing listener, so a fast double tap on the toggle area runs onToggleClick once
    // rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToggleClick();
      }
    });
    target.viewSummary = Utils.findRequiredView(source, R.id.page_summary_report_summary_group, "field 'viewSummary'");
    target.tvSummaryMaxSpeedLbl = Utils.findRequiredView(source, R.id.page_summary_report_summary_max_speed_lbl, "field 'tvSummaryMaxSpeedLbl'");
    target.tvSummaryIdling = Utils.findRequiredViewAsType(source, R.id.page_summary_report_summary_idling, "field 'tvSummaryIdling'", TextView.class);
    target.tvSummaryMaxSpeed = Utils.findRequiredViewAsType(source, R.id.page_summary_report_summary_max_speed, "field 'tvSummaryMaxSpeed'", TextView.class);
    target.tvSummaryDistance = Utils.findRequiredViewAsType(source, R.id.page_summary_report_summary_distance, "field 'tvSummaryDistance'", TextView.class);
    target.tvSummaryStanding = Utils.findRequiredViewAsType(source, R.id.page_summary_report_summary_standing, "field 'tvSummaryStanding'", TextView.class);
    target.tvSummaryStops = Utils.findRequiredViewAsType(source, R.id.page_summary_report_summary_stops, "field 'tvSummaryStops'", TextView.class);
    target.tvSummaryActive = Utils.findRequiredViewAsType(source, R.id.page_summary_report_summary_active, "field 'tvSummaryActive'", TextView.class);
    target.tvSummaryDriving = Utils.findRequiredViewAsType(source, R.id.page_summary_report_summary_driving, "field 'tvSummaryDriving'", TextView.class);
    target.tvSummaryEngineOn = Utils.findRequiredViewAsType(source, R.id.page_summary_report_summary_engine_on, "field 'tvSummaryEngineOn'", TextView.class);
    // The toggle button is looked up as a plain View and then cast to ImageButton for the field.
    // The private toggleButton keeps the uncast View for unbind.
    view = Utils.findRequiredView(source, R.id.page_summary_report_summary_toggle_button, "field 'toggleButton' and method 'onToggleClick'");
    target.toggleButton = Utils.castView(view, R.id.page_summary_report_summary_toggle_button, "field 'toggleButton'", ImageButton.class);
    toggleButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToggleClick();
      }
    });
    target.toggleTopDivider = Utils.findRequiredView(source, R.id.page_summary_report_summary_toggle_top_divider, "field 'toggleTopDivider'");
    target.viewBlank = Utils.findRequiredView(source, R.id.page_summary_report_blank, "field 'viewBlank'");
    target.listView = Utils.findRequiredViewAsType(source, R.id.page_summary_report_center, "field 'listView'", ListView.class);
    target.leftArrow = Utils.findRequiredView(source, R.id.page_replay_list_left_arrow_padding, "field 'leftArrow'");
    target.rightArrow = Utils.findRequiredView(source, R.id.page_replay_list_right_arrow_padding, "field 'rightArrow'");
    // This view has no field in the fragment, only the click handler. The private viewSummaryData
    // is therefore the only reference unbind can use to clear its listener.
    view = Utils.findRequiredView(source, R.id.page_summary_report_summary_data, "method 'onToggleClick'");
    viewSummaryData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToggleClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before nulling the field. The clears below still reach the
    // fragment, and the binding itself no longer holds it.
    FragmentSummaryReport target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGroup = null;
    target.tvPeriod = null;
    target.viewToggle = null;
    target.viewSummary = null;
    target.tvSummaryMaxSpeedLbl = null;
    target.tvSummaryIdling = null;
    target.tvSummaryMaxSpeed = null;
    target.tvSummaryDistance = null;
    target.tvSummaryStanding = null;
    target.tvSummaryStops = null;
    target.tvSummaryActive = null;
    target.tvSummaryDriving = null;
    target.tvSummaryEngineOn = null;
    target.toggleButton = null;
    target.toggleTopDivider = null;
    target.viewBlank = null;
    target.listView = null;
    target.leftArrow = null;
    target.rightArrow = null;

    // Listeners are removed after the fields are cleared. This works because these private
    // references are separate from the fragment's fields.
    viewToggle.setOnClickListener(null);
    viewToggle = null;
    toggleButton.setOnClickListener(null);
    toggleButton = null;
    viewSummaryData.setOnClickListener(null);
    viewSummaryData = null;
  }
}

/*
 * Wires a FragmentReplayMap's view fields to the views inside a root layout and routes clicks on
 * two of them to the fragment's onClick, then undoes all of it in unbind. The constructor looks
 * each view up by resource id in source and assigns it straight into the fragment's fields, so the
 * layout must contain every id. unbind must be called exactly once after construction; it clears
 * the fragment fields and detaches both click listeners.
 */
package com.briratro.presentation.mobile.android.sprite.ui.replay;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.ui.map.FMMapView;

public class FragmentReplayMap_ViewBinding implements Unbinder {
  private FragmentReplayMap target;

  /**
   * Kept so unbind can remove the click listener from the action view; the next field does the
   * same for the footer.
   */
  private View view2131821112;

  private View view2131821116;

  public FragmentReplayMap_ViewBinding(final FragmentReplayMap target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the quoted field when the id is absent or
    // the view has another type, so a layout change surfaces here rather than as a later null.
    target.fmMapView = Utils.findRequiredViewAsType(source, R.id.page_journey_mapview, "field 'fmMapView'", FMMapView.class);
    view = Utils.findRequiredView(source, R.id.page_journey_map_progress_action, "field 'viewAction' and method 'onClick'");
    target.viewAction = view;
    view2131821112 = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap
    // calls onClick once; the clicked view is passed on so onClick can tell the action control
    // from the footer.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivAction = Utils.findRequiredViewAsType(source, R.id.page_journey_map_progress_action_image, "field 'ivAction'", ImageView.class);
    target.sbProgress = Utils.findRequiredViewAsType(source, R.id.page_journey_map_progress_progress, "field 'sbProgress'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.page_journey_map_footer, "field 'footer' and method 'onClick'");
    target.footer = view;
    view2131821116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.footerListView = Utils.findRequiredViewAsType(source, R.id.page_journey_map_footer_list, "field 'footerListView'", ListView.class);
    target.tvProgressBarTime = Utils.findRequiredViewAsType(source, R.id.page_journey_map_progress_detail_time, "field 'tvProgressBarTime'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.page_journey_map_progress, "field 'progressBar'", RelativeLayout.class);
    target.footerTime = Utils.findRequiredViewAsType(source, R.id.page_journey_map_footer_time, "field 'footerTime'", TextView.class);
    target.footerAddress = Utils.findRequiredViewAsType(source, R.id.page_journey_map_footer_address, "field 'footerAddress'", TextView.class);
    target.footerSpeed = Utils.findRequiredViewAsType(source, R.id.page_journey_map_footer_speed, "field 'footerSpeed'", TextView.class);
    target.violationButton = Utils.findRequiredViewAsType(source, R.id.page_journey_map_footer_speed_limit_control, "field 'violationButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    FragmentReplayMap target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Detaching the target before clearing anything means any further unbind fails at the check
    // above.
    this.target = null;

    target.fmMapView = null;
    target.viewAction = null;
    target.ivAction = null;
    target.sbProgress = null;
    target.footer = null;
    target.footerListView = null;
    target.tvProgressBarTime = null;
    target.progressBar = null;
    target.footerTime = null;
    target.footerAddress = null;
    target.footerSpeed = null;
    target.violationButton = null;

    // Listeners are removed because each one holds the fragment; leaving them would keep it
    // reachable from the views.
    view2131821112.setOnClickListener(null);
    view2131821112 = null;
    view2131821116.setOnClickListener(null);
    view2131821116 = null;
  }
}

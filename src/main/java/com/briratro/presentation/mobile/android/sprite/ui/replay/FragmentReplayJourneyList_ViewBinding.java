/*
 * Connects FragmentReplayJourneyList to its layout for ButterKnife. The constructor looks up each
 * required view by id, assigns the fragment's annotated fields, and routes clicks and item taps to
 * the fragment's handler methods. Every view that receives a listener is also kept here. This lets
 * unbind remove the listeners, clear the fragment's fields and refuse a second call.
 */
package com.briratro.presentation.mobile.android.sprite.ui.replay;

import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briratro.presentation.mobile.android.sprite.R;

public class FragmentReplayJourneyList_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings have already been
   * released.
   */
  private FragmentReplayJourneyList target;

  /**
   * These views are kept only so unbind can remove their listeners.
   */
  private View viewListCenter;

  private View viewLeftArrowPadding;

  private View viewRightArrowPadding;

  private View viewLeftArrow;

  private View viewRightArrow;

  public FragmentReplayJourneyList_ViewBinding(final FragmentReplayJourneyList target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception that includes the description when the id is missing
    // from the layout, so a missing view fails at bind time.
    view = Utils.findRequiredView(source, R.id.page_journey_list_center, "field 'listView' and method 'onItemClick'");
    target.listView = Utils.castView(view, R.id.page_journey_list_center, "field 'listView'", ListView.class);
    viewListCenter = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onItemClick(position);
      }
    });
    target.llBlankBackground = Utils.findRequiredViewAsType(source, R.id.page_journey_replay_list_blank, "field 'llBlankBackground'", LinearLayout.class);
    target.tvVehicle = Utils.findRequiredViewAsType(source, R.id.report_header_vehicle_text, "field 'tvVehicle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.report_header_date_text, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.page_replay_list_right_arrow_padding, "field 'btnNextLayout' and method 'onNextClick'");
    target.btnNextLayout = Utils.castView(view, R.id.page_replay_list_right_arrow_padding, "field 'btnNextLayout'", FrameLayout.class);
    viewRightArrowPadding = view;
    // DebouncingOnClickListener drops further clicks until it re-enables, so rapid taps do not run
    // the handler several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.page_replay_list_left_arrow_padding, "field 'btnPreviousLayout' and method 'onPrevClick'");
    target.btnPreviousLayout = Utils.castView(view, R.id.page_replay_list_left_arrow_padding, "field 'btnPreviousLayout'", FrameLayout.class);
    viewLeftArrowPadding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPrevClick();
      }
    });
    // The arrow and its padding frame call the same handler, so a tap on either one moves the day.
    view = Utils.findRequiredView(source, R.id.page_replay_list_left_arrow, "method 'onPrevClick'");
    viewLeftArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPrevClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.page_replay_list_right_arrow, "method 'onNextClick'");
    viewRightArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNextClick();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentReplayJourneyList target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment holds no views after
    // FragmentReplayJourneyList.onDestroyView unbinds.
    target.listView = null;
    target.llBlankBackground = null;
    target.tvVehicle = null;
    target.tvDate = null;
    target.btnNextLayout = null;
    target.btnPreviousLayout = null;

    ((AdapterView<?>) viewListCenter).setOnItemClickListener(null);
    viewListCenter = null;
    viewLeftArrowPadding.setOnClickListener(null);
    viewLeftArrowPadding = null;
    viewRightArrowPadding.setOnClickListener(null);
    viewRightArrowPadding = null;
    viewLeftArrow.setOnClickListener(null);
    viewLeftArrow = null;
    viewRightArrow.setOnClickListener(null);
    viewRightArrow = null;
  }
}

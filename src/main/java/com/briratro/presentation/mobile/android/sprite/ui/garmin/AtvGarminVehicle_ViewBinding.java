/*
 * Connects the send-stop vehicle picker's layout to AtvGarminVehicle. It looks up each required
 * view, casts it and stores it in the target's field, attaches listeners that forward to the
 * target's handler methods, and sets two action-bar strings. The binding keeps its own reference
 * to every view that has a listener, so unbind() can detach the listeners after the target's
 * fields are set to null. Construction must come after the layout is set; unbind() may run only
 * once.
 */
package com.briratro.presentation.mobile.android.sprite.ui.garmin;

import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briratro.presentation.mobile.android.sprite.R;

/**
 * Finds the send-stop vehicle picker's views, stores them in AtvGarminVehicle fields and wires
 * their listeners. unbind() reverses both steps.
 */
public class AtvGarminVehicle_ViewBinding implements Unbinder {
  private AtvGarminVehicle target;

  /**
   * These references outlive the target's fields and are used only to remove the listeners in
   * unbind().
   */
  private View boundSearchKeywordView;
  private TextWatcher searchKeywordTextWatcher;
  private View boundSearchVoiceView;
  private View boundListModeAllView;
  private View boundListModeNearestView;
  private View boundGroupCloseView;
  private View boundAllListView;
  private View boundNearestListView;

  public AtvGarminVehicle_ViewBinding(AtvGarminVehicle target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AtvGarminVehicle_ViewBinding(final AtvGarminVehicle target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.page_list_search_keyword, "field 'etSearchKeyword' and method 'onSearchTextChanged'");
    target.etSearchKeyword = Utils.castView(view, R.id.page_list_search_keyword, "field 'etSearchKeyword'", EditText.class);
    boundSearchKeywordView = view;
    searchKeywordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged forwards to the target, once per edit. The before and after hooks
        // stay empty.
        target.onSearchTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(searchKeywordTextWatcher);
    view = Utils.findRequiredView(source, R.id.page_list_search_voice_button, "field 'viewSearchBarVoice' and method 'onSearchVoiceClick'");
    target.viewSearchBarVoice = view;
    boundSearchVoiceView = view;
    // The debouncing listener drops further clicks that arrive before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchVoiceClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_garmin_vehicle_list_mode_all, "field 'btnAllList' and method 'onButtonSelectorClick'");
    target.btnAllList = Utils.castView(view, R.id.page_garmin_vehicle_list_mode_all, "field 'btnAllList'", Button.class);
    boundListModeAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both mode buttons call the same handler with the clicked view, so the handler tells the
        // buttons apart by that view.
        target.onButtonSelectorClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_garmin_vehicle_list_mode_nearest, "field 'btnNearestList' and method 'onButtonSelectorClick'");
    target.btnNearestList = Utils.castView(view, R.id.page_garmin_vehicle_list_mode_nearest, "field 'btnNearestList'", Button.class);
    boundListModeNearestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonSelectorClick(p0);
      }
    });
    // These views get no listeners, so they are only stored on the target, and unbind() only sets
    // their fields to null.
    target.rlGroup = Utils.findRequiredViewAsType(source, R.id.page_garmin_vehicle_group, "field 'rlGroup'", RelativeLayout.class);
    target.tvGroupText = Utils.findRequiredViewAsType(source, R.id.page_garmin_vehicle_group_text, "field 'tvGroupText'", TextView.class);
    target.viewAll = Utils.findRequiredView(source, R.id.page_garmin_vehicle_all, "field 'viewAll'");
    target.viewNearest = Utils.findRequiredView(source, R.id.page_garmin_vehicle_nearest, "field 'viewNearest'");
    view = Utils.findRequiredView(source, R.id.page_garmin_vehicle_all_list, "field 'allListView', method 'onVehiclesTouch', and method 'onAllVehiclesItemClick'");
    target.allListView = Utils.castView(view, R.id.page_garmin_vehicle_all_list, "field 'allListView'", ListView.class);
    boundAllListView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        // Both lists share one touch handler, and its return value decides whether the list still
        // gets the touch.
        return target.onVehiclesTouch(p0, p1);
      }
    });
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Passes only the clicked position; the row view and id are ignored.
        target.onAllVehiclesItemClick(p2);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_garmin_vehicle_nearest_list, "field 'nearestListView', method 'onVehiclesTouch', and method 'onNearestVehiclesItemClick'");
    target.nearestListView = Utils.castView(view, R.id.page_garmin_vehicle_nearest_list, "field 'nearestListView'", ListView.class);
    boundNearestListView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onVehiclesTouch(p0, p1);
      }
    });
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onNearestVehiclesItemClick(p2);
      }
    });
    // The close view gets a click listener but no target field, so only the binding keeps it.
    view = Utils.findRequiredView(source, R.id.page_garmin_vehicle_group_close, "method 'onGroupCloseClick'");
    boundGroupCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGroupCloseClick(p0);
      }
    });

    // These two strings are set on the target here and are not cleared by unbind().
    Resources res = source.getContext().getResources();
    target.actionBarTitle = res.getString(R.string.module_title_garmin);
    target.actionBarSubtitle = res.getString(R.string.garmin_vehicle_list_choose);
  }

  @Override
  public void unbind() {
    AtvGarminVehicle target = this.target;
    // A second unbind() fails fast instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so any later unbind() call hits the check above.
    this.target = null;

    target.etSearchKeyword = null;
    target.viewSearchBarVoice = null;
    target.btnAllList = null;
    target.btnNearestList = null;
    target.rlGroup = null;
    target.tvGroupText = null;
    target.viewAll = null;
    target.viewNearest = null;
    target.allListView = null;
    target.nearestListView = null;

    ((TextView) boundSearchKeywordView).removeTextChangedListener(searchKeywordTextWatcher);
    searchKeywordTextWatcher = null;
    boundSearchKeywordView = null;
    boundSearchVoiceView.setOnClickListener(null);
    boundSearchVoiceView = null;
    boundListModeAllView.setOnClickListener(null);
    boundListModeAllView = null;
    boundListModeNearestView.setOnClickListener(null);
    boundListModeNearestView = null;
    // Each list had two listeners attached, so both the touch and the item-click listener are
    // removed.
    boundAllListView.setOnTouchListener(null);
    ((AdapterView<?>) boundAllListView).setOnItemClickListener(null);
    boundAllListView = null;
    boundNearestListView.setOnTouchListener(null);
    ((AdapterView<?>) boundNearestListView).setOnItemClickListener(null);
    boundNearestListView = null;
    boundGroupCloseView.setOnClickListener(null);
    boundGroupCloseView = null;
  }
}

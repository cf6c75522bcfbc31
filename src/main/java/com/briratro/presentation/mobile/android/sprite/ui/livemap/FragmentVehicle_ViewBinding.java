/*
 * Connects a FragmentVehicle's layout to its fields and handler methods, and undoes that
 * connection on unbind. The constructor looks up each required view in source by id and casts it
 * into the matching target field. Views that get listeners are also kept in private fields so
 * unbind can detach those listeners. Those listeners route list taps and touches, search edits and
 * touches, pagination, group close and multi-selection bar clicks to the target. unbind may run
 * once: it nulls target first, so a second call throws IllegalStateException.
 */
package com.briratro.presentation.mobile.android.sprite.ui.livemap;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briratro.presentation.mobile.android.sprite.R;

public class FragmentVehicle_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * cleared.
   */
  private FragmentVehicle target;

  /**
   * These views keep the listeners set in the constructor, so unbind can detach them without
   * looking the views up again.
   */
  private View listViewVehicleView;
  private View etSearchKeywordView;
  /**
   * Held so that unbind can pass this same instance to removeTextChangedListener.
   */
  private TextWatcher etSearchKeywordTextWatcher;
  private View btPrevPageView;
  private View btNextPageView;
  private View btnCloseGroupView;
  private View clearSelectionsView;
  private View showMapView;
  private View showAllView;

  public FragmentVehicle_ViewBinding(final FragmentVehicle target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id; the description names the field
    // and methods for that error message.
    view = Utils.findRequiredView(source, R.id.page_vehicle_center, "field 'listViewVehicle', method 'onListItemClick', and method 'onListTouch'");
    target.listViewVehicle = Utils.castView(view, R.id.page_vehicle_center, "field 'listViewVehicle'", ListView.class);
    listViewVehicleView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position p2 is forwarded; the adapter view, row view and row id are dropped.
        target.onListItemClick(p2);
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        // The handler's return value is the touch result: returning true consumes the event, so
        // the ListView's own touch handling, including scrolling and item clicks, does not run.
        return target.onListTouch(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_list_search_keyword, "field 'etSearchKeyword', method 'onSearchTextChanged', and method 'onSearchTouch'");
    target.etSearchKeyword = Utils.castView(view, R.id.page_list_search_keyword, "field 'etSearchKeyword'", EditText.class);
    etSearchKeywordView = view;
    // Only onTextChanged forwards, and it passes no text, so onSearchTextChanged must read
    // etSearchKeyword itself; it fires on every change to the field's text.
    etSearchKeywordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onSearchTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etSearchKeywordTextWatcher);
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        // As with the list, true from onSearchTouch consumes the touch before the EditText handles
        // it.
        return target.onSearchTouch(p0, p1);
      }
    });
    // Views with no listeners use findRequiredViewAsType, which finds and casts in one call and
    // keeps no extra reference.
    target.llMultiSelection = Utils.findRequiredViewAsType(source, R.id.page_vehicle_group_selection, "field 'llMultiSelection'", LinearLayout.class);
    target.rlGroup = Utils.findRequiredViewAsType(source, R.id.page_vehicle_group, "field 'rlGroup'", RelativeLayout.class);
    target.tvGroupText = Utils.findRequiredViewAsType(source, R.id.page_vehicle_group_text, "field 'tvGroupText'", TextView.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.paginationView = Utils.findRequiredView(source, R.id.page_vehicle_pagination, "field 'paginationView'");
    target.tvPaginationVehicleText = Utils.findRequiredViewAsType(source, R.id.control_pagination_vehicle, "field 'tvPaginationVehicleText'", TextView.class);
    target.tvPaginationPageText = Utils.findRequiredViewAsType(source, R.id.control_pagination_page, "field 'tvPaginationPageText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.control_pagination_prev, "field 'btPrevPage' and method 'onControlPaginationClick'");
    target.btPrevPage = Utils.castView(view, R.id.control_pagination_prev, "field 'btPrevPage'", ImageButton.class);
    btPrevPageView = view;
    // DebouncingOnClickListener lets rapid repeated clicks through as a single doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Previous and next share this handler, which gets the clicked view and must tell the two
        // buttons apart by it.
        target.onControlPaginationClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.control_pagination_next, "field 'btNextPage' and method 'onControlPaginationClick'");
    target.btNextPage = Utils.castView(view, R.id.control_pagination_next, "field 'btNextPage'", ImageButton.class);
    btNextPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onControlPaginationClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_vehicle_group_close, "field 'btnCloseGroup' and method 'onGroupCloseClick'");
    target.btnCloseGroup = Utils.castView(view, R.id.page_vehicle_group_close, "field 'btnCloseGroup'", ImageView.class);
    btnCloseGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGroupCloseClick();
      }
    });
    // This view has no target field; it is bound only for its click handler and kept just so
    // unbind can clear the listener.
    view = Utils.findRequiredView(source, R.id.livemap_multi_selection_bar_clear, "method 'onClearSelectionsClick'");
    clearSelectionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the show map and show all handlers, this one receives the clicked view.
        target.onClearSelectionsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.livemap_multi_selection_bar_show_map, "method 'onShowMapClick'");
    showMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowMapClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.livemap_multi_selection_bar_show_all, "method 'onShowAllClick'");
    showAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowAllClick();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentVehicle target = this.target;
    // unbind has already run if target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the views once the bindings are
    // cleared.
    target.listViewVehicle = null;
    target.etSearchKeyword = null;
    target.llMultiSelection = null;
    target.rlGroup = null;
    target.tvGroupText = null;
    target.paginationView = null;
    target.tvPaginationVehicleText = null;
    target.tvPaginationPageText = null;
    target.btPrevPage = null;
    target.btNextPage = null;
    target.btnCloseGroup = null;

    ((AdapterView<?>) listViewVehicleView).setOnItemClickListener(null);
    listViewVehicleView.setOnTouchListener(null);
    listViewVehicleView = null;
    ((TextView) etSearchKeywordView).removeTextChangedListener(etSearchKeywordTextWatcher);
    etSearchKeywordTextWatcher = null;
    etSearchKeywordView.setOnTouchListener(null);
    etSearchKeywordView = null;
    btPrevPageView.setOnClickListener(null);
    btPrevPageView = null;
    btNextPageView.setOnClickListener(null);
    btNextPageView = null;
    btnCloseGroupView.setOnClickListener(null);
    btnCloseGroupView = null;
    clearSelectionsView.setOnClickListener(null);
    clearSelectionsView = null;
    showMapView.setOnClickListener(null);
    showMapView = null;
    showAllView.setOnClickListener(null);
    showAllView = null;
  }
}

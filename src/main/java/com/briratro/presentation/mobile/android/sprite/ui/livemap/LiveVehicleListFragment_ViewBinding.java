/*
 * Connects a LiveVehicleListFragment to its layout. The constructor looks up each required view
 * under source, stores it in the fragment's fields, and attaches listeners that forward list,
 * search, pagination, group-close and multi-selection-bar events to fragment methods. Views that
 * carry listeners are also kept in this object's own fields so unbind can detach them later.
 * unbind may run once: it clears the fragment's view fields, removes every listener added here and
 * drops its references, and a second call throws.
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

public class LiveVehicleListFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and that null is what makes a second unbind fail.
   */
  private LiveVehicleListFragment target;

  private View view2131296951;

  /**
   * Held so the same watcher instance can be removed later, because removeTextChangedListener
   * needs the exact object that was added.
   */
  private TextWatcher view2131296951TextWatcher;

  private View view2131296951View;

  private View view2131296840;

  private View view2131296643;

  private View view2131296839;

  private View view2131296287;

  private View view2131296391;

  private View view2131296390;

  public LiveVehicleListFragment_ViewBinding(final LiveVehicleListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source. The quoted text names the fields
    // and methods for that error message.
    view = Utils.findRequiredView(source, R.id.page_vehicle_center, "field 'listViewVehicle', method 'onListItemClick', and method 'onListTouch'");
    target.listViewVehicle = Utils.castView(view, R.id.page_vehicle_center, "field 'listViewVehicle'", ListView.class);
    view2131296951 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is passed on; the parent, row view and row id are dropped.
        target.onListItemClick(p2);
      }
    });
    // The value from onListTouch is returned to the view. Returning true consumes the touch, so
    // the ListView's own handling, item clicks included, does not run for that event.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onListTouch(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_list_search_keyword, "field 'etSearchKeyword', method 'onSearchTextChanged', and method 'onSearchTouch'");
    target.etSearchKeyword = Utils.castView(view, R.id.page_list_search_keyword, "field 'etSearchKeyword'", EditText.class);
    view2131296951View = view;
    // Only onTextChanged forwards, with no arguments; the before and after callbacks do nothing.
    view2131296951TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view2131296951TextWatcher);
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onSearchTouch(p0, p1);
      }
    });
    target.llMultiSelection = Utils.findRequiredViewAsType(source, R.id.page_vehicle_group_selection, "field 'llMultiSelection'", LinearLayout.class);
    target.rlGroup = Utils.findRequiredViewAsType(source, R.id.page_vehicle_group, "field 'rlGroup'", RelativeLayout.class);
    target.tvGroupText = Utils.findRequiredViewAsType(source, R.id.page_vehicle_group_text, "field 'tvGroupText'", TextView.class);
    // Bound as a plain View with no cast, unlike the fields around it.
    target.paginationView = Utils.findRequiredView(source, R.id.page_vehicle_pagination, "field 'paginationView'");
    target.tvPaginationVehicleText = Utils.findRequiredViewAsType(source, R.id.control_pagination_vehicle, "field 'tvPaginationVehicleText'", TextView.class);
    target.tvPaginationPageText = Utils.findRequiredViewAsType(source, R.id.control_pagination_page, "field 'tvPaginationPageText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.control_pagination_prev, "field 'btPrevPage' and method 'onControlPaginationClick'");
    target.btPrevPage = Utils.castView(view, R.id.control_pagination_prev, "field 'btPrevPage'", ImageButton.class);
    view2131296840 = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until a posted reset
    // runs, so a quick double tap calls the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Prev and next share onControlPaginationClick and pass the clicked view, which is how the
        // fragment can tell them apart.
        target.onControlPaginationClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.control_pagination_next, "field 'btNextPage' and method 'onControlPaginationClick'");
    target.btNextPage = Utils.castView(view, R.id.control_pagination_next, "field 'btNextPage'", ImageButton.class);
    view2131296839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onControlPaginationClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_vehicle_group_close, "field 'btnCloseGroup' and method 'onGroupCloseClick'");
    target.btnCloseGroup = Utils.castView(view, R.id.page_vehicle_group_close, "field 'btnCloseGroup'", ImageView.class);
    view2131296643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGroupCloseClick();
      }
    });
    // The three multi-selection bar views get no fragment field. They are kept here only so unbind
    // can remove their listeners.
    view = Utils.findRequiredView(source, R.id.livemap_multi_selection_bar_clear, "method 'onClearSelectionsClick'");
    view2131296287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearSelectionsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.livemap_multi_selection_bar_show_map, "method 'onShowMapClick'");
    view2131296391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowMapClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.livemap_multi_selection_bar_show_all, "method 'onShowAllClick'");
    view2131296390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowAllClick();
      }
    });
  }

  @Override
  public void unbind() {
    LiveVehicleListFragment target = this.target;
    // Clearing target before anything else means a repeated call stops at this check instead of
    // dereferencing views that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's references to the layout's views.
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

    ((AdapterView<?>) view2131296951).setOnItemClickListener(null);
    view2131296951.setOnTouchListener(null);
    view2131296951 = null;
    ((TextView) view2131296951View).removeTextChangedListener(view2131296951TextWatcher);
    view2131296951TextWatcher = null;
    view2131296951View.setOnTouchListener(null);
    view2131296951View = null;
    view2131296840.setOnClickListener(null);
    view2131296840 = null;
    view2131296839.setOnClickListener(null);
    view2131296839 = null;
    view2131296643.setOnClickListener(null);
    view2131296643 = null;
    view2131296287.setOnClickListener(null);
    view2131296287 = null;
    view2131296391.setOnClickListener(null);
    view2131296391 = null;
    view2131296390.setOnClickListener(null);
    view2131296390 = null;
  }
}

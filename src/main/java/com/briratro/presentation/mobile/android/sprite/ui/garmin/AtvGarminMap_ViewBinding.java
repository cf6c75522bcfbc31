/*
 * Connects an AtvGarminMap screen to its layout with ButterKnife: the constructor looks up the map
 * view, search field, cancel button, result list, search bar and send button by id, stores them in
 * the target's fields, and forwards editor actions, clicks and list item clicks to the target's
 * handler methods. It also loads the screen title string into the target. unbind reverses this,
 * clearing the target's fields and removing every listener it set, and may be called only once.
 */
package com.briratro.presentation.mobile.android.sprite.ui.garmin;

import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.ui.map.FMMapView;

public class AtvGarminMap_ViewBinding implements Unbinder {
  private AtvGarminMap target;

  private View boundSearchTextView;

  private View boundSearchResultView;

  private View boundSearchCancelView;

  private View boundSendView;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set on the
   * activity when this runs.
   */
  public AtvGarminMap_ViewBinding(AtvGarminMap target) {
    this(target, target.getWindow().getDecorView());
  }

  public AtvGarminMap_ViewBinding(final AtvGarminMap target, View source) {
    this.target = target;

    View view;
    target.fmMapView = Utils.findRequiredViewAsType(source, R.id.page_garmin_map_mapview, "field 'fmMapView'", FMMapView.class);
    // A missing id makes the lookup fail, and the description string names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.page_garmin_map_search_text, "field 'etSearchText' and method 'onEditorAction'");
    target.etSearchText = Utils.castView(view, R.id.page_garmin_map_search_text, "field 'etSearchText'", EditText.class);
    boundSearchTextView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Only the action id is passed on, and the target's boolean tells the field whether the
        // action was handled.
        return target.onEditorAction(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_garmin_map_search_cancel, "field 'viewSearchCancel' and method 'onSearchCancelClick'");
    target.viewSearchCancel = view;
    boundSearchCancelView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchCancelClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_garmin_map_search_result, "field 'lvSearchResult' and method 'onItemClick'");
    target.lvSearchResult = Utils.castView(view, R.id.page_garmin_map_search_result, "field 'lvSearchResult'", ListView.class);
    boundSearchResultView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the clicked row position is forwarded to the target.
        target.onItemClick(p2);
      }
    });
    target.searchBar = Utils.findRequiredViewAsType(source, R.id.page_garmin_map_search_bar, "field 'searchBar'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.page_garmin_map_send, "field 'viewSend' and method 'onGarminSendClick'");
    target.viewSend = view;
    boundSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGarminSendClick(p0);
      }
    });
    target.actionBarTitle = source.getContext().getResources().getString(R.string.module_title_garmin);
  }

  @Override
  public void unbind() {
    AtvGarminMap target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The target's fields are cleared first; the listeners are then removed through the separately
    // kept view references, which is why those references are stored during binding.
    target.fmMapView = null;
    target.etSearchText = null;
    target.viewSearchCancel = null;
    target.lvSearchResult = null;
    target.searchBar = null;
    target.viewSend = null;

    ((TextView) boundSearchTextView).setOnEditorActionListener(null);
    boundSearchTextView = null;
    boundSearchCancelView.setOnClickListener(null);
    boundSearchCancelView = null;
    ((AdapterView<?>) boundSearchResultView).setOnItemClickListener(null);
    boundSearchResultView = null;
    boundSendView.setOnClickListener(null);
    boundSendView = null;
  }
}

/*
 * Connects FragmentSearchAddress to its inflated layout. The constructor looks up each required
 * view by id, casts it to the field's type and stores it on the fragment. It also attaches
 * listeners that pass clicks, item clicks and editor actions to the fragment's handler methods.
 * unbind reverses this by clearing every view field and every listener, so the fragment holds no
 * views once its view is destroyed. The target reference acts as the bound flag: construction sets
 * it, unbind clears it, and a second unbind throws.
 */
package com.briratro.presentation.mobile.android.sprite.ui;

import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.ui.map.FMMapView;

public class FragmentSearchAddress_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a repeated call.
   */
  private FragmentSearchAddress target;

  /**
   * The four view fields hold the views that got listeners, so unbind can detach them; views that
   * only fill fields need no such reference.
   */
  private View view2131362099;

  private View view2131363175;

  private View view2131363172;

  private View view2131363174;

  public FragmentSearchAddress_ViewBinding(final FragmentSearchAddress target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, using the description string
    // in its message; castView throws if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_confirm_address, "field 'btnConfirmAddress' and method 'onConfirmAddressClicked'");
    target.btnConfirmAddress = Utils.castView(view, R.id.btn_confirm_address, "field 'btnConfirmAddress'", Button.class);
    view2131362099 = view;
    // DebouncingOnClickListener ignores a click that follows right after another, so a quick
    // double tap confirms only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmAddressClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.page_work_order_creation_search_text, "field 'etSearchText' and method 'onKeyboardSearchClicked'");
    target.etSearchText = Utils.castView(view, R.id.page_work_order_creation_search_text, "field 'etSearchText'", EditText.class);
    view2131363175 = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Returns the handler's result; onKeyboardSearchClicked always returns true, so every
        // editor action is consumed.
        return target.onKeyboardSearchClicked();
      }
    });
    target.fmMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'fmMapView'", FMMapView.class);
    view = Utils.findRequiredView(source, R.id.page_work_order_creation_search_cancel, "field 'btnSearchCancel' and method 'onSearchCancel'");
    target.btnSearchCancel = Utils.castView(view, R.id.page_work_order_creation_search_cancel, "field 'btnSearchCancel'", ImageView.class);
    view2131363172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.page_work_order_creation_search_result, "field 'lvSearchResults' and method 'onSearchResultClicked'");
    target.lvSearchResults = Utils.castView(view, R.id.page_work_order_creation_search_result, "field 'lvSearchResults'", ListView.class);
    view2131363174 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position p2 is passed on; the row view and the row id are ignored.
        target.onSearchResultClicked(p2);
      }
    });
    target.searchProgressBar = Utils.findRequiredViewAsType(source, R.id.search_progress_bar, "field 'searchProgressBar'", ProgressBar.class);
    target.tvSelectedAddress = Utils.findRequiredViewAsType(source, R.id.page_work_order_creation_item_address, "field 'tvSelectedAddress'", TextView.class);
    target.viewSadPath = Utils.findRequiredView(source, R.id.page_work_order_creation_sad_path, "field 'viewSadPath'");
    target.tvSadPath = Utils.findRequiredViewAsType(source, R.id.page_work_order_creation_sad_path_text, "field 'tvSadPath'", TextView.class);
    target.viewSelectedAddressDetails = Utils.findRequiredView(source, R.id.page_work_order_creation_selected_place_details, "field 'viewSelectedAddressDetails'");
    target.viewSelectedAddressBox = Utils.findRequiredView(source, R.id.page_work_order_creation_item_address_box, "field 'viewSelectedAddressBox'");
  }

  @Override
  public void unbind() {
    FragmentSearchAddress target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnConfirmAddress = null;
    target.etSearchText = null;
    target.fmMapView = null;
    target.btnSearchCancel = null;
    target.lvSearchResults = null;
    target.searchProgressBar = null;
    target.tvSelectedAddress = null;
    target.viewSadPath = null;
    target.tvSadPath = null;
    target.viewSelectedAddressDetails = null;
    target.viewSelectedAddressBox = null;

    // Listeners are detached so the old views can no longer call into the fragment.
    view2131362099.setOnClickListener(null);
    view2131362099 = null;
    ((TextView) view2131363175).setOnEditorActionListener(null);
    view2131363175 = null;
    view2131363172.setOnClickListener(null);
    view2131363172 = null;
    ((AdapterView<?>) view2131363174).setOnItemClickListener(null);
    view2131363174 = null;
  }
}

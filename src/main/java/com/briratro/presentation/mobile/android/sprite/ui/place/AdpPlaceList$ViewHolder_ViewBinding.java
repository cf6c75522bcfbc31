/*
 * Binds the four views of a place-list row into the fields of an AdpPlaceList.ViewHolder, finding
 * each by id and checking its type, and clears them in unbind, which may run only once.
 */
package com.briratro.presentation.mobile.android.sprite.ui.place;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briratro.presentation.mobile.android.sprite.R;

public class AdpPlaceList$ViewHolder_ViewBinding implements Unbinder {
  private AdpPlaceList.ViewHolder target;

  public AdpPlaceList$ViewHolder_ViewBinding(AdpPlaceList.ViewHolder target, View source) {
    this.target = target;

    // The icon is found under page_place_category_item_icon, the same id the category row uses, so
    // the place-list item layout must contain a view with that id or construction fails.
    target.categoryImage = Utils.findRequiredViewAsType(source, R.id.page_place_category_item_icon, "field 'categoryImage'", ImageView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.page_place_list_item_address, "field 'address'", TextView.class);
    target.categoryName = Utils.findRequiredViewAsType(source, R.id.page_place_list_item_category_name, "field 'categoryName'", TextView.class);
    target.placeName = Utils.findRequiredViewAsType(source, R.id.page_place_list_item_name, "field 'placeName'", TextView.class);
  }

  @Override
  public void unbind() {
    AdpPlaceList.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryImage = null;
    target.address = null;
    target.categoryName = null;
    target.placeName = null;
  }
}

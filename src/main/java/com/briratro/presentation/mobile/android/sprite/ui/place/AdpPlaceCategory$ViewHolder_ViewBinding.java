/*
 * Binds the three views of a place-category row into the fields of an AdpPlaceCategory.ViewHolder
 * when constructed, finding each by id inside the row, and clears those fields again in unbind,
 * which may run only once per binding.
 */
package com.briratro.presentation.mobile.android.sprite.ui.place;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briratro.presentation.mobile.android.sprite.R;

public class AdpPlaceCategory$ViewHolder_ViewBinding implements Unbinder {
  private AdpPlaceCategory.ViewHolder target;

  public AdpPlaceCategory$ViewHolder_ViewBinding(AdpPlaceCategory.ViewHolder target, View source) {
    this.target = target;

    // The colour swatch is kept as a plain View, so unlike the other two lookups no type check is
    // made here.
    target.categoryColor = Utils.findRequiredView(source, R.id.page_place_category_item_color, "field 'categoryColor'");
    target.categoryIcon = Utils.findRequiredViewAsType(source, R.id.page_place_category_item_icon, "field 'categoryIcon'", ImageView.class);
    target.categoryName = Utils.findRequiredViewAsType(source, R.id.page_place_category_item_name, "field 'categoryName'", TextView.class);
  }

  @Override
  public void unbind() {
    AdpPlaceCategory.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryColor = null;
    target.categoryIcon = null;
    target.categoryName = null;
  }
}

/*
 * Binds one row's address TextView to an AdpPlaceSearchResult.ViewHolder and releases it later.
 * The constructor finds the view by id in the row and assigns it, and ButterKnife's required
 * lookup throws if the id is missing; unbind clears the field.
 */
package com.briratro.presentation.mobile.android.sprite.ui.driverdispatch.workorder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briratro.presentation.mobile.android.sprite.R;

public class AdpPlaceSearchResult$ViewHolder_ViewBinding implements Unbinder {
  private AdpPlaceSearchResult.ViewHolder target;

  public AdpPlaceSearchResult$ViewHolder_ViewBinding(AdpPlaceSearchResult.ViewHolder target,
      View source) {
    this.target = target;

    target.address = Utils.findRequiredViewAsType(source, R.id.page_work_order_creation_item_address, "field 'address'", TextView.class);
  }

  @Override
  public void unbind() {
    AdpPlaceSearchResult.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind call throw instead of silently running again.
    this.target = null;

    target.address = null;
  }
}

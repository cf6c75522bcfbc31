/*
 * Binds the section-header views and the item views of a search result row to the holder, and sets
 * them back to null on unbind. Both the header group and the item group are looked up for every
 * row, so the layout must contain both. A second unbind throws because the target is already
 * cleared.
 */
package com.briratro.presentation.mobile.android.sprite.ui.findnearest;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briratro.presentation.mobile.android.sprite.R;

public class AdpNearestVehicleSearchResult$ViewHolder_ViewBinding implements Unbinder {
  private AdpNearestVehicleSearchResult.ViewHolder target;

  public AdpNearestVehicleSearchResult$ViewHolder_ViewBinding(
      AdpNearestVehicleSearchResult.ViewHolder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.control_search_result_section_icon, "field 'ivIcon'", ImageView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.control_search_result_section_label, "field 'tvLabel'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.control_search_result_section_count, "field 'tvCount'", TextView.class);
    target.tvItemLabel = Utils.findRequiredViewAsType(source, R.id.control_search_result_item_label, "field 'tvItemLabel'", TextView.class);
    // The two containers must really be a RelativeLayout and a LinearLayout in the layout, or the
    // lookup fails.
    target.stringResult = Utils.findRequiredViewAsType(source, R.id.control_search_result_string, "field 'stringResult'", RelativeLayout.class);
    target.itemResult = Utils.findRequiredViewAsType(source, R.id.control_search_result_item, "field 'itemResult'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AdpNearestVehicleSearchResult.ViewHolder target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvLabel = null;
    target.tvCount = null;
    target.tvItemLabel = null;
    target.stringResult = null;
    target.itemResult = null;
  }
}

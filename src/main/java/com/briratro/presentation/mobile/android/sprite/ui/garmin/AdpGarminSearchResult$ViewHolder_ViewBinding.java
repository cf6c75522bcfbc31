/*
 * Wires a search-result row's views into the fields of an AdpGarminSearchResult.ViewHolder and
 * releases them again. The constructor looks up six child views of the row by id and stores them
 * on the target, while unbind nulls those same fields and works once per binding.
 */
package com.briratro.presentation.mobile.android.sprite.ui.garmin;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briratro.presentation.mobile.android.sprite.R;

public class AdpGarminSearchResult$ViewHolder_ViewBinding implements Unbinder {
  private AdpGarminSearchResult.ViewHolder target;

  public AdpGarminSearchResult$ViewHolder_ViewBinding(AdpGarminSearchResult.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup must find a view of the stated type under source, and the quoted field name goes
    // into the Butter Knife error when it does not.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.control_search_result_section_icon, "field 'ivIcon'", ImageView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.control_search_result_section_label, "field 'tvLabel'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.control_search_result_section_count, "field 'tvCount'", TextView.class);
    target.searchResultItem = Utils.findRequiredViewAsType(source, R.id.control_search_result_item_label, "field 'searchResultItem'", TextView.class);
    target.stringResult = Utils.findRequiredViewAsType(source, R.id.control_search_result_string, "field 'stringResult'", RelativeLayout.class);
    target.itemResult = Utils.findRequiredViewAsType(source, R.id.control_search_result_item, "field 'itemResult'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AdpGarminSearchResult.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvLabel = null;
    target.tvCount = null;
    target.searchResultItem = null;
    target.stringResult = null;
    target.itemResult = null;
  }
}

/*
 * Adds the scorecard's close-group button to the vehicle/driver bindings. The parent binds first,
 * and this class clears its field before the parent's unbind.
 */
package com.briratro.presentation.mobile.android.sprite.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.briratro.presentation.mobile.android.sprite.R;

public class ScorecardFragment_ViewBinding extends VehicleDriverFragment_ViewBinding {
  private ScorecardFragment target;

  public ScorecardFragment_ViewBinding(ScorecardFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no view with this id or if the view is not an ImageView.
    target.btnCloseGroup = Utils.findRequiredViewAsType(source, R.id.panel_selection_list_group_close, "field 'btnCloseGroup'", ImageView.class);
  }

  @Override
  public void unbind() {
    ScorecardFragment target = this.target;
    // A second call throws because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCloseGroup = null;

    super.unbind();
  }
}

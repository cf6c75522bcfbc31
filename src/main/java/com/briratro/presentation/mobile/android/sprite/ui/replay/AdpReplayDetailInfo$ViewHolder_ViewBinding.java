/*
 * Attaches the three TextViews of a replay detail row to AdpReplayDetailInfo.ViewHolder when the
 * holder is built, and detaches them again on unbind.
 */
package com.briratro.presentation.mobile.android.sprite.ui.replay;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briratro.presentation.mobile.android.sprite.R;

public class AdpReplayDetailInfo$ViewHolder_ViewBinding implements Unbinder {
  private AdpReplayDetailInfo.ViewHolder target;

  public AdpReplayDetailInfo$ViewHolder_ViewBinding(AdpReplayDetailInfo.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view is not a TextView; the
    // quoted field name appears in that error.
    target.historyInfoTime = Utils.findRequiredViewAsType(source, R.id.page_history_info_item_time, "field 'historyInfoTime'", TextView.class);
    target.historyInfoAddress = Utils.findRequiredViewAsType(source, R.id.page_history_info_item_address, "field 'historyInfoAddress'", TextView.class);
    target.historyInfoStatusSpeed = Utils.findRequiredViewAsType(source, R.id.page_history_info_item_status_speed, "field 'historyInfoStatusSpeed'", TextView.class);
  }

  @Override
  public void unbind() {
    AdpReplayDetailInfo.ViewHolder target = this.target;
    // A second unbind fails here, because target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.historyInfoTime = null;
    target.historyInfoAddress = null;
    target.historyInfoStatusSpeed = null;
  }
}

/*
 * Binds the six views of a journey list row to AdpReplayJourney.ViewHolder, and clears them again
 * on unbind. The constructor fills every field from the row at once, so a holder can be used as
 * soon as it exists; unbind nulls the same fields and can run only once.
 */
package com.briratro.presentation.mobile.android.sprite.ui.replay;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briratro.presentation.mobile.android.sprite.R;

public class AdpReplayJourney$ViewHolder_ViewBinding implements Unbinder {
  private AdpReplayJourney.ViewHolder target;

  public AdpReplayJourney$ViewHolder_ViewBinding(AdpReplayJourney.ViewHolder target, View source) {
    this.target = target;

    // The duration bar is looked up as a plain View, so any widget type is accepted; each of the
    // other five must match the class given or the lookup throws.
    target.durationBar = Utils.findRequiredView(source, R.id.page_journey_list_item_duration_bar, "field 'durationBar'");
    target.journeyItemIcon = Utils.findRequiredViewAsType(source, R.id.page_journey_list_item_icon, "field 'journeyItemIcon'", ImageView.class);
    target.journeyItemViolation = Utils.findRequiredViewAsType(source, R.id.page_journey_list_item_violation, "field 'journeyItemViolation'", ImageButton.class);
    target.journeyItemDuration = Utils.findRequiredViewAsType(source, R.id.page_journey_list_item_duration, "field 'journeyItemDuration'", TextView.class);
    target.journeyItemTime = Utils.findRequiredViewAsType(source, R.id.page_journey_list_item_time, "field 'journeyItemTime'", TextView.class);
    target.journeyItemDistance = Utils.findRequiredViewAsType(source, R.id.page_journey_list_item_distance, "field 'journeyItemDistance'", TextView.class);
  }

  @Override
  public void unbind() {
    AdpReplayJourney.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw above instead of nulling the fields twice.
    this.target = null;

    target.durationBar = null;
    target.journeyItemIcon = null;
    target.journeyItemViolation = null;
    target.journeyItemDuration = null;
    target.journeyItemTime = null;
    target.journeyItemDistance = null;
  }
}

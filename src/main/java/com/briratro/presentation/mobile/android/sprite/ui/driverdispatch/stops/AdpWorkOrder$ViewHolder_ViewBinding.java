/*
 * Binds an AdpWorkOrder.ViewHolder to one inflated stop row: the constructor fills its five text
 * views and two priority colors, and unbind clears the view references again.
 */
package com.briratro.presentation.mobile.android.sprite.ui.driverdispatch.stops;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briratro.presentation.mobile.android.sprite.R;

public class AdpWorkOrder$ViewHolder_ViewBinding implements Unbinder {
  private AdpWorkOrder.ViewHolder target;

  /**
   * Each lookup throws if the id is missing from source or the view found is not a TextView, so
   * the row layout must contain all five ids.
   */
  public AdpWorkOrder$ViewHolder_ViewBinding(AdpWorkOrder.ViewHolder target, View source) {
    this.target = target;

    target.stopOrder = Utils.findRequiredViewAsType(source, R.id.stopOrder, "field 'stopOrder'", TextView.class);
    target.stopId = Utils.findRequiredViewAsType(source, R.id.stopId, "field 'stopId'", TextView.class);
    target.stopPriority = Utils.findRequiredViewAsType(source, R.id.stopPriority, "field 'stopPriority'", TextView.class);
    target.dateAndTimeCompleted = Utils.findRequiredViewAsType(source, R.id.stopDateAndTimeCompleted, "field 'dateAndTimeCompleted'", TextView.class);
    target.stopAddress = Utils.findRequiredViewAsType(source, R.id.stopAddress, "field 'stopAddress'", TextView.class);

    // Colors are resolved once per row from the row view's context and stored as plain ints on the
    // holder.
    Context context = source.getContext();
    target.priorityRed = ContextCompat.getColor(context, R.color.text_stop_priority_red);
    target.priorityGreen = ContextCompat.getColor(context, R.color.text_stop_priority_green);
  }

  @Override
  public void unbind() {
    AdpWorkOrder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running twice; the color ints
    // are left in place since they hold no view.
    this.target = null;

    target.stopOrder = null;
    target.stopId = null;
    target.stopPriority = null;
    target.dateAndTimeCompleted = null;
    target.stopAddress = null;
  }
}

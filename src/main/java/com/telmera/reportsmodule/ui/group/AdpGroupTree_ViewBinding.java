/*
 * Sends taps on a group tree item's toggle view to the adapter's onToggleClicked, passing the
 * tapped view along, and removes that listener on unbind.
 */
package com.telmera.reportsmodule.ui.group;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmera.reportsmodule.R;

public class AdpGroupTree_ViewBinding implements Unbinder {
  private AdpGroupTree target;

  private View viewToggle;

  @UiThread
  public AdpGroupTree_ViewBinding(final AdpGroupTree target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.page_group_tree_item_toggle, "method 'onToggleClicked'");
    viewToggle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToggleClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // No adapter fields are written, so the field is nulled directly. A second unbind still
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewToggle.setOnClickListener(null);
    viewToggle = null;
  }
}

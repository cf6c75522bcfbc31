/*
 * Connects the toggle view inside a tree row to the adapter's onToggleClicked handler and detaches
 * it again on unbind. The listener is a debouncing one, so a rapid second tap is dropped while the
 * first is being handled. A second unbind() throws because target is already null.
 */
package com.briratro.presentation.mobile.android.sprite.ui.group;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briratro.presentation.mobile.android.sprite.R;

public class AdpGroupTree_ViewBinding implements Unbinder {
  private AdpGroupTree target;

  private View toggleView;

  public AdpGroupTree_ViewBinding(final AdpGroupTree target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.page_group_tree_item_toggle, "method 'onToggleClicked'");
    toggleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onToggleClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    toggleView.setOnClickListener(null);
    toggleView = null;
  }
}

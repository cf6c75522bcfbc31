/*
 * Wraps the root FrameLayout of an inflated progress layout, which has no bound children. inflate
 * creates the view, attaches it to the parent only when asked, and passes it to bind, which
 * rejects null and casts the root.
 */
package com.telmera.vzcalerts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.telmera.vzcalerts.R;

public final class ActionbarIndeterminateProgressBinding implements ViewBinding {
  private final FrameLayout rootView;

  private ActionbarIndeterminateProgressBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActionbarIndeterminateProgressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActionbarIndeterminateProgressBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; addView below does that only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.actionbar_indeterminate_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActionbarIndeterminateProgressBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActionbarIndeterminateProgressBinding((FrameLayout) rootView);
  }
}

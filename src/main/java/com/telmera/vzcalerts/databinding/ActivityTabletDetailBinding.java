/*
 * Wraps an inflated tablet detail layout whose RelativeLayout root also serves as the detail
 * container. inflate creates the view, attaches it only when asked, and passes it to bind, which
 * rejects null and exposes the root under both fields.
 */
package com.telmera.vzcalerts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.telmera.vzcalerts.R;

public final class ActivityTabletDetailBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, not a child of it.
   */
  public final RelativeLayout fragmentDetailContainer;

  private ActivityTabletDetailBinding(RelativeLayout rootView,
      RelativeLayout fragmentDetailContainer) {
    this.rootView = rootView;
    this.fragmentDetailContainer = fragmentDetailContainer;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityTabletDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTabletDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tablet_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTabletDetailBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is made: the container is the root cast to RelativeLayout, so any other root
    // type throws ClassCastException.
    RelativeLayout fragmentDetailContainer = (RelativeLayout) rootView;

    return new ActivityTabletDetailBinding((RelativeLayout) rootView, fragmentDetailContainer);
  }
}

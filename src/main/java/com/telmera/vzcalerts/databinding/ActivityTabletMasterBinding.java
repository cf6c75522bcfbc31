/*
 * Wraps an inflated tablet master layout whose root doubles as the master container and which may
 * or may not hold a detail container. inflate creates the view, attaches it only when asked, and
 * passes it to bind, which looks up the detail container and reuses the root for the master.
 */
package com.telmera.vzcalerts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmera.vzcalerts.R;

public final class ActivityTabletMasterBinding implements ViewBinding {
  /**
   * Typed as View, so bind accepts a root of any view class without a cast.
   */
  private final View rootView;

  public final FrameLayout fragmentDetailContainer;

  /**
   * Same object as rootView rather than a child of it.
   */
  public final View fragmentMasterContainer;

  private ActivityTabletMasterBinding(View rootView, FrameLayout fragmentDetailContainer,
      View fragmentMasterContainer) {
    this.rootView = rootView;
    this.fragmentDetailContainer = fragmentDetailContainer;
    this.fragmentMasterContainer = fragmentMasterContainer;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityTabletMasterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTabletMasterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tablet_master, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTabletMasterBinding bind(View rootView) {
    // The detail container is optional, so it may be null.
    FrameLayout fragmentDetailContainer = ViewBindings.findChildViewById(rootView,
        R.id.fragment_detail_container);

    View fragmentMasterContainer = rootView;

    return new ActivityTabletMasterBinding((View) rootView, fragmentDetailContainer,
        fragmentMasterContainer);
  }
}

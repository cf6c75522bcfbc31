/*
 * Binds activity_tablet_master. Its root is typed only as View and is also exposed as
 * fragmentMasterContainer. Two FrameLayouts are looked up by id, and either field may be null.
 * Unlike bindings that throw on a missing child, this one stores null, so callers must check both
 * nullable fields before use.
 */
package com.telmera.reportsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmera.reportsmodule.R;

public final class ActivityTabletMasterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @Nullable
  public final FrameLayout fragmentDetailContainer;

  @NonNull
  public final View fragmentMasterContainer;

  @Nullable
  public final FrameLayout fragmentMasterContainerFrameLayout;

  private ActivityTabletMasterBinding(@NonNull View rootView,
      @Nullable FrameLayout fragmentDetailContainer, @NonNull View fragmentMasterContainer,
      @Nullable FrameLayout fragmentMasterContainerFrameLayout) {
    this.rootView = rootView;
    this.fragmentDetailContainer = fragmentDetailContainer;
    this.fragmentMasterContainer = fragmentMasterContainer;
    this.fragmentMasterContainerFrameLayout = fragmentMasterContainerFrameLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTabletMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTabletMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the root itself when attachToParent is true; parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.activity_tablet_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabletMasterBinding bind(@NonNull View rootView) {
    // Both containers are optional: they may be absent depending on the layout variant.
    FrameLayout fragmentDetailContainer = ViewBindings.findChildViewById(rootView,
        R.id.fragment_detail_container);

    // The root itself serves as the master container, so no cast is done and any view type is
    // accepted.
    View fragmentMasterContainer = rootView;

    // findChildViewById searches the root's descendants, and a null result is passed to the
    // constructor as it is.
    FrameLayout fragmentMasterContainerFrameLayout = ViewBindings.findChildViewById(rootView,
        R.id.fragment_master_container_frameLayout);

    return new ActivityTabletMasterBinding(rootView, fragmentDetailContainer,
        fragmentMasterContainer, fragmentMasterContainerFrameLayout);
  }
}

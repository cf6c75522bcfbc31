/*
 * Wraps activity_tablet_detail, whose RelativeLayout root is also exposed as
 * fragmentDetailContainer, so both fields hold the same view. inflate inflates detached,
 * optionally attaches the root to the parent, then binds it.
 */
package com.telmera.reportsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telmera.reportsmodule.R;

public final class ActivityTabletDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fragmentDetailContainer;

  private ActivityTabletDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentDetailContainer) {
    this.rootView = rootView;
    this.fragmentDetailContainer = fragmentDetailContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTabletDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTabletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is the layout's own RelativeLayout; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tablet_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabletDetailBinding bind(@NonNull View rootView) {
    // An explicit null check, since the casts below would otherwise throw a less clear exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here. The container is the root itself, so bind can fail only on
    // null or when the root is not a RelativeLayout.
    RelativeLayout fragmentDetailContainer = (RelativeLayout) rootView;

    return new ActivityTabletDetailBinding((RelativeLayout) rootView, fragmentDetailContainer);
  }
}

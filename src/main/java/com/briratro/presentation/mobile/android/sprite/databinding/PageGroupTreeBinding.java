/*
 * Binds the page_group_tree layout, whose only bound element is its root RelativeLayout, exposed
 * both through getRoot and as fragmentGroupTreeContainer.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briratro.presentation.mobile.android.sprite.R;

public final class PageGroupTreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fragmentGroupTreeContainer;

  private PageGroupTreeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentGroupTreeContainer) {
    this.rootView = rootView;
    this.fragmentGroupTreeContainer = fragmentGroupTreeContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGroupTreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGroupTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching is done separately so bind gets the
    // layout's own root.
    View root = inflater.inflate(R.layout.page_group_tree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGroupTreeBinding bind(@NonNull View rootView) {
    // With no child lookups here, this explicit check is the only guard against a null argument,
    // and it throws before the casts are reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, cast rather than searched, so a root of any other type
    // throws ClassCastException here.
    RelativeLayout fragmentGroupTreeContainer = (RelativeLayout) rootView;
    return new PageGroupTreeBinding((RelativeLayout) rootView, fragmentGroupTreeContainer);
  }
}

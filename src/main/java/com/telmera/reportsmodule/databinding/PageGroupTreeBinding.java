/*
 * Wraps the group tree page layout, whose root RelativeLayout is itself the container exposed as
 * fragmentGroupTreeContainer. No child lookups take place, so bind only checks for null and casts.
 * As a result, both fields reference the same view.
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
    View root = inflater.inflate(R.layout.page_group_tree, parent, false);
    // The parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGroupTreeBinding bind(@NonNull View rootView) {
    // There is no child lookup that would otherwise fail, so a null root is rejected here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself; the cast throws ClassCastException if the root is not a
    // RelativeLayout.
    RelativeLayout fragmentGroupTreeContainer = (RelativeLayout) rootView;

    return new PageGroupTreeBinding((RelativeLayout) rootView, fragmentGroupTreeContainer);
  }
}

/*
 * Wraps the loading layout, whose FrameLayout root exposes no child views, so bind needs no
 * lookups. inflate creates the tree, and bind only checks for null and casts the root before
 * storing it.
 */
package com.telmera.vzcdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telmera.vzcdashboard.R;

public final class ProgressBarLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ProgressBarLoadingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBarLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBarLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_bar_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBarLoadingBinding bind(@NonNull View rootView) {
    // The parameter is annotated non-null, yet a null root is still rejected here, before the
    // cast, with a NullPointerException carrying the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new ProgressBarLoadingBinding((FrameLayout) rootView);
  }
}

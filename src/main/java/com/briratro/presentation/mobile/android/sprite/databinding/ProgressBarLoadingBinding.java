/*
 * Binds the loading progress layout. Its FrameLayout root has no child bound by id, so the binding
 * carries only that root. bind does no lookups: it checks the root for null and casts it.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briratro.presentation.mobile.android.sprite.R;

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
    // With no child lookups there is no missing-id path. A null root fails here instead, with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a FrameLayout.
    return new ProgressBarLoadingBinding((FrameLayout) rootView);
  }
}

/*
 * View binding for activity_sync_data, whose root is a FrameLayout and which exposes no child
 * views. inflate creates the view tree and passes it to bind, which rejects a null root, casts it
 * and gives typed access through getRoot.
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

public final class ActivitySyncDataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivitySyncDataBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyncDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyncDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the binding controls attachment itself below. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_sync_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyncDataBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the layout root is not a FrameLayout.
    return new ActivitySyncDataBinding((FrameLayout) rootView);
  }
}

/*
 * Wraps the activity_tablet_detail layout and exposes its RelativeLayout root as
 * fragmentDetailContainer. inflate builds the tree, and bind null-checks and casts the root; there
 * are no child lookups and no missing-ID path.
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
    // The tree is inflated detached and added by hand only when attachToParent is true, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_tablet_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabletDetailBinding bind(@NonNull View rootView) {
    // Needed because nothing else here dereferences the root, and a null would pass the casts
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same RelativeLayout fills both fields. A root of any other type fails here with
    // ClassCastException.
    RelativeLayout fragmentDetailContainer = (RelativeLayout) rootView;

    return new ActivityTabletDetailBinding((RelativeLayout) rootView, fragmentDetailContainer);
  }
}

/*
 * Binds the activity_tablet_master layout, a LinearLayout root that also serves as layoutMaster.
 * bind requires the fragment_master_container child and throws a NullPointerException naming it if
 * absent. If fragment_detail_container is missing, the nullable field is simply left null, so
 * callers must check it before use.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.presentation.mobile.android.sprite.R;

public final class ActivityTabletMasterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is null when the inflated tree has no fragment_detail_container view.
   */
  @Nullable
  public final FrameLayout fragmentDetailContainer;

  /**
   * It is typed as a plain View, so whatever view carries this ID is accepted without a narrowing
   * cast.
   */
  @NonNull
  public final View fragmentMasterContainer;

  @NonNull
  public final LinearLayout layoutMaster;

  private ActivityTabletMasterBinding(@NonNull LinearLayout rootView,
      @Nullable FrameLayout fragmentDetailContainer, @NonNull View fragmentMasterContainer,
      @NonNull LinearLayout layoutMaster) {
    this.rootView = rootView;
    this.fragmentDetailContainer = fragmentDetailContainer;
    this.fragmentMasterContainer = fragmentMasterContainer;
    this.layoutMaster = layoutMaster;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTabletMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTabletMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. The add below runs only on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_tablet_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabletMasterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The detail container is optional and may be absent from this layout.
      id = R.id.fragment_detail_container;
      // There is no null check here, and id is overwritten on the next step, so a missing detail
      // container can never reach the error message.
      FrameLayout fragmentDetailContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.fragment_master_container;
      View fragmentMasterContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMasterContainer == null) {
        break missingId;
      }

      // layoutMaster and rootView are the same object, so a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout layoutMaster = (LinearLayout) rootView;

      return new ActivityTabletMasterBinding((LinearLayout) rootView, fragmentDetailContainer,
          fragmentMasterContainer, layoutMaster);
    }
    // There is only one break in the block, so this message always names
    // fragment_master_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

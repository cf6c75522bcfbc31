/*
 * Binds one vehicle list row, a LinearLayout holding an image and a name label, to typed fields.
 * inflate creates the row from R.layout.page_vehicle_list_item and calls bind. bind looks up both
 * children and throws a NullPointerException naming the first one not found.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.presentation.mobile.android.sprite.R;

/**
 * A view binding class for the layout {@code R.layout.page_vehicle_list_item}.
 */
public final class PageVehicleListItemBinding implements ViewBinding {
  /**
   * The row's root, reachable only through getRoot(), since no public field refers to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pageListItemImage;

  @NonNull
  public final TextView pageListName;

  /**
   * Private, so rows are built only by bind once both children are found.
   */
  private PageVehicleListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView pageListItemImage, @NonNull TextView pageListName) {
    this.rootView = rootView;
    this.pageListItemImage = pageListItemImage;
    this.pageListName = pageListName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageVehicleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment. The caller adds the row wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageVehicleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the row itself is returned. A parent passed here only supplies
    // layout params.
    View root = inflater.inflate(R.layout.page_vehicle_list_item, parent, false);
    // When true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The image is looked up before the name, so when both are absent only page_list_item_image is
   * reported.
   */
  @NonNull
  public static PageVehicleListItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below, reporting its id.
    int id;
    missingId: {
      id = R.id.page_list_item_image;
      ImageView pageListItemImage = ViewBindings.findChildViewById(rootView, id);
      if (pageListItemImage == null) {
        break missingId;
      }

      id = R.id.page_list_name;
      TextView pageListName = ViewBindings.findChildViewById(rootView, id);
      if (pageListName == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new PageVehicleListItemBinding((LinearLayout) rootView, pageListItemImage,
          pageListName);
    }
    // Converts the failing id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

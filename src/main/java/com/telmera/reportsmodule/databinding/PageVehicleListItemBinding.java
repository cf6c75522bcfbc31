/*
 * Binds the page_vehicle_list_item layout, a LinearLayout root holding one image view and one text
 * view, into typed fields. inflate builds the tree and hands its root to bind, which looks up both
 * children by id and throws NullPointerException naming the first absent one.
 */
package com.telmera.reportsmodule.databinding;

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

import com.telmera.reportsmodule.R;

public final class PageVehicleListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pageListItemImage;

  @NonNull
  public final TextView pageListName;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageVehicleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned; with attachToParent true a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.page_vehicle_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageVehicleListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is checked before the name, so when both are missing the error reports
      // page_list_item_image.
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

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new PageVehicleListItemBinding((LinearLayout) rootView, pageListItemImage,
          pageListName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

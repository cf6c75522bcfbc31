/*
 * Binds the drawer item layout, rooted at a LinearLayout, exposing its image, its label and the
 * root itself. inflate loads R.layout.drawer_item and delegates to bind. bind looks up the image,
 * then the label, and throws a NullPointerException naming the first id it cannot find.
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

public final class DrawerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView drawerItemImage;

  @NonNull
  public final TextView drawerItemLabel;

  /**
   * The same object as rootView: it is set from the cast root, not from a lookup, so two fields
   * share one view.
   */
  @NonNull
  public final LinearLayout drawerItemLayout;

  private DrawerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView drawerItemImage,
      @NonNull TextView drawerItemLabel, @NonNull LinearLayout drawerItemLayout) {
    this.rootView = rootView;
    this.drawerItemImage = drawerItemImage;
    this.drawerItemLabel = drawerItemLabel;
    this.drawerItemLayout = drawerItemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while refusing attachment gives the root its layout params. The manual
    // addView that follows needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.drawer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerItemBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookup order decides the message: when both the image and the label are absent, only
      // R.id.drawer_item_image is reported.
      id = R.id.drawer_item_image;
      ImageView drawerItemImage = ViewBindings.findChildViewById(rootView, id);
      if (drawerItemImage == null) {
        break missingId;
      }

      id = R.id.drawer_item_label;
      TextView drawerItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (drawerItemLabel == null) {
        break missingId;
      }

      // The root is used as the layout without any search, so this reference can never be the one
      // reported absent; a root of another type throws ClassCastException here.
      LinearLayout drawerItemLayout = (LinearLayout) rootView;

      return new DrawerItemBinding((LinearLayout) rootView, drawerItemImage, drawerItemLabel,
          drawerItemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

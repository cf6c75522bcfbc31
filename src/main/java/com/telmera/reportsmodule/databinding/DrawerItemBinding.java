/*
 * Binds a drawer_item row: a LinearLayout root that is also exposed as drawerItemLayout, plus a
 * required ImageView and TextView. bind looks up each child in turn. At the first one that is
 * missing, it breaks out of the labeled block and throws NullPointerException naming that view's
 * resource.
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

public final class DrawerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView drawerItemImage;

  @NonNull
  public final TextView drawerItemLabel;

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
    // Inflated detached so root is the LinearLayout itself; it is added to parent only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.drawer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerItemBinding bind(@NonNull View rootView) {
    // Holds the id last tried, so after a break it identifies exactly which child was missing.
    int id;
    missingId: {
      // The image is checked first, so if both children are missing the message names
      // drawer_item_image.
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

      // Needs no lookup because the root is the layout container itself.
      LinearLayout drawerItemLayout = (LinearLayout) rootView;

      return new DrawerItemBinding((LinearLayout) rootView, drawerItemImage, drawerItemLabel,
          drawerItemLayout);
    }
    // getResourceName gives the package:type/entry form, so a missing label yields a message
    // ending in id/drawer_item_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

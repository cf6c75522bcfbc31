/*
 * Binds one row of the page_place_category_item layout, exposing a color view, an icon and a name
 * text under a LinearLayout root. inflate loads the row and passes it to bind. bind looks up
 * color, icon and name in that order, then builds the instance, or throws naming the first id not
 * found.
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

public final class PagePlaceCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup; no subclass cast is
   * applied.
   */
  @NonNull
  public final View pagePlaceCategoryItemColor;

  @NonNull
  public final ImageView pagePlaceCategoryItemIcon;

  @NonNull
  public final TextView pagePlaceCategoryItemName;

  private PagePlaceCategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull View pagePlaceCategoryItemColor, @NonNull ImageView pagePlaceCategoryItemIcon,
      @NonNull TextView pagePlaceCategoryItemName) {
    this.rootView = rootView;
    this.pagePlaceCategoryItemColor = pagePlaceCategoryItemColor;
    this.pagePlaceCategoryItemIcon = pagePlaceCategoryItemIcon;
    this.pagePlaceCategoryItemName = pagePlaceCategoryItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagePlaceCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagePlaceCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the row's own root is returned; a given parent still shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.page_place_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagePlaceCategoryItemBinding bind(@NonNull View rootView) {
    // Remembers which id is being sought, so a failed lookup can be named afterwards.
    int id;
    // Breaking out of this block on any null result skips construction and leads to the throw
    // below.
    missingId: {
      id = R.id.page_place_category_item_color;
      // Because the target type is View, only a missing id can fail here, never a type mismatch.
      View pagePlaceCategoryItemColor = ViewBindings.findChildViewById(rootView, id);
      if (pagePlaceCategoryItemColor == null) {
        break missingId;
      }

      id = R.id.page_place_category_item_icon;
      // Unlike the color lookup, a view found with this id that is not an ImageView throws
      // ClassCastException at this assignment.
      ImageView pagePlaceCategoryItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (pagePlaceCategoryItemIcon == null) {
        break missingId;
      }

      id = R.id.page_place_category_item_name;
      TextView pagePlaceCategoryItemName = ViewBindings.findChildViewById(rootView, id);
      if (pagePlaceCategoryItemName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children were found.
      return new PagePlaceCategoryItemBinding((LinearLayout) rootView, pagePlaceCategoryItemColor,
          pagePlaceCategoryItemIcon, pagePlaceCategoryItemName);
    }
    // If color and icon are found but name is absent, id still holds
    // page_place_category_item_name, and the message ends with that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

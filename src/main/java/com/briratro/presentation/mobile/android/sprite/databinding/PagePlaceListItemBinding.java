/*
 * Gives typed access to one row of the place list: an ImageView and three TextViews under a
 * RelativeLayout root. A row is created either by inflate or by bind on an existing row view. bind
 * fails with the resource name of the first required view it cannot find, and otherwise casts the
 * root and stores all four children.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.presentation.mobile.android.sprite.R;

public final class PagePlaceListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView pagePlaceCategoryItemIcon;

  @NonNull
  public final TextView pagePlaceListItemAddress;

  @NonNull
  public final TextView pagePlaceListItemCategoryName;

  @NonNull
  public final TextView pagePlaceListItemName;

  /**
   * The constructor is private, so only bind creates rows, after all four children have been
   * found.
   */
  private PagePlaceListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView pagePlaceCategoryItemIcon, @NonNull TextView pagePlaceListItemAddress,
      @NonNull TextView pagePlaceListItemCategoryName, @NonNull TextView pagePlaceListItemName) {
    this.rootView = rootView;
    this.pagePlaceCategoryItemIcon = pagePlaceCategoryItemIcon;
    this.pagePlaceListItemAddress = pagePlaceListItemAddress;
    this.pagePlaceListItemCategoryName = pagePlaceListItemCategoryName;
    this.pagePlaceListItemName = pagePlaceListItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagePlaceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it is used for layout params even if attachToParent is false; only a
   * true flag adds the row to the parent, which then must not be null.
   */
  @NonNull
  public static PagePlaceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_place_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagePlaceListItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Lookups run in the order icon, address, category name, name, so a row missing both the
    // address and the name reports only the address id.
    missingId: {
      id = R.id.page_place_category_item_icon;
      ImageView pagePlaceCategoryItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (pagePlaceCategoryItemIcon == null) {
        break missingId;
      }

      id = R.id.page_place_list_item_address;
      TextView pagePlaceListItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (pagePlaceListItemAddress == null) {
        break missingId;
      }

      id = R.id.page_place_list_item_category_name;
      TextView pagePlaceListItemCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (pagePlaceListItemCategoryName == null) {
        break missingId;
      }

      id = R.id.page_place_list_item_name;
      TextView pagePlaceListItemName = ViewBindings.findChildViewById(rootView, id);
      if (pagePlaceListItemName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row's root is not a RelativeLayout.
      return new PagePlaceListItemBinding((RelativeLayout) rootView, pagePlaceCategoryItemIcon,
          pagePlaceListItemAddress, pagePlaceListItemCategoryName, pagePlaceListItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

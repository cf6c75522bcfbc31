/*
 * Binds the place list page layout, whose root must be a RelativeLayout, to typed fields for two
 * RelativeLayouts, an ImageView, a ListView, two TextViews and an embedded search bar. inflate
 * builds the layout and passes its root to bind, which checks each required child in order and
 * throws with the name of the first missing id. The search bar is found as a plain view and then
 * wrapped by PageListSearchBarBinding.bind, so its own children are reached through that nested
 * binding rather than through fields here.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.presentation.mobile.android.sprite.R;

public final class PagePlaceListFragmentBinding implements ViewBinding {
  /**
   * The root is typed as RelativeLayout because bind casts to that type, so getRoot can return it
   * without a further cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout pagePlaceListCategory;

  @NonNull
  public final ImageView pagePlaceListCategoryClose;

  @NonNull
  public final TextView pagePlaceListCategoryText;

  @NonNull
  public final ListView pagePlaceListCenter;

  /**
   * This field holds a nested binding object for the included search bar, not the bar's view
   * itself.
   */
  @NonNull
  public final PageListSearchBarBinding pagePlaceListSearch;

  @NonNull
  public final RelativeLayout pagePlaceListTop2;

  @NonNull
  public final TextView pagePlaceNoPlacesAvailable;

  /**
   * The constructor is private, so only bind creates instances, after every argument has been
   * found.
   */
  private PagePlaceListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout pagePlaceListCategory, @NonNull ImageView pagePlaceListCategoryClose,
      @NonNull TextView pagePlaceListCategoryText, @NonNull ListView pagePlaceListCenter,
      @NonNull PageListSearchBarBinding pagePlaceListSearch,
      @NonNull RelativeLayout pagePlaceListTop2, @NonNull TextView pagePlaceNoPlacesAvailable) {
    this.rootView = rootView;
    this.pagePlaceListCategory = pagePlaceListCategory;
    this.pagePlaceListCategoryClose = pagePlaceListCategoryClose;
    this.pagePlaceListCategoryText = pagePlaceListCategoryText;
    this.pagePlaceListCenter = pagePlaceListCenter;
    this.pagePlaceListSearch = pagePlaceListSearch;
    this.pagePlaceListTop2 = pagePlaceListTop2;
    this.pagePlaceNoPlacesAvailable = pagePlaceNoPlacesAvailable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagePlaceListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagePlaceListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate paths, the parent only supplies layout params here; adding to it
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.page_place_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagePlaceListFragmentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Each failed required lookup leaves id at the failing id and jumps past the return to the
    // error path after the block.
    missingId: {
      id = R.id.page_place_list_category;
      RelativeLayout pagePlaceListCategory = ViewBindings.findChildViewById(rootView, id);
      if (pagePlaceListCategory == null) {
        break missingId;
      }

      id = R.id.page_place_list_category_close;
      ImageView pagePlaceListCategoryClose = ViewBindings.findChildViewById(rootView, id);
      if (pagePlaceListCategoryClose == null) {
        break missingId;
      }

      id = R.id.page_place_list_category_text;
      TextView pagePlaceListCategoryText = ViewBindings.findChildViewById(rootView, id);
      if (pagePlaceListCategoryText == null) {
        break missingId;
      }

      id = R.id.page_place_list_center;
      ListView pagePlaceListCenter = ViewBindings.findChildViewById(rootView, id);
      if (pagePlaceListCenter == null) {
        break missingId;
      }

      id = R.id.page_place_list_search;
      View pagePlaceListSearch = ViewBindings.findChildViewById(rootView, id);
      if (pagePlaceListSearch == null) {
        break missingId;
      }
      // The nested bind runs before top2 and the no-places text are checked, so any exception it
      // throws for its own contents surfaces first and those later checks never run.
      PageListSearchBarBinding binding_pagePlaceListSearch = PageListSearchBarBinding.bind(pagePlaceListSearch);

      id = R.id.page_place_list_top2;
      RelativeLayout pagePlaceListTop2 = ViewBindings.findChildViewById(rootView, id);
      if (pagePlaceListTop2 == null) {
        break missingId;
      }

      id = R.id.page_place_no_places_available;
      TextView pagePlaceNoPlacesAvailable = ViewBindings.findChildViewById(rootView, id);
      if (pagePlaceNoPlacesAvailable == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the layout root is of another
      // type, even when every child lookup succeeded.
      return new PagePlaceListFragmentBinding((RelativeLayout) rootView, pagePlaceListCategory,
          pagePlaceListCategoryClose, pagePlaceListCategoryText, pagePlaceListCenter,
          binding_pagePlaceListSearch, pagePlaceListTop2, pagePlaceNoPlacesAvailable);
    }
    // The id is turned into its resource name so the message names the first missing view, for
    // example one ending in id/page_place_list_center.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

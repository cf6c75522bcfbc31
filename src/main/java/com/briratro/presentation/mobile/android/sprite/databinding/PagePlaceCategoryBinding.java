/*
 * Binds the page_place_category layout, which exposes a single ListView under a RelativeLayout
 * root. inflate loads the layout and passes the root to bind. bind looks up the list by id and
 * either builds the instance or throws, naming the id when it is absent.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.presentation.mobile.android.sprite.R;

public final class PagePlaceCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView pagePlaceCategoryCenter;

  private PagePlaceCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView pagePlaceCategoryCenter) {
    this.rootView = rootView;
    this.pagePlaceCategoryCenter = pagePlaceCategoryCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagePlaceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagePlaceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached here so bind receives the layout root; attaching follows only when asked,
    // and a parent is then required.
    View root = inflater.inflate(R.layout.page_place_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagePlaceCategoryBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup so the error message can name it.
    int id;
    missingId: {
      id = R.id.page_place_category_center;
      // Null when no view under rootView has this id. A view that is not a ListView throws
      // ClassCastException at this assignment.
      ListView pagePlaceCategoryCenter = ViewBindings.findChildViewById(rootView, id);
      if (pagePlaceCategoryCenter == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after the list was found.
      return new PagePlaceCategoryBinding((RelativeLayout) rootView, pagePlaceCategoryCenter);
    }
    // The message carries the full package:type/entry name, ending in
    // id/page_place_category_center here, since that is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

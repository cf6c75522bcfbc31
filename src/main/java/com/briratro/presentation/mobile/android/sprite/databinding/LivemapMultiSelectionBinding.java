/*
 * Wraps the livemap_multi_selection layout: a LinearLayout root that holds a RelativeLayout bar
 * and three buttons for clearing, showing all and showing the map. Callers either inflate a new
 * hierarchy or bind an existing one, and both paths end in bind. bind resolves the four children
 * in a fixed order and builds the binding only when every one is present. The first absent child
 * stops the search and is named in a NullPointerException, so no later child is looked up after a
 * miss.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.presentation.mobile.android.sprite.R;

public final class LivemapMultiSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout livemapMultiSelectionBar;

  @NonNull
  public final Button livemapMultiSelectionBarClear;

  @NonNull
  public final Button livemapMultiSelectionBarShowAll;

  @NonNull
  public final Button livemapMultiSelectionBarShowMap;

  private LivemapMultiSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout livemapMultiSelectionBar,
      @NonNull Button livemapMultiSelectionBarClear,
      @NonNull Button livemapMultiSelectionBarShowAll,
      @NonNull Button livemapMultiSelectionBarShowMap) {
    this.rootView = rootView;
    this.livemapMultiSelectionBar = livemapMultiSelectionBar;
    this.livemapMultiSelectionBarClear = livemapMultiSelectionBarClear;
    this.livemapMultiSelectionBarShowAll = livemapMultiSelectionBarShowAll;
    this.livemapMultiSelectionBarShowMap = livemapMultiSelectionBarShowMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivemapMultiSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivemapMultiSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own LinearLayout; adding it
    // afterwards with addView gives the same placement, while bind still receives the right view.
    View root = inflater.inflate(R.layout.livemap_multi_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivemapMultiSelectionBinding bind(@NonNull View rootView) {
    // The id of the first missing required view is reported by its resource name.
    int id;
    // Because id is reassigned before every lookup, a break leaves it on the view that failed: if
    // the bar and the clear button are found but show_all is not, id is
    // livemap_multi_selection_bar_show_all.
    missingId: {
      id = R.id.livemap_multi_selection_bar;
      RelativeLayout livemapMultiSelectionBar = ViewBindings.findChildViewById(rootView, id);
      if (livemapMultiSelectionBar == null) {
        break missingId;
      }

      // Each button is searched from rootView, not from the bar, so the lookup succeeds wherever
      // the button sits under the root.
      id = R.id.livemap_multi_selection_bar_clear;
      Button livemapMultiSelectionBarClear = ViewBindings.findChildViewById(rootView, id);
      if (livemapMultiSelectionBarClear == null) {
        break missingId;
      }

      id = R.id.livemap_multi_selection_bar_show_all;
      Button livemapMultiSelectionBarShowAll = ViewBindings.findChildViewById(rootView, id);
      if (livemapMultiSelectionBarShowAll == null) {
        break missingId;
      }

      id = R.id.livemap_multi_selection_bar_show_map;
      Button livemapMultiSelectionBarShowMap = ViewBindings.findChildViewById(rootView, id);
      if (livemapMultiSelectionBarShowMap == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed.
      return new LivemapMultiSelectionBinding((LinearLayout) rootView, livemapMultiSelectionBar,
          livemapMultiSelectionBarClear, livemapMultiSelectionBarShowAll,
          livemapMultiSelectionBarShowMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

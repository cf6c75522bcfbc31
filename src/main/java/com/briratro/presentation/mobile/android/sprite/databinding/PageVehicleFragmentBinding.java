/*
 * Binds the vehicle page layout to typed fields. The layout is a RelativeLayout root with a list,
 * a group selection bar, a pagination bar and an included search bar. inflate builds the tree from
 * R.layout.page_vehicle_fragment and passes it to bind. bind checks each of the eight required
 * children in turn and then calls the private constructor. The included search bar is wrapped by
 * PageListSearchBar2Binding instead of being exposed as a plain view. A missing child stops
 * binding with a NullPointerException that names its resource id.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.presentation.mobile.android.sprite.R;

/**
 * A view binding class for the layout {@code R.layout.page_vehicle_fragment}.
 */
public final class PageVehicleFragmentBinding implements ViewBinding {
  /**
   * The view passed to bind. No public field refers to it, so callers reach it only through
   * getRoot().
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView pageVehicleCenter;

  @NonNull
  public final RelativeLayout pageVehicleGroup;

  @NonNull
  public final ImageView pageVehicleGroupClose;

  @NonNull
  public final LinearLayout pageVehicleGroupSelection;

  @NonNull
  public final TextView pageVehicleGroupText;

  @NonNull
  public final LinearLayout pageVehiclePagination;

  /**
   * Wrapper around the included search layout. Its own views are reached through this binding.
   */
  @NonNull
  public final PageListSearchBar2Binding pageVehicleSearch;

  @NonNull
  public final RelativeLayout pageVehicleTop2;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private PageVehicleFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView pageVehicleCenter, @NonNull RelativeLayout pageVehicleGroup,
      @NonNull ImageView pageVehicleGroupClose, @NonNull LinearLayout pageVehicleGroupSelection,
      @NonNull TextView pageVehicleGroupText, @NonNull LinearLayout pageVehiclePagination,
      @NonNull PageListSearchBar2Binding pageVehicleSearch,
      @NonNull RelativeLayout pageVehicleTop2) {
    this.rootView = rootView;
    this.pageVehicleCenter = pageVehicleCenter;
    this.pageVehicleGroup = pageVehicleGroup;
    this.pageVehicleGroupClose = pageVehicleGroupClose;
    this.pageVehicleGroupSelection = pageVehicleGroupSelection;
    this.pageVehicleGroupText = pageVehicleGroupText;
    this.pageVehiclePagination = pageVehiclePagination;
    this.pageVehicleSearch = pageVehicleSearch;
    this.pageVehicleTop2 = pageVehicleTop2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageVehicleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach. The caller adds getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageVehicleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflated root is returned and the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.page_vehicle_fragment, parent, false);
    // Attaching requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and id is overwritten before each one. If pageVehiclePagination is
   * absent, the first five lookups succeed, id equals R.id.page_vehicle_pagination, and that name
   * is reported. Later children are never checked.
   */
  @NonNull
  public static PageVehicleFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below, reporting its id.
    int id;
    missingId: {
      id = R.id.page_vehicle_center;
      ListView pageVehicleCenter = ViewBindings.findChildViewById(rootView, id);
      if (pageVehicleCenter == null) {
        break missingId;
      }

      id = R.id.page_vehicle_group;
      RelativeLayout pageVehicleGroup = ViewBindings.findChildViewById(rootView, id);
      if (pageVehicleGroup == null) {
        break missingId;
      }

      id = R.id.page_vehicle_group_close;
      ImageView pageVehicleGroupClose = ViewBindings.findChildViewById(rootView, id);
      if (pageVehicleGroupClose == null) {
        break missingId;
      }

      id = R.id.page_vehicle_group_selection;
      LinearLayout pageVehicleGroupSelection = ViewBindings.findChildViewById(rootView, id);
      if (pageVehicleGroupSelection == null) {
        break missingId;
      }

      id = R.id.page_vehicle_group_text;
      TextView pageVehicleGroupText = ViewBindings.findChildViewById(rootView, id);
      if (pageVehicleGroupText == null) {
        break missingId;
      }

      id = R.id.page_vehicle_pagination;
      LinearLayout pageVehiclePagination = ViewBindings.findChildViewById(rootView, id);
      if (pageVehiclePagination == null) {
        break missingId;
      }

      id = R.id.page_vehicle_search;
      View pageVehicleSearch = ViewBindings.findChildViewById(rootView, id);
      if (pageVehicleSearch == null) {
        break missingId;
      }
      // The found view becomes the root of the nested binding, which resolves the search bar's own
      // children.
      PageListSearchBar2Binding pageVehicleSearchBinding = PageListSearchBar2Binding.bind(pageVehicleSearch);

      id = R.id.page_vehicle_top2;
      RelativeLayout pageVehicleTop2 = ViewBindings.findChildViewById(rootView, id);
      if (pageVehicleTop2 == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a RelativeLayout
      // therefore passes every id check and then throws ClassCastException.
      return new PageVehicleFragmentBinding((RelativeLayout) rootView, pageVehicleCenter,
          pageVehicleGroup, pageVehicleGroupClose, pageVehicleGroupSelection, pageVehicleGroupText,
          pageVehiclePagination, pageVehicleSearchBinding, pageVehicleTop2);
    }
    // Turns the numeric id into its package:id/entry name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the page_garmin_vehicle layout to typed fields, so callers can reach them
 * without looking each one up. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up each required child by resource id in a fixed order and stops at the first one it
 * cannot find; if all are found, it passes them to the private constructor. Every reference is
 * final, so one instance stays tied to the tree it was bound from. The search bar area is wrapped
 * in its own nested binding rather than kept as a raw view.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class PageGarminVehicleBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and reached through getRoot, which is how the ViewBinding
   * interface exposes it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout pageGarminVehicleAll;

  @NonNull
  public final ListView pageGarminVehicleAllList;

  @NonNull
  public final RelativeLayout pageGarminVehicleGroup;

  @NonNull
  public final ImageView pageGarminVehicleGroupClose;

  @NonNull
  public final TextView pageGarminVehicleGroupText;

  @NonNull
  public final Button pageGarminVehicleListModeAll;

  @NonNull
  public final Button pageGarminVehicleListModeNearest;

  @NonNull
  public final LinearLayout pageGarminVehicleListModeSelect;

  @NonNull
  public final RelativeLayout pageGarminVehicleNearest;

  @NonNull
  public final ListView pageGarminVehicleNearestList;

  /**
   * Nested binding for the search bar, built by bind from the view found under
   * page_garmin_vehicle_search; the bar's own children are reached through it rather than through
   * fields here.
   */
  @NonNull
  public final PageListSearchBarBinding pageGarminVehicleSearch;

  @NonNull
  public final RelativeLayout pageGarminVehicleTop2;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View pageScorecardTopDarkHorizontal;

  /**
   * Private, so every instance comes from bind, where each argument has already been checked for
   * null.
   */
  private PageGarminVehicleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout pageGarminVehicleAll, @NonNull ListView pageGarminVehicleAllList,
      @NonNull RelativeLayout pageGarminVehicleGroup,
      @NonNull ImageView pageGarminVehicleGroupClose, @NonNull TextView pageGarminVehicleGroupText,
      @NonNull Button pageGarminVehicleListModeAll, @NonNull Button pageGarminVehicleListModeNearest,
      @NonNull LinearLayout pageGarminVehicleListModeSelect,
      @NonNull RelativeLayout pageGarminVehicleNearest,
      @NonNull ListView pageGarminVehicleNearestList,
      @NonNull PageListSearchBarBinding pageGarminVehicleSearch,
      @NonNull RelativeLayout pageGarminVehicleTop2, @NonNull View pageScorecardTopDarkHorizontal) {
    this.rootView = rootView;
    this.pageGarminVehicleAll = pageGarminVehicleAll;
    this.pageGarminVehicleAllList = pageGarminVehicleAllList;
    this.pageGarminVehicleGroup = pageGarminVehicleGroup;
    this.pageGarminVehicleGroupClose = pageGarminVehicleGroupClose;
    this.pageGarminVehicleGroupText = pageGarminVehicleGroupText;
    this.pageGarminVehicleListModeAll = pageGarminVehicleListModeAll;
    this.pageGarminVehicleListModeNearest = pageGarminVehicleListModeNearest;
    this.pageGarminVehicleListModeSelect = pageGarminVehicleListModeSelect;
    this.pageGarminVehicleNearest = pageGarminVehicleNearest;
    this.pageGarminVehicleNearestList = pageGarminVehicleNearestList;
    this.pageGarminVehicleSearch = pageGarminVehicleSearch;
    this.pageGarminVehicleTop2 = pageGarminVehicleTop2;
    this.pageScorecardTopDarkHorizontal = pageScorecardTopDarkHorizontal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGarminVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree with no parent and leaves attaching it to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGarminVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params suited to
    // that parent while still returning this layout's own root. Attaching by hand afterwards means
    // bind always receives that root; with attachToRoot true the inflater would return the parent
    // instead.
    View root = inflater.inflate(R.layout.page_garmin_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGarminVehicleBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // A failed lookup breaks out of this block to the error path below; only reaching the end of
    // the block builds a binding. Lookups run in a fixed order, so if both the group close icon
    // and the search bar were absent, the error would name page_garmin_vehicle_group_close, the
    // earlier of the two.
    missingId: {
      id = R.id.page_garmin_vehicle_all;
      RelativeLayout pageGarminVehicleAll = ViewBindings.findChildViewById(rootView, id);
      if (pageGarminVehicleAll == null) {
        break missingId;
      }

      id = R.id.page_garmin_vehicle_all_list;
      ListView pageGarminVehicleAllList = ViewBindings.findChildViewById(rootView, id);
      if (pageGarminVehicleAllList == null) {
        break missingId;
      }

      id = R.id.page_garmin_vehicle_group;
      RelativeLayout pageGarminVehicleGroup = ViewBindings.findChildViewById(rootView, id);
      if (pageGarminVehicleGroup == null) {
        break missingId;
      }

      id = R.id.page_garmin_vehicle_group_close;
      ImageView pageGarminVehicleGroupClose = ViewBindings.findChildViewById(rootView, id);
      if (pageGarminVehicleGroupClose == null) {
        break missingId;
      }

      id = R.id.page_garmin_vehicle_group_text;
      TextView pageGarminVehicleGroupText = ViewBindings.findChildViewById(rootView, id);
      if (pageGarminVehicleGroupText == null) {
        break missingId;
      }

      id = R.id.page_garmin_vehicle_list_mode_all;
      Button pageGarminVehicleListModeAll = ViewBindings.findChildViewById(rootView, id);
      if (pageGarminVehicleListModeAll == null) {
        break missingId;
      }

      id = R.id.page_garmin_vehicle_list_mode_nearest;
      Button pageGarminVehicleListModeNearest = ViewBindings.findChildViewById(rootView, id);
      if (pageGarminVehicleListModeNearest == null) {
        break missingId;
      }

      id = R.id.page_garmin_vehicle_list_mode_select;
      LinearLayout pageGarminVehicleListModeSelect = ViewBindings.findChildViewById(rootView, id);
      if (pageGarminVehicleListModeSelect == null) {
        break missingId;
      }

      id = R.id.page_garmin_vehicle_nearest;
      RelativeLayout pageGarminVehicleNearest = ViewBindings.findChildViewById(rootView, id);
      if (pageGarminVehicleNearest == null) {
        break missingId;
      }

      id = R.id.page_garmin_vehicle_nearest_list;
      ListView pageGarminVehicleNearestList = ViewBindings.findChildViewById(rootView, id);
      if (pageGarminVehicleNearestList == null) {
        break missingId;
      }

      id = R.id.page_garmin_vehicle_search;
      // Found as a plain View, because its structure is handled by the nested binding it is handed
      // to next.
      View pageGarminVehicleSearchView = ViewBindings.findChildViewById(rootView, id);
      if (pageGarminVehicleSearchView == null) {
        break missingId;
      }
      PageListSearchBarBinding pageGarminVehicleSearch = PageListSearchBarBinding.bind(pageGarminVehicleSearchView);

      id = R.id.page_garmin_vehicle_top2;
      RelativeLayout pageGarminVehicleTop2 = ViewBindings.findChildViewById(rootView, id);
      if (pageGarminVehicleTop2 == null) {
        break missingId;
      }

      id = R.id.page_scorecard_top_dark_horizontal;
      View pageScorecardTopDarkHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (pageScorecardTopDarkHorizontal == null) {
        break missingId;
      }

      // The cast requires the top element to be a RelativeLayout. A view of another type that
      // still contains every id gets past all the lookups and then fails here with
      // ClassCastException.
      return new PageGarminVehicleBinding((RelativeLayout) rootView, pageGarminVehicleAll,
          pageGarminVehicleAllList, pageGarminVehicleGroup, pageGarminVehicleGroupClose,
          pageGarminVehicleGroupText, pageGarminVehicleListModeAll, pageGarminVehicleListModeNearest,
          pageGarminVehicleListModeSelect, pageGarminVehicleNearest, pageGarminVehicleNearestList,
          pageGarminVehicleSearch, pageGarminVehicleTop2, pageScorecardTopDarkHorizontal);
    }
    // Turns the numeric id left over from the failed lookup into its resource name, in the
    // package:id/entry form. For example, a missing nearest list yields a message ending in
    // id/page_garmin_vehicle_nearest_list rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the vehicle list page layout to typed fields: a list, a group bar with a close icon and
 * text, two buttons inside a mode-select layout, and an included search bar. inflate creates the
 * tree from R.layout.page_vehicle_list_fragment and hands it to bind. bind casts the root and then
 * looks up the ten required children in a fixed order before calling the private constructor. The
 * root is exposed twice, through getRoot() and through fragmentPageVehicleListLayout. Any absent
 * child ends binding with a NullPointerException that names its id, so ids and view types must
 * stay in step with the layout file.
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

/**
 * A view binding class for the layout {@code R.layout.page_vehicle_list_fragment}.
 */
public final class PageVehicleListFragmentBinding implements ViewBinding {
  /**
   * The view passed to bind, returned by getRoot().
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up. bind sets it by casting the root, so it refers to the same view as getRoot().
   */
  @NonNull
  public final RelativeLayout fragmentPageVehicleListLayout;

  /**
   * Typed as a plain View, so any view class declared with this id satisfies the lookup.
   */
  @NonNull
  public final View pageScorecardTopDarkHorizontal;

  @NonNull
  public final ListView pageVehicleListCenter;

  @NonNull
  public final RelativeLayout pageVehicleListGroup;

  @NonNull
  public final ImageView pageVehicleListGroupClose;

  @NonNull
  public final TextView pageVehicleListGroupText;

  @NonNull
  public final Button pageVehicleListModeDriver;

  @NonNull
  public final LinearLayout pageVehicleListModeSelect;

  @NonNull
  public final Button pageVehicleListModeVehicle;

  /**
   * Wraps the included search layout. It is built by PageListSearchBarBinding.bind from the view
   * found under its id.
   */
  @NonNull
  public final PageListSearchBarBinding pageVehicleListSearch;

  @NonNull
  public final RelativeLayout pageVehicleListTop2;

  /**
   * Private. bind is the only caller, and it passes a non-null value for each parameter.
   */
  private PageVehicleListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentPageVehicleListLayout,
      @NonNull View pageScorecardTopDarkHorizontal, @NonNull ListView pageVehicleListCenter,
      @NonNull RelativeLayout pageVehicleListGroup, @NonNull ImageView pageVehicleListGroupClose,
      @NonNull TextView pageVehicleListGroupText, @NonNull Button pageVehicleListModeDriver,
      @NonNull LinearLayout pageVehicleListModeSelect, @NonNull Button pageVehicleListModeVehicle,
      @NonNull PageListSearchBarBinding pageVehicleListSearch,
      @NonNull RelativeLayout pageVehicleListTop2) {
    this.rootView = rootView;
    this.fragmentPageVehicleListLayout = fragmentPageVehicleListLayout;
    this.pageScorecardTopDarkHorizontal = pageScorecardTopDarkHorizontal;
    this.pageVehicleListCenter = pageVehicleListCenter;
    this.pageVehicleListGroup = pageVehicleListGroup;
    this.pageVehicleListGroupClose = pageVehicleListGroupClose;
    this.pageVehicleListGroupText = pageVehicleListGroupText;
    this.pageVehicleListModeDriver = pageVehicleListModeDriver;
    this.pageVehicleListModeSelect = pageVehicleListModeSelect;
    this.pageVehicleListModeVehicle = pageVehicleListModeVehicle;
    this.pageVehicleListSearch = pageVehicleListSearch;
    this.pageVehicleListTop2 = pageVehicleListTop2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageVehicleListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageVehicleListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the inflated root is returned. The parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.page_vehicle_list_fragment, parent, false);
    // Attaching requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below, and each id is stored before its search. If both mode buttons
   * are absent, the first five lookups succeed and binding stops at page_vehicle_list_mode_driver.
   * Only that id is reported, never the later mode_vehicle.
   */
  @NonNull
  public static PageVehicleListFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below, reporting its id.
    int id;
    missingId: {
      // Cast before any lookup, because findChildViewById searches only below the root. A root of
      // another type throws ClassCastException before any id is checked.
      RelativeLayout fragmentPageVehicleListLayout = (RelativeLayout) rootView;

      id = R.id.page_scorecard_top_dark_horizontal;
      // Only presence is checked here. Since the result is a plain View, no type mismatch can fail
      // this step.
      View pageScorecardTopDarkHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (pageScorecardTopDarkHorizontal == null) {
        break missingId;
      }

      id = R.id.page_vehicle_list_center;
      ListView pageVehicleListCenter = ViewBindings.findChildViewById(rootView, id);
      if (pageVehicleListCenter == null) {
        break missingId;
      }

      id = R.id.page_vehicle_list_group;
      RelativeLayout pageVehicleListGroup = ViewBindings.findChildViewById(rootView, id);
      if (pageVehicleListGroup == null) {
        break missingId;
      }

      id = R.id.page_vehicle_list_group_close;
      ImageView pageVehicleListGroupClose = ViewBindings.findChildViewById(rootView, id);
      if (pageVehicleListGroupClose == null) {
        break missingId;
      }

      id = R.id.page_vehicle_list_group_text;
      TextView pageVehicleListGroupText = ViewBindings.findChildViewById(rootView, id);
      if (pageVehicleListGroupText == null) {
        break missingId;
      }

      id = R.id.page_vehicle_list_mode_driver;
      Button pageVehicleListModeDriver = ViewBindings.findChildViewById(rootView, id);
      if (pageVehicleListModeDriver == null) {
        break missingId;
      }

      id = R.id.page_vehicle_list_mode_select;
      LinearLayout pageVehicleListModeSelect = ViewBindings.findChildViewById(rootView, id);
      if (pageVehicleListModeSelect == null) {
        break missingId;
      }

      id = R.id.page_vehicle_list_mode_vehicle;
      Button pageVehicleListModeVehicle = ViewBindings.findChildViewById(rootView, id);
      if (pageVehicleListModeVehicle == null) {
        break missingId;
      }

      id = R.id.page_vehicle_list_search;
      View pageVehicleListSearch = ViewBindings.findChildViewById(rootView, id);
      if (pageVehicleListSearch == null) {
        break missingId;
      }
      // The found view becomes the root of the nested search-bar binding, which resolves that
      // layout's own children.
      PageListSearchBarBinding pageVehicleListSearchBinding = PageListSearchBarBinding.bind(pageVehicleListSearch);

      id = R.id.page_vehicle_list_top2;
      RelativeLayout pageVehicleListTop2 = ViewBindings.findChildViewById(rootView, id);
      if (pageVehicleListTop2 == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view. The root and fragmentPageVehicleListLayout
      // are passed as the same object.
      return new PageVehicleListFragmentBinding((RelativeLayout) rootView,
          fragmentPageVehicleListLayout, pageScorecardTopDarkHorizontal, pageVehicleListCenter,
          pageVehicleListGroup, pageVehicleListGroupClose, pageVehicleListGroupText,
          pageVehicleListModeDriver, pageVehicleListModeSelect, pageVehicleListModeVehicle,
          pageVehicleListSearchBinding, pageVehicleListTop2);
    }
    // Converts the last stored id into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

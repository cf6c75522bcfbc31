/*
 * Holds typed references to the views of the search_panel layout so callers can reach them without
 * repeated lookups. A binding comes either from inflate, which builds the views from the layout
 * and then calls bind, or from bind on an existing view tree. bind resolves each child id in a
 * fixed order and stops at the first one it cannot find. The root must be a RelativeLayout, and
 * the search bar inside it is wrapped in its own PageListSearchBarBinding rather than kept as a
 * plain view. All fields are final, so a binding keeps the views it was created with.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.presentation.mobile.android.sprite.R;

/**
 * A ViewBinding object for the search_panel layout
 */
public final class SearchPanelBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it, and it is the view to place on a screen or in a
   * container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonVehicleListModeDriver;

  @NonNull
  public final Button buttonVehicleListModeVehicle;

  @NonNull
  public final View pageScorecardTopDarkHorizontal;

  @NonNull
  public final RelativeLayout pageSelectionListGroup;

  @NonNull
  public final TextView pageSelectionListGroupText;

  @NonNull
  public final RelativeLayout pageVehicleListGroup;

  @NonNull
  public final ImageView pageVehicleListGroupClose;

  @NonNull
  public final TextView pageVehicleListGroupText;

  @NonNull
  public final LinearLayout pageVehicleListModeSelect;

  /**
   * Nested binding for the search bar; its children are reached through this object, not through
   * fields of this class.
   */
  @NonNull
  public final PageListSearchBarBinding pageVehicleListSearch;

  @NonNull
  public final RelativeLayout pageVehicleListTop2;

  @NonNull
  public final ImageView panelSelectionListGroupClose;

  /**
   * Private so that instances come only from bind, which has already checked that every view
   * exists.
   */
  private SearchPanelBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonVehicleListModeDriver,
      @NonNull Button buttonVehicleListModeVehicle,
      @NonNull View pageScorecardTopDarkHorizontal, @NonNull RelativeLayout pageSelectionListGroup,
      @NonNull TextView pageSelectionListGroupText, @NonNull RelativeLayout pageVehicleListGroup,
      @NonNull ImageView pageVehicleListGroupClose,
      @NonNull TextView pageVehicleListGroupText, @NonNull LinearLayout pageVehicleListModeSelect,
      @NonNull PageListSearchBarBinding pageVehicleListSearch,
      @NonNull RelativeLayout pageVehicleListTop2,
      @NonNull ImageView panelSelectionListGroupClose) {
    this.rootView = rootView;
    this.buttonVehicleListModeDriver = buttonVehicleListModeDriver;
    this.buttonVehicleListModeVehicle = buttonVehicleListModeVehicle;
    this.pageScorecardTopDarkHorizontal = pageScorecardTopDarkHorizontal;
    this.pageSelectionListGroup = pageSelectionListGroup;
    this.pageSelectionListGroupText = pageSelectionListGroupText;
    this.pageVehicleListGroup = pageVehicleListGroup;
    this.pageVehicleListGroupClose = pageVehicleListGroupClose;
    this.pageVehicleListGroupText = pageVehicleListGroupText;
    this.pageVehicleListModeSelect = pageVehicleListModeSelect;
    this.pageVehicleListSearch = pageVehicleListSearch;
    this.pageVehicleListTop2 = pageVehicleListTop2;
    this.panelSelectionListGroupClose = panelSelectionListGroupClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container, so the caller must attach
    // it and give it params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that match the parent's type, and false
    // keeps it from attaching here. With attachToRoot true the inflater would return parent
    // instead of the layout's root, so attaching is done in the next step and bind always receives
    // the search panel itself.
    View root = inflater.inflate(R.layout.search_panel, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPanelBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Each lookup sets id before searching, so after a break id still holds the id that was not
    // found. If only page_selection_list_group_text is absent, the first four lookups succeed and
    // the message names that id.
    missingId: {
      id = R.id.button_vehicle_list_mode_driver;
      Button buttonVehicleListModeDriver = ViewBindings.findChildViewById(rootView, id);
      if (buttonVehicleListModeDriver == null) {
        break missingId;
      }

      id = R.id.button_vehicle_list_mode_vehicle;
      Button buttonVehicleListModeVehicle = ViewBindings.findChildViewById(rootView, id);
      if (buttonVehicleListModeVehicle == null) {
        break missingId;
      }

      id = R.id.page_scorecard_top_dark_horizontal;
      View pageScorecardTopDarkHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (pageScorecardTopDarkHorizontal == null) {
        break missingId;
      }

      id = R.id.page_selection_list_group;
      RelativeLayout pageSelectionListGroup = ViewBindings.findChildViewById(rootView, id);
      if (pageSelectionListGroup == null) {
        break missingId;
      }

      id = R.id.page_selection_list_group_text;
      TextView pageSelectionListGroupText = ViewBindings.findChildViewById(rootView, id);
      if (pageSelectionListGroupText == null) {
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

      id = R.id.page_vehicle_list_mode_select;
      LinearLayout pageVehicleListModeSelect = ViewBindings.findChildViewById(rootView, id);
      if (pageVehicleListModeSelect == null) {
        break missingId;
      }

      id = R.id.page_vehicle_list_search;
      // Kept as a plain View because its children are resolved by the nested binding below.
      View pageVehicleListSearch = ViewBindings.findChildViewById(rootView, id);
      if (pageVehicleListSearch == null) {
        break missingId;
      }
      // If the nested bind throws, that exception leaves this method directly and never reaches
      // the missing-id report below.
      PageListSearchBarBinding binding_pageVehicleListSearch = PageListSearchBarBinding.bind(pageVehicleListSearch);

      id = R.id.page_vehicle_list_top2;
      RelativeLayout pageVehicleListTop2 = ViewBindings.findChildViewById(rootView, id);
      if (pageVehicleListTop2 == null) {
        break missingId;
      }

      id = R.id.panel_selection_list_group_close;
      ImageView panelSelectionListGroupClose = ViewBindings.findChildViewById(rootView, id);
      if (panelSelectionListGroupClose == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, for example when
      // bind is given some other view.
      return new SearchPanelBinding((RelativeLayout) rootView, buttonVehicleListModeDriver,
          buttonVehicleListModeVehicle, pageScorecardTopDarkHorizontal, pageSelectionListGroup,
          pageSelectionListGroupText, pageVehicleListGroup, pageVehicleListGroupClose,
          pageVehicleListGroupText, pageVehicleListModeSelect, binding_pageVehicleListSearch,
          pageVehicleListTop2, panelSelectionListGroupClose);
    }
    // Turns the numeric id into its full resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

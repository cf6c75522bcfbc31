/*
 * Holds typed references to the views of the control_map_view_find_nearest layout, so callers
 * reach them without repeated lookups. Either inflate overload inflates that layout and passes the
 * root to bind, or a caller passes an already-inflated root to bind directly. bind looks up each
 * required child by id in a fixed order and wraps the toggle-results child in its own binding
 * class. If a child is absent, it throws a NullPointerException naming the first id it could not
 * find. Every field is final and set once by the private constructor, so an instance reflects the
 * view tree as it was at bind time.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.presentation.mobile.android.sprite.R;

public final class ControlMapViewFindNearestBinding implements ViewBinding {
  /**
   * Same object as pageFindNearestRoot; kept separately so getRoot can return it with its
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton controlMapViewActionMylocation;

  @NonNull
  public final FrameLayout controlMapViewGooglemap;

  @NonNull
  public final Button pageFindNearestDate;

  @NonNull
  public final Button pageFindNearestGroup;

  /**
   * The layout's root itself, not a child, so bind fills it by casting rather than by a lookup.
   */
  @NonNull
  public final RelativeLayout pageFindNearestRoot;

  @NonNull
  public final FrameLayout pageFindNearestSearchBar;

  @NonNull
  public final ImageView pageFindNearestSearchCancel;

  @NonNull
  public final ListView pageFindNearestSearchResult;

  @NonNull
  public final EditText pageFindNearestSearchText;

  @NonNull
  public final LinearLayout pageFindNearestSelection;

  /**
   * A binding for the included toggle-results layout rather than a plain view; that layout's
   * children are reached through its own fields.
   */
  @NonNull
  public final PageFindNearestToggleResultsButtonBinding pageFindNearestToggleResultsButtonStub;

  private ControlMapViewFindNearestBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton controlMapViewActionMylocation,
      @NonNull FrameLayout controlMapViewGooglemap, @NonNull Button pageFindNearestDate,
      @NonNull Button pageFindNearestGroup, @NonNull RelativeLayout pageFindNearestRoot,
      @NonNull FrameLayout pageFindNearestSearchBar, @NonNull ImageView pageFindNearestSearchCancel,
      @NonNull ListView pageFindNearestSearchResult, @NonNull EditText pageFindNearestSearchText,
      @NonNull LinearLayout pageFindNearestSelection,
      @NonNull PageFindNearestToggleResultsButtonBinding pageFindNearestToggleResultsButtonStub) {
    this.rootView = rootView;
    this.controlMapViewActionMylocation = controlMapViewActionMylocation;
    this.controlMapViewGooglemap = controlMapViewGooglemap;
    this.pageFindNearestDate = pageFindNearestDate;
    this.pageFindNearestGroup = pageFindNearestGroup;
    this.pageFindNearestRoot = pageFindNearestRoot;
    this.pageFindNearestSearchBar = pageFindNearestSearchBar;
    this.pageFindNearestSearchCancel = pageFindNearestSearchCancel;
    this.pageFindNearestSearchResult = pageFindNearestSearchResult;
    this.pageFindNearestSearchText = pageFindNearestSearchText;
    this.pageFindNearestSelection = pageFindNearestSelection;
    this.pageFindNearestToggleResultsButtonStub = pageFindNearestToggleResultsButtonStub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlMapViewFindNearestBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a container, and
    // the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlMapViewFindNearestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. Passing the parent
    // still lets the inflater build matching layout params, but when attaching, inflate returns
    // the parent instead of the new view, which would give bind the wrong tree.
    View root = inflater.inflate(R.layout.control_map_view_find_nearest, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlMapViewFindNearestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the failing id; for
      // example, if only the search bar is absent, the block exits with id equal to
      // page_find_nearest_search_bar.
      id = R.id.control_map_view_action_mylocation;
      // findChildViewById searches only below rootView and returns null when nothing matches or
      // rootView is not a ViewGroup, which is why the root is never looked up this way.
      ImageButton controlMapViewActionMylocation = ViewBindings.findChildViewById(rootView, id);
      if (controlMapViewActionMylocation == null) {
        break missingId;
      }

      id = R.id.control_map_view_googlemap;
      FrameLayout controlMapViewGooglemap = ViewBindings.findChildViewById(rootView, id);
      if (controlMapViewGooglemap == null) {
        break missingId;
      }

      id = R.id.page_find_nearest_date;
      Button pageFindNearestDate = ViewBindings.findChildViewById(rootView, id);
      if (pageFindNearestDate == null) {
        break missingId;
      }

      id = R.id.page_find_nearest_group;
      Button pageFindNearestGroup = ViewBindings.findChildViewById(rootView, id);
      if (pageFindNearestGroup == null) {
        break missingId;
      }

      // A cast, not a lookup: a root that is not a RelativeLayout throws ClassCastException here,
      // after the first four lookups have already succeeded.
      RelativeLayout pageFindNearestRoot = (RelativeLayout) rootView;

      id = R.id.page_find_nearest_search_bar;
      FrameLayout pageFindNearestSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (pageFindNearestSearchBar == null) {
        break missingId;
      }

      id = R.id.page_find_nearest_search_cancel;
      ImageView pageFindNearestSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (pageFindNearestSearchCancel == null) {
        break missingId;
      }

      id = R.id.page_find_nearest_search_result;
      ListView pageFindNearestSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (pageFindNearestSearchResult == null) {
        break missingId;
      }

      id = R.id.page_find_nearest_search_text;
      EditText pageFindNearestSearchText = ViewBindings.findChildViewById(rootView, id);
      if (pageFindNearestSearchText == null) {
        break missingId;
      }

      id = R.id.page_find_nearest_selection;
      LinearLayout pageFindNearestSelection = ViewBindings.findChildViewById(rootView, id);
      if (pageFindNearestSelection == null) {
        break missingId;
      }

      id = R.id.page_find_nearest_toggle_results_button_stub;
      // Fetched as a plain View because the included layout is bound by its own class in the next
      // step.
      View pageFindNearestToggleResultsButtonStub = ViewBindings.findChildViewById(rootView, id);
      if (pageFindNearestToggleResultsButtonStub == null) {
        break missingId;
      }
      // The nested bind runs only after the included view was found, so a missing include is
      // reported under this binding's own id.
      PageFindNearestToggleResultsButtonBinding binding_pageFindNearestToggleResultsButtonStub = PageFindNearestToggleResultsButtonBinding.bind(pageFindNearestToggleResultsButtonStub);

      // The cast repeats the one used for pageFindNearestRoot, so getRoot and that field return
      // the same object.
      return new ControlMapViewFindNearestBinding((RelativeLayout) rootView,
          controlMapViewActionMylocation, controlMapViewGooglemap, pageFindNearestDate,
          pageFindNearestGroup, pageFindNearestRoot, pageFindNearestSearchBar,
          pageFindNearestSearchCancel, pageFindNearestSearchResult, pageFindNearestSearchText,
          pageFindNearestSelection, binding_pageFindNearestToggleResultsButtonStub);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

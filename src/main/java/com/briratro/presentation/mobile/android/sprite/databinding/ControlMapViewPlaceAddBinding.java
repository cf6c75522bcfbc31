/*
 * Wraps the control_map_view_place_add layout in an object whose public final fields point at its
 * map container, location button, undo, redo, clear and next buttons, and its search bar, cancel
 * icon, result list and text box. Callers use either inflate overload, which builds the view tree
 * and hands it to bind, or call bind on a tree they already hold. bind looks each view up under
 * the root in a fixed order and stops at the first one it cannot find. The private constructor is
 * reached only after every lookup succeeds, so a binding never has a null field. The root must be
 * a RelativeLayout, since bind casts it.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.presentation.mobile.android.sprite.R;

public final class ControlMapViewPlaceAddBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageButton controlMapViewActionMylocation;

  public final FrameLayout controlMapViewGooglemap;

  public final ImageButton pagePlaceAddClear;

  public final ImageButton pagePlaceAddNext;

  public final ImageButton pagePlaceAddRedo;

  /**
   * Same object as rootView: bind takes it from the root itself, not from an id lookup, so it can
   * never be reported as missing.
   */
  public final RelativeLayout pagePlaceAddRoot;

  public final LinearLayout pagePlaceAddSearchBar;

  public final ImageView pagePlaceAddSearchCancel;

  public final ListView pagePlaceAddSearchResult;

  public final EditText pagePlaceAddSearchText;

  public final ImageButton pagePlaceAddUndo;

  private ControlMapViewPlaceAddBinding(RelativeLayout rootView,
      ImageButton controlMapViewActionMylocation, FrameLayout controlMapViewGooglemap,
      ImageButton pagePlaceAddClear, ImageButton pagePlaceAddNext, ImageButton pagePlaceAddRedo,
      RelativeLayout pagePlaceAddRoot, LinearLayout pagePlaceAddSearchBar,
      ImageView pagePlaceAddSearchCancel, ListView pagePlaceAddSearchResult,
      EditText pagePlaceAddSearchText, ImageButton pagePlaceAddUndo) {
    this.rootView = rootView;
    this.controlMapViewActionMylocation = controlMapViewActionMylocation;
    this.controlMapViewGooglemap = controlMapViewGooglemap;
    this.pagePlaceAddClear = pagePlaceAddClear;
    this.pagePlaceAddNext = pagePlaceAddNext;
    this.pagePlaceAddRedo = pagePlaceAddRedo;
    this.pagePlaceAddRoot = pagePlaceAddRoot;
    this.pagePlaceAddSearchBar = pagePlaceAddSearchBar;
    this.pagePlaceAddSearchCancel = pagePlaceAddSearchCancel;
    this.pagePlaceAddSearchResult = pagePlaceAddSearchResult;
    this.pagePlaceAddSearchText = pagePlaceAddSearchText;
    this.pagePlaceAddUndo = pagePlaceAddUndo;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has nothing to build layout params against, so the root's layout_
   * attributes are not applied here and nothing is attached; the caller places getRoot() itself.
   */
  public static ControlMapViewPlaceAddBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ControlMapViewPlaceAddBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that fit
    // parent. Attaching is done by addView below so that the view handed to bind is the inflated
    // layout root, not parent. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.control_map_view_place_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ControlMapViewPlaceAddBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.control_map_view_action_mylocation;
      ImageButton controlMapViewActionMylocation = ViewBindings.findChildViewById(rootView, id);
      if (controlMapViewActionMylocation == null) {
        break missingId;
      }

      id = R.id.control_map_view_googlemap;
      FrameLayout controlMapViewGooglemap = ViewBindings.findChildViewById(rootView, id);
      if (controlMapViewGooglemap == null) {
        break missingId;
      }

      id = R.id.page_place_add_clear;
      ImageButton pagePlaceAddClear = ViewBindings.findChildViewById(rootView, id);
      if (pagePlaceAddClear == null) {
        break missingId;
      }

      id = R.id.page_place_add_next;
      ImageButton pagePlaceAddNext = ViewBindings.findChildViewById(rootView, id);
      if (pagePlaceAddNext == null) {
        break missingId;
      }

      id = R.id.page_place_add_redo;
      ImageButton pagePlaceAddRedo = ViewBindings.findChildViewById(rootView, id);
      if (pagePlaceAddRedo == null) {
        break missingId;
      }

      // No lookup and no change to id here. A root that is not a RelativeLayout fails with
      // ClassCastException rather than the missing-view message.
      RelativeLayout pagePlaceAddRoot = (RelativeLayout) rootView;

      id = R.id.page_place_add_search_bar;
      LinearLayout pagePlaceAddSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (pagePlaceAddSearchBar == null) {
        break missingId;
      }

      id = R.id.page_place_add_search_cancel;
      ImageView pagePlaceAddSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (pagePlaceAddSearchCancel == null) {
        break missingId;
      }

      id = R.id.page_place_add_search_result;
      ListView pagePlaceAddSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (pagePlaceAddSearchResult == null) {
        break missingId;
      }

      id = R.id.page_place_add_search_text;
      EditText pagePlaceAddSearchText = ViewBindings.findChildViewById(rootView, id);
      if (pagePlaceAddSearchText == null) {
        break missingId;
      }

      id = R.id.page_place_add_undo;
      ImageButton pagePlaceAddUndo = ViewBindings.findChildViewById(rootView, id);
      if (pagePlaceAddUndo == null) {
        break missingId;
      }

      return new ControlMapViewPlaceAddBinding((RelativeLayout) rootView,
          controlMapViewActionMylocation, controlMapViewGooglemap, pagePlaceAddClear,
          pagePlaceAddNext, pagePlaceAddRedo, pagePlaceAddRoot, pagePlaceAddSearchBar,
          pagePlaceAddSearchCancel, pagePlaceAddSearchResult, pagePlaceAddSearchText,
          pagePlaceAddUndo);
    }
    // Reached only through a break, with id still holding the lookup that failed. Example: if
    // page_place_add_next is absent, the three earlier lookups succeed, id stays at
    // page_place_add_next, and the message ends with that id's full name in the package:id/entry
    // form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

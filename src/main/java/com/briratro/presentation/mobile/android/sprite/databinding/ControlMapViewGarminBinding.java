/*
 * Holds typed references to the views of one map screen: a location button, a map container, a
 * search bar with text field, cancel icon and result list, and a send text view. The inflate
 * overloads inflate the layout and pass its root to bind. bind checks seven child ids in order and
 * throws a NullPointerException naming the first one that is absent. There is no nested binding,
 * and all fields are plain views set once by the private constructor.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.presentation.mobile.android.sprite.R;

public final class ControlMapViewGarminBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton controlMapViewActionMylocation;

  @NonNull
  public final FrameLayout controlMapViewGooglemap;

  /**
   * The root itself; bind fills it by casting because child lookups never match the root's own id.
   */
  @NonNull
  public final RelativeLayout pageGarminMapRoot;

  @NonNull
  public final FrameLayout pageGarminMapSearchBar;

  @NonNull
  public final ImageView pageGarminMapSearchCancel;

  @NonNull
  public final ListView pageGarminMapSearchResult;

  @NonNull
  public final EditText pageGarminMapSearchText;

  @NonNull
  public final TextView pageGarminMapSend;

  private ControlMapViewGarminBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton controlMapViewActionMylocation,
      @NonNull FrameLayout controlMapViewGooglemap, @NonNull RelativeLayout pageGarminMapRoot,
      @NonNull FrameLayout pageGarminMapSearchBar, @NonNull ImageView pageGarminMapSearchCancel,
      @NonNull ListView pageGarminMapSearchResult, @NonNull EditText pageGarminMapSearchText,
      @NonNull TextView pageGarminMapSend) {
    this.rootView = rootView;
    this.controlMapViewActionMylocation = controlMapViewActionMylocation;
    this.controlMapViewGooglemap = controlMapViewGooglemap;
    this.pageGarminMapRoot = pageGarminMapRoot;
    this.pageGarminMapSearchBar = pageGarminMapSearchBar;
    this.pageGarminMapSearchCancel = pageGarminMapSearchCancel;
    this.pageGarminMapSearchResult = pageGarminMapSearchResult;
    this.pageGarminMapSearchText = pageGarminMapSearchText;
    this.pageGarminMapSend = pageGarminMapSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlMapViewGarminBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params; the caller attaches the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlMapViewGarminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout's own root; attaching, if
    // requested, is done separately below.
    View root = inflater.inflate(R.layout.control_map_view_garmin, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlMapViewGarminBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id tracks the lookup in progress so the error after the block names it; when every view is
      // present it ends as page_garmin_map_send and is never read.
      id = R.id.control_map_view_action_mylocation;
      // The generic result is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException instead of breaking out.
      ImageButton controlMapViewActionMylocation = ViewBindings.findChildViewById(rootView, id);
      if (controlMapViewActionMylocation == null) {
        break missingId;
      }

      id = R.id.control_map_view_googlemap;
      FrameLayout controlMapViewGooglemap = ViewBindings.findChildViewById(rootView, id);
      if (controlMapViewGooglemap == null) {
        break missingId;
      }

      // Root cast placed after the two map lookups; a root that is not a RelativeLayout fails only
      // once those have passed.
      RelativeLayout pageGarminMapRoot = (RelativeLayout) rootView;

      id = R.id.page_garmin_map_search_bar;
      FrameLayout pageGarminMapSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (pageGarminMapSearchBar == null) {
        break missingId;
      }

      id = R.id.page_garmin_map_search_cancel;
      ImageView pageGarminMapSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (pageGarminMapSearchCancel == null) {
        break missingId;
      }

      id = R.id.page_garmin_map_search_result;
      ListView pageGarminMapSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (pageGarminMapSearchResult == null) {
        break missingId;
      }

      id = R.id.page_garmin_map_search_text;
      EditText pageGarminMapSearchText = ViewBindings.findChildViewById(rootView, id);
      if (pageGarminMapSearchText == null) {
        break missingId;
      }

      // Typed as TextView, so a Button or any other TextView subclass under this id also satisfies
      // the lookup.
      id = R.id.page_garmin_map_send;
      TextView pageGarminMapSend = ViewBindings.findChildViewById(rootView, id);
      if (pageGarminMapSend == null) {
        break missingId;
      }

      return new ControlMapViewGarminBinding((RelativeLayout) rootView,
          controlMapViewActionMylocation, controlMapViewGooglemap, pageGarminMapRoot,
          pageGarminMapSearchBar, pageGarminMapSearchCancel, pageGarminMapSearchResult,
          pageGarminMapSearchText, pageGarminMapSend);
    }
    // Runs only after a break, with id still holding the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

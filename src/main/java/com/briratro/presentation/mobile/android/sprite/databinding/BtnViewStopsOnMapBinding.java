/*
 * Binds the btn_view_stops_on_map layout, whose RelativeLayout root holds an arrow image, an icon
 * image and an AutoResizeTextView. The inflate overloads create the view tree and pass its root to
 * bind. bind checks the three children in order and either returns a binding with every field set
 * or throws a NullPointerException naming the first absent id.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.ui.utility.AutoResizeTextView;

public final class BtnViewStopsOnMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Alias of rootView: bind stores the same cast root in both fields.
   */
  @NonNull
  public final RelativeLayout btnViewStopsOnMap;

  @NonNull
  public final ImageView btnViewStopsOnMapArrow;

  @NonNull
  public final ImageView btnViewStopsOnMapIcon;

  @NonNull
  public final AutoResizeTextView btnViewStopsOnMapText;

  private BtnViewStopsOnMapBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnViewStopsOnMap, @NonNull ImageView btnViewStopsOnMapArrow,
      @NonNull ImageView btnViewStopsOnMapIcon,
      @NonNull AutoResizeTextView btnViewStopsOnMapText) {
    this.rootView = rootView;
    this.btnViewStopsOnMap = btnViewStopsOnMap;
    this.btnViewStopsOnMapArrow = btnViewStopsOnMapArrow;
    this.btnViewStopsOnMapIcon = btnViewStopsOnMapIcon;
    this.btnViewStopsOnMapText = btnViewStopsOnMapText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnViewStopsOnMapBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtnViewStopsOnMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with false yields the root itself rather than the parent. A caller passing
    // attachToParent true must also pass a parent, since addView is invoked on it without a check.
    View root = inflater.inflate(R.layout.btn_view_stops_on_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnViewStopsOnMapBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds its resource id.
    RelativeLayout btnViewStopsOnMap = (RelativeLayout) rootView;

    int id;
    missingId: {
      // The lookup order of arrow, icon, then text decides which id the exception reports: with
      // icon and text both missing, it names only the icon.
      id = R.id.btn_view_stops_on_map_arrow;
      ImageView btnViewStopsOnMapArrow = ViewBindings.findChildViewById(rootView, id);
      if (btnViewStopsOnMapArrow == null) {
        break missingId;
      }

      id = R.id.btn_view_stops_on_map_icon;
      ImageView btnViewStopsOnMapIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnViewStopsOnMapIcon == null) {
        break missingId;
      }

      id = R.id.btn_view_stops_on_map_text;
      AutoResizeTextView btnViewStopsOnMapText = ViewBindings.findChildViewById(rootView, id);
      if (btnViewStopsOnMapText == null) {
        break missingId;
      }

      return new BtnViewStopsOnMapBinding((RelativeLayout) rootView, btnViewStopsOnMap,
          btnViewStopsOnMapArrow, btnViewStopsOnMapIcon, btnViewStopsOnMapText);
    }
    // getResourceName renders the id as package:type/entry, so the message ends in
    // id/btn_view_stops_on_map_text, or the matching entry, with the package in front.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the violation_details_geoplot_item layout, a LinearLayout root with two text rows. bind
 * finds both rows by id, first row then second, and returns a binding only if both exist. inflate
 * builds the views and passes the root to bind.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.presentation.mobile.android.sprite.R;

/**
 * A ViewBinding object for the violation_details_geoplot_item layout
 */
public final class ViolationDetailsGeoplotItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView violationFirstRow;

  @NonNull
  public final TextView violationSecondRow;

  /**
   * Private so that both rows are checked before an instance can exist.
   */
  private ViolationDetailsGeoplotItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView violationFirstRow, @NonNull TextView violationSecondRow) {
    this.rootView = rootView;
    this.violationFirstRow = violationFirstRow;
    this.violationSecondRow = violationSecondRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViolationDetailsGeoplotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViolationDetailsGeoplotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but is not attached, so bind
    // always receives the item's own LinearLayout.
    View root = inflater.inflate(R.layout.violation_details_geoplot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViolationDetailsGeoplotItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // When the first row is absent, the second is never looked up, and the message names
    // violation_first_row.
    missingId: {
      id = R.id.violation_first_row;
      TextView violationFirstRow = ViewBindings.findChildViewById(rootView, id);
      if (violationFirstRow == null) {
        break missingId;
      }

      id = R.id.violation_second_row;
      TextView violationSecondRow = ViewBindings.findChildViewById(rootView, id);
      if (violationSecondRow == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups have
      // succeeded.
      return new ViolationDetailsGeoplotItemBinding((LinearLayout) rootView, violationFirstRow,
          violationSecondRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

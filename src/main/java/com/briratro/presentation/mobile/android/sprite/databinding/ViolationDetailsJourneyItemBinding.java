/*
 * Binds the violation_details_journey_item layout, a RelativeLayout with a count text and a name
 * text. inflate builds the views and passes the root to bind. bind resolves violation_count and
 * then violation_name, and either returns a binding or throws a NullPointerException naming the
 * first id it did not find.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.presentation.mobile.android.sprite.R;

/**
 * A ViewBinding object for the violation_details_journey_item layout
 */
public final class ViolationDetailsJourneyItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView violationCount;

  @NonNull
  public final TextView violationName;

  private ViolationDetailsJourneyItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView violationCount, @NonNull TextView violationName) {
    this.rootView = rootView;
    this.violationCount = violationCount;
    this.violationName = violationName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViolationDetailsJourneyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViolationDetailsJourneyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params. Attaching, when requested, is a separate addView call
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.violation_details_journey_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViolationDetailsJourneyItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Lookup order decides the message: when both views are absent, only violation_count is
    // reported.
    missingId: {
      id = R.id.violation_count;
      TextView violationCount = ViewBindings.findChildViewById(rootView, id);
      if (violationCount == null) {
        break missingId;
      }

      id = R.id.violation_name;
      TextView violationName = ViewBindings.findChildViewById(rootView, id);
      if (violationName == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new ViolationDetailsJourneyItemBinding((RelativeLayout) rootView, violationCount,
          violationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the violation_details_dialog layout, whose root is a LinearLayout that holds a journey
 * time text, a title row and a container for violations. bind looks up four children by id and
 * fills the violationDetailsDialogLayout field with the root itself, so that field and getRoot
 * return the same object. inflate builds the tree first and then delegates to bind.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.presentation.mobile.android.sprite.R;

/**
 * A ViewBinding object for the violation_details_dialog layout
 */
public final class ViolationDetailsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView journeyTime;

  @NonNull
  public final LinearLayout violationDetailsDialogLayout;

  @NonNull
  public final TextView violationDetailsTitle;

  @NonNull
  public final RelativeLayout violationDetailsTitleLayout;

  /**
   * A LinearLayout container; the binding only refers to it and does nothing with its children.
   */
  @NonNull
  public final LinearLayout violationsLayout;

  private ViolationDetailsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView journeyTime, @NonNull LinearLayout violationDetailsDialogLayout,
      @NonNull TextView violationDetailsTitle, @NonNull RelativeLayout violationDetailsTitleLayout,
      @NonNull LinearLayout violationsLayout) {
    this.rootView = rootView;
    this.journeyTime = journeyTime;
    this.violationDetailsDialogLayout = violationDetailsDialogLayout;
    this.violationDetailsTitle = violationDetailsTitle;
    this.violationDetailsTitleLayout = violationDetailsTitleLayout;
    this.violationsLayout = violationsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViolationDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViolationDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. Attaching, when asked for, happens afterwards,
    // so bind sees the dialog's own root and not parent.
    View root = inflater.inflate(R.layout.violation_details_dialog, parent, false);
    // A null parent together with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViolationDetailsDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.journey_time;
      TextView journeyTime = ViewBindings.findChildViewById(rootView, id);
      if (journeyTime == null) {
        break missingId;
      }

      // This view needs no lookup because it is the root. The cast throws ClassCastException if
      // rootView is not a LinearLayout, before the remaining ids are checked.
      LinearLayout violationDetailsDialogLayout = (LinearLayout) rootView;

      // id is set again before each search, so a missing title makes the exception name
      // violation_details_title and not journey_time.
      id = R.id.violation_details_title;
      TextView violationDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (violationDetailsTitle == null) {
        break missingId;
      }

      id = R.id.violation_details_title_layout;
      RelativeLayout violationDetailsTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (violationDetailsTitleLayout == null) {
        break missingId;
      }

      id = R.id.violations_layout;
      LinearLayout violationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (violationsLayout == null) {
        break missingId;
      }

      // The same rootView is passed twice, once as the root and once as
      // violationDetailsDialogLayout.
      return new ViolationDetailsDialogBinding((LinearLayout) rootView, journeyTime,
          violationDetailsDialogLayout, violationDetailsTitle, violationDetailsTitleLayout,
          violationsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the control_pagination layout, a LinearLayout holding previous and next image buttons and
 * two text views for the page and the vehicle. inflate builds the tree and hands it to bind. bind
 * finds the four views under the root in order (next, page, prev, vehicle) and throws on the first
 * missing one, so a binding exists only with all four fields set.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.presentation.mobile.android.sprite.R;

public final class ControlPaginationBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageButton controlPaginationNext;

  public final TextView controlPaginationPage;

  public final ImageButton controlPaginationPrev;

  public final TextView controlPaginationVehicle;

  private ControlPaginationBinding(LinearLayout rootView, ImageButton controlPaginationNext,
      TextView controlPaginationPage, ImageButton controlPaginationPrev,
      TextView controlPaginationVehicle) {
    this.rootView = rootView;
    this.controlPaginationNext = controlPaginationNext;
    this.controlPaginationPage = controlPaginationPage;
    this.controlPaginationPrev = controlPaginationPrev;
    this.controlPaginationVehicle = controlPaginationVehicle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, nothing is attached and the root's layout_ attributes are not resolved into
   * layout params here.
   */
  public static ControlPaginationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ControlPaginationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only informs the layout params. Attaching is done below so bind gets the inflated
    // LinearLayout, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.control_pagination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ControlPaginationBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.control_pagination_next;
      ImageButton controlPaginationNext = ViewBindings.findChildViewById(rootView, id);
      if (controlPaginationNext == null) {
        break missingId;
      }

      id = R.id.control_pagination_page;
      TextView controlPaginationPage = ViewBindings.findChildViewById(rootView, id);
      if (controlPaginationPage == null) {
        break missingId;
      }

      id = R.id.control_pagination_prev;
      ImageButton controlPaginationPrev = ViewBindings.findChildViewById(rootView, id);
      if (controlPaginationPrev == null) {
        break missingId;
      }

      id = R.id.control_pagination_vehicle;
      TextView controlPaginationVehicle = ViewBindings.findChildViewById(rootView, id);
      if (controlPaginationVehicle == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast; it is never looked up by id.
      return new ControlPaginationBinding((LinearLayout) rootView, controlPaginationNext,
          controlPaginationPage, controlPaginationPrev, controlPaginationVehicle);
    }
    // Example: if control_pagination_prev is absent, next and page are found first, id is left at
    // control_pagination_prev, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

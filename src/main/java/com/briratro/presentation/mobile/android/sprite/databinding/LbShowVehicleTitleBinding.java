/*
 * Wraps the lb_show_vehicle_title layout and exposes its RelativeLayout root and the
 * pageLiveMapShowLabel text view. Inflation never attaches directly; the optional addView and then
 * bind follow it. bind throws a NullPointerException naming the id when the label cannot be found.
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

public final class LbShowVehicleTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView pageLiveMapShowLabel;

  private LbShowVehicleTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView pageLiveMapShowLabel) {
    this.rootView = rootView;
    this.pageLiveMapShowLabel = pageLiveMapShowLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LbShowVehicleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LbShowVehicleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params for the root; with attachToParent false the root
    // stays detached and the caller must add it.
    View root = inflater.inflate(R.layout.lb_show_vehicle_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LbShowVehicleTitleBinding bind(@NonNull View rootView) {
    // The id of the first missing required view is reported by its resource name.
    int id;
    // Only one required view exists here, so a break always leaves id equal to
    // page_live_map_show_label.
    missingId: {
      id = R.id.page_live_map_show_label;
      TextView pageLiveMapShowLabel = ViewBindings.findChildViewById(rootView, id);
      if (pageLiveMapShowLabel == null) {
        break missingId;
      }

      // The root is cast only after the label is found, so a missing label is reported before a
      // wrong root type could be.
      return new LbShowVehicleTitleBinding((RelativeLayout) rootView, pageLiveMapShowLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

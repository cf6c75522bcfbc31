/*
 * Binds fragment_travel_and_stop_driver: a FrameLayout root with one required RecyclerView,
 * rvDrivers. inflate inflates detached, attaches the root when asked, and calls bind. bind throws
 * NullPointerException naming the id if the RecyclerView is absent.
 */
package com.telmera.reportsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmera.reportsmodule.R;

public final class FragmentTravelAndStopDriverBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvDrivers;

  private FragmentTravelAndStopDriverBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvDrivers) {
    this.rootView = rootView;
    this.rvDrivers = rvDrivers;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTravelAndStopDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTravelAndStopDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the FrameLayout root as the returned view, and parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_travel_and_stop_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTravelAndStopDriverBinding bind(@NonNull View rootView) {
    // Set before the lookup so that the error path can name it after the break.
    int id;
    missingId: {
      id = R.id.rvDrivers;
      RecyclerView rvDrivers = ViewBindings.findChildViewById(rootView, id);
      if (rvDrivers == null) {
        break missingId;
      }

      // Reached only when rvDrivers was found; the root cast requires a FrameLayout.
      return new FragmentTravelAndStopDriverBinding((FrameLayout) rootView, rvDrivers);
    }
    // Converts the id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the stop_list_item layout, a RelativeLayout with five text views for a stop's address,
 * completion time, id, order and priority. inflate builds the tree and hands it to bind. bind
 * looks up each child by id in turn and either returns a binding holding all five or throws,
 * naming the first one it could not find.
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
 * A ViewBinding object for the stop_list_item layout
 */
public final class StopListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView stopAddress;

  @NonNull
  public final TextView stopDateAndTimeCompleted;

  @NonNull
  public final TextView stopId;

  @NonNull
  public final TextView stopOrder;

  @NonNull
  public final TextView stopPriority;

  /**
   * Reachable only through bind, so every field is known to be non-null once an instance exists.
   */
  private StopListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView stopAddress,
      @NonNull TextView stopDateAndTimeCompleted, @NonNull TextView stopId,
      @NonNull TextView stopOrder, @NonNull TextView stopPriority) {
    this.rootView = rootView;
    this.stopAddress = stopAddress;
    this.stopDateAndTimeCompleted = stopDateAndTimeCompleted;
    this.stopId = stopId;
    this.stopOrder = stopOrder;
    this.stopPriority = stopPriority;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StopListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StopListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, but nothing is attached here, so bind receives the item's own
    // root. With attachToParent true the root is added to parent afterwards, and parent must then
    // not be null.
    View root = inflater.inflate(R.layout.stop_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StopListItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // If only stopId is absent, stopAddress and stopDateAndTimeCompleted are found, the third
    // lookup returns null, and the exception names stopId's resource.
    missingId: {
      id = R.id.stopAddress;
      TextView stopAddress = ViewBindings.findChildViewById(rootView, id);
      if (stopAddress == null) {
        break missingId;
      }

      id = R.id.stopDateAndTimeCompleted;
      TextView stopDateAndTimeCompleted = ViewBindings.findChildViewById(rootView, id);
      if (stopDateAndTimeCompleted == null) {
        break missingId;
      }

      id = R.id.stopId;
      TextView stopId = ViewBindings.findChildViewById(rootView, id);
      if (stopId == null) {
        break missingId;
      }

      id = R.id.stopOrder;
      TextView stopOrder = ViewBindings.findChildViewById(rootView, id);
      if (stopOrder == null) {
        break missingId;
      }

      id = R.id.stopPriority;
      TextView stopPriority = ViewBindings.findChildViewById(rootView, id);
      if (stopPriority == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new StopListItemBinding((RelativeLayout) rootView, stopAddress,
          stopDateAndTimeCompleted, stopId, stopOrder, stopPriority);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

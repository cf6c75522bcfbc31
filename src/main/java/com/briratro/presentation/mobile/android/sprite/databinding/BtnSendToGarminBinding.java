/*
 * Holds typed references to the btn_send_to_garmin layout's LinearLayout root and its required
 * icon and text children. Callers either inflate the layout, with or without a parent, or bind a
 * root they already have. Every path runs through bind, which returns a fully set binding or
 * throws naming the first child not found.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.ui.utility.AutoResizeTextView;

public final class BtnSendToGarminBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView, since bind assigns both from the one cast root.
   */
  @NonNull
  public final LinearLayout btnSendToGarmin;

  @NonNull
  public final ImageView btnSendToGarminIcon;

  @NonNull
  public final AutoResizeTextView btnSendToGarminText;

  private BtnSendToGarminBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnSendToGarmin, @NonNull ImageView btnSendToGarminIcon,
      @NonNull AutoResizeTextView btnSendToGarminText) {
    this.rootView = rootView;
    this.btnSendToGarmin = btnSendToGarmin;
    this.btnSendToGarminIcon = btnSendToGarminIcon;
    this.btnSendToGarminText = btnSendToGarminText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnSendToGarminBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtnSendToGarminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root itself, which bind requires.
    // Attaching happens separately and only when asked, so a null parent works only with
    // attachToParent false.
    View root = inflater.inflate(R.layout.btn_send_to_garmin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root to LinearLayout before any lookup, so a root of another class fails with
   * ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public static BtnSendToGarminBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds its resource id.
    LinearLayout btnSendToGarmin = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.btn_send_to_garmin_icon;
      ImageView btnSendToGarminIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnSendToGarminIcon == null) {
        break missingId;
      }

      id = R.id.btn_send_to_garmin_text;
      AutoResizeTextView btnSendToGarminText = ViewBindings.findChildViewById(rootView, id);
      if (btnSendToGarminText == null) {
        break missingId;
      }

      return new BtnSendToGarminBinding((LinearLayout) rootView, btnSendToGarmin,
          btnSendToGarminIcon, btnSendToGarminText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

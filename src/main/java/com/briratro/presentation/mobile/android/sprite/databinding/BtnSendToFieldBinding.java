/*
 * Wraps the btn_send_to_field layout in an object holding typed references to its LinearLayout
 * root and its two required children, an icon and a text view. Both inflate overloads build the
 * view tree and hand its root to bind, which looks up each child by id, throws on the first one
 * absent, and otherwise returns a binding whose fields are all non-null.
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

public final class BtnSendToFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind takes both from the one cast of the root; this one is
   * public, while rootView is reached through getRoot.
   */
  @NonNull
  public final LinearLayout btnSendToField;

  @NonNull
  public final ImageView btnSendToFieldIcon;

  @NonNull
  public final AutoResizeTextView btnSendToFieldText;

  private BtnSendToFieldBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnSendToField, @NonNull ImageView btnSendToFieldIcon,
      @NonNull AutoResizeTextView btnSendToFieldText) {
    this.rootView = rootView;
    this.btnSendToField = btnSendToField;
    this.btnSendToFieldIcon = btnSendToFieldIcon;
    this.btnSendToFieldText = btnSendToFieldText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnSendToFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtnSendToFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of the parent, which bind
    // needs, while the parent still supplies layout params. A true attachToParent with a null
    // parent fails here, because addView is called on it directly.
    View root = inflater.inflate(R.layout.btn_send_to_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnSendToFieldBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds its resource id.
    LinearLayout btnSendToField = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.btn_send_to_field_icon;
      // The icon is checked before the text, so when both are missing the exception names the
      // icon's id.
      ImageView btnSendToFieldIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnSendToFieldIcon == null) {
        break missingId;
      }

      id = R.id.btn_send_to_field_text;
      AutoResizeTextView btnSendToFieldText = ViewBindings.findChildViewById(rootView, id);
      if (btnSendToFieldText == null) {
        break missingId;
      }

      return new BtnSendToFieldBinding((LinearLayout) rootView, btnSendToField, btnSendToFieldIcon,
          btnSendToFieldText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

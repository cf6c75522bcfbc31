/*
 * Binds the error dialog layout, rooted at a RelativeLayout, to its button, image, message and
 * title. inflate loads R.layout.error_dialog and delegates to bind. bind finds each child by id in
 * a fixed order, and when one is absent it throws a NullPointerException naming that id.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.presentation.mobile.android.sprite.R;

public final class ErrorDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as Button. The generic result of findChildViewById is cast at the assignment in bind, so
   * a view with this id of an unrelated type throws ClassCastException there rather than a
   * NullPointerException.
   */
  @NonNull
  public final Button dialogButton;

  @NonNull
  public final ImageView dialogImage;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * checked for null.
   */
  private ErrorDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button dialogButton,
      @NonNull ImageView dialogImage, @NonNull TextView dialogMessage,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogButton = dialogButton;
    this.dialogImage = dialogImage;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with the parent used only for layout params. The root is
    // added to the parent only when attachToParent is true, which needs that parent to be
    // non-null.
    View root = inflater.inflate(R.layout.error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorDialogBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Order is button, image, message, title; with both the message and the title absent, only
    // R.id.dialog_message appears in the exception.
    missingId: {
      id = R.id.dialog_button;
      Button dialogButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogButton == null) {
        break missingId;
      }

      id = R.id.dialog_image;
      ImageView dialogImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogImage == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root cast then decides whether an object
      // is returned or a ClassCastException is thrown.
      return new ErrorDialogBinding((RelativeLayout) rootView, dialogButton, dialogImage,
          dialogMessage, dialogTitle);
    }
    // id still holds the value from the failed lookup, and getResourceName turns it into a
    // readable entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

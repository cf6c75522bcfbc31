/*
 * Binds the warning_no_field_dialog layout: a LinearLayout with two AutoResizeTextView controls
 * plus a title text and a message text. inflate builds the views and hands the root to bind. bind
 * resolves four ids in order and stops at the first missing one. The lookups for btn_continue and
 * btn_select_another are assigned to AutoResizeTextView variables, so a view of another class
 * under either id fails with ClassCastException at that assignment.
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
import com.briratro.presentation.mobile.android.sprite.ui.utility.AutoResizeTextView;

/**
 * A ViewBinding object for the warning_no_field_dialog layout
 */
public final class WarningNoFieldDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's AutoResizeTextView, so its own methods can be used without a cast.
   */
  @NonNull
  public final AutoResizeTextView btnContinue;

  @NonNull
  public final AutoResizeTextView btnSelectAnother;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  private WarningNoFieldDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AutoResizeTextView btnContinue, @NonNull AutoResizeTextView btnSelectAnother,
      @NonNull TextView dialogMessage, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnSelectAnother = btnSelectAnother;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarningNoFieldDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarningNoFieldDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives only layout params. With attachToParent true the root is added afterwards, and
    // parent must not be null.
    View root = inflater.inflate(R.layout.warning_no_field_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarningNoFieldDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // If only dialog_title is absent, three lookups succeed and the fourth breaks out, so the
    // exception names dialog_title.
    missingId: {
      id = R.id.btn_continue;
      AutoResizeTextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_select_another;
      AutoResizeTextView btnSelectAnother = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAnother == null) {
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

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new WarningNoFieldDialogBinding((LinearLayout) rootView, btnContinue, btnSelectAnother,
          dialogMessage, dialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a progress dialog layout: a RelativeLayout root holding a progress bar and a text view.
 * bind finds both children by id in that order and throws naming the first one missing; inflate
 * builds the layout and delegates to bind.
 */
package com.telmera.vzcalerts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmera.vzcalerts.R;

public final class FmProgressDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field names match the resource ids exactly, as the lookup in bind shows.
   */
  @NonNull
  public final ProgressBar ProgressBar01;

  @NonNull
  public final TextView TextView01;

  private FmProgressDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar ProgressBar01, @NonNull TextView TextView01) {
    this.rootView = rootView;
    this.ProgressBar01 = ProgressBar01;
    this.TextView01 = TextView01;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout parameters. The root is joined to it by
    // addView below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fm_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmProgressDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ProgressBar01;
      ProgressBar ProgressBar01 = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBar01 == null) {
        break missingId;
      }

      id = R.id.TextView01;
      TextView TextView01 = ViewBindings.findChildViewById(rootView, id);
      if (TextView01 == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a RelativeLayout fails here with a
      // ClassCastException.
      return new FmProgressDialogBinding((RelativeLayout) rootView, ProgressBar01, TextView01);
    }
    // If the progress bar is missing, the text view is never looked up, so the message names the
    // progress bar id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds fm_progress_dialog: a RelativeLayout root holding a required ProgressBar and TextView.
 * bind checks the children in order, and the first missing one ends the labeled block and leads to
 * a NullPointerException that names its resource.
 */
package com.telmera.reportsmodule.databinding;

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

import com.telmera.reportsmodule.R;

public final class FmProgressDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
    // Inflated without attaching so the RelativeLayout root comes back for the cast in bind; a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fm_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmProgressDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being checked, so the error message can name the view that failed.
    int id;
    missingId: {
      // ProgressBar01 is checked before TextView01, so when both are absent only ProgressBar01 is
      // reported.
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

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new FmProgressDialogBinding((RelativeLayout) rootView, ProgressBar01, TextView01);
    }
    // Turns the numeric id into its package:type/entry name, for example ending in id/TextView01.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

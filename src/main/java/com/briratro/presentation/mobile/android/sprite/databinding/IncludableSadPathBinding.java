/*
 * Wraps the includable_sad_path layout and exposes its RelativeLayout root both through getRoot
 * and as sadPath, together with the sadPathText child. The inflate overloads inflate without
 * attaching, optionally add the root to the parent, and hand it to bind. bind casts the root
 * first, then requires the single text child and throws a NullPointerException if it is absent.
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

public final class IncludableSadPathBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout sadPath;

  @NonNull
  public final TextView sadPathText;

  private IncludableSadPathBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout sadPath, @NonNull TextView sadPathText) {
    this.rootView = rootView;
    this.sadPath = sadPath;
    this.sadPathText = sadPathText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludableSadPathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludableSadPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs so that
    // it can cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.includable_sad_path, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludableSadPathBinding bind(@NonNull View rootView) {
    // The id of the first missing required view is reported by its resource name.
    RelativeLayout sadPath = (RelativeLayout) rootView;

    int id;
    // The cast above runs before any lookup, so a wrong root type fails with ClassCastException
    // even when sad_path_text exists; a missing text view breaks out with id still set for the
    // message.
    missingId: {
      id = R.id.sad_path_text;
      TextView sadPathText = ViewBindings.findChildViewById(rootView, id);
      if (sadPathText == null) {
        break missingId;
      }

      return new IncludableSadPathBinding((RelativeLayout) rootView, sadPath, sadPathText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

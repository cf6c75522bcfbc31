/*
 * Binds the control_home_button layout: an image button, a label view and a transparent image
 * under a root of any View class. Both inflate overloads produce the root and call bind. bind
 * checks the three children in order and throws naming the first missing one, or returns a binding
 * with all fields set.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.presentation.mobile.android.sprite.R;

public final class ControlHomeButtonBinding implements ViewBinding {
  /**
   * Kept as a plain View: bind never casts it, so the root's class is not constrained.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton controlHomeButtonImage;

  /**
   * Typed as View, so a view of any class carrying this id satisfies bind.
   */
  @NonNull
  public final View controlHomeButtonLabel;

  @NonNull
  public final ImageView controlHomeButtonTransparent;

  private ControlHomeButtonBinding(@NonNull View rootView,
      @NonNull ImageButton controlHomeButtonImage, @NonNull View controlHomeButtonLabel,
      @NonNull ImageView controlHomeButtonTransparent) {
    this.rootView = rootView;
    this.controlHomeButtonImage = controlHomeButtonImage;
    this.controlHomeButtonLabel = controlHomeButtonLabel;
    this.controlHomeButtonTransparent = controlHomeButtonTransparent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlHomeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlHomeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the root itself. The addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.control_home_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlHomeButtonBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.control_home_button_image;
      ImageButton controlHomeButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (controlHomeButtonImage == null) {
        break missingId;
      }

      id = R.id.control_home_button_label;
      View controlHomeButtonLabel = ViewBindings.findChildViewById(rootView, id);
      if (controlHomeButtonLabel == null) {
        break missingId;
      }

      id = R.id.control_home_button_transparent;
      ImageView controlHomeButtonTransparent = ViewBindings.findChildViewById(rootView, id);
      if (controlHomeButtonTransparent == null) {
        break missingId;
      }

      return new ControlHomeButtonBinding(rootView, controlHomeButtonImage, controlHomeButtonLabel,
          controlHomeButtonTransparent);
    }
    // Reached only by a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an error view layout, rooted at a LinearLayout, to an icon, a message, a title and a
 * button. Both inflate overloads load R.layout.fragment_error_view and end in bind. bind finds
 * each child in a fixed order and returns an object only when all four exist. Otherwise it throws
 * a NullPointerException naming the first absent id.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.presentation.mobile.android.sprite.R;

public final class FragmentErrorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView errorViewIcon;

  @NonNull
  public final TextView errorViewMessage;

  @NonNull
  public final TextView errorViewTitle;

  /**
   * Typed as Button, so a view with this id of an unrelated class throws ClassCastException at the
   * assignment in bind.
   */
  @NonNull
  public final Button fragmentErrorButton;

  /**
   * Private; bind supplies a root already cast to LinearLayout and children already checked for
   * null.
   */
  private FragmentErrorViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView errorViewIcon, @NonNull TextView errorViewMessage,
      @NonNull TextView errorViewTitle, @NonNull Button fragmentErrorButton) {
    this.rootView = rootView;
    this.errorViewIcon = errorViewIcon;
    this.errorViewMessage = errorViewMessage;
    this.errorViewTitle = errorViewTitle;
    this.fragmentErrorButton = fragmentErrorButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. The root joins it solely through the addView
    // below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErrorViewBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run icon, message, title, button. For example, if the icon and message exist but the
    // title does not, id is R.id.error_view_title at the break, and the button is never searched.
    missingId: {
      id = R.id.error_view_icon;
      ImageView errorViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorViewIcon == null) {
        break missingId;
      }

      id = R.id.error_view_message;
      TextView errorViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorViewMessage == null) {
        break missingId;
      }

      id = R.id.error_view_title;
      TextView errorViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorViewTitle == null) {
        break missingId;
      }

      id = R.id.fragment_error_button;
      Button fragmentErrorButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentErrorButton == null) {
        break missingId;
      }

      // The cast of the root is the final check: a root that is not a LinearLayout throws
      // ClassCastException even though all four children were found.
      return new FragmentErrorViewBinding((LinearLayout) rootView, errorViewIcon, errorViewMessage,
          errorViewTitle, fragmentErrorButton);
    }
    // Converting id to its resource name makes the message identify the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

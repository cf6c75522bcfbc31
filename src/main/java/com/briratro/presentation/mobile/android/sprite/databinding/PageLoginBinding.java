/*
 * Holds typed references to the views of the page_login layout, so callers reach them through
 * fields instead of repeated id lookups. Either inflate overload loads the layout and hands its
 * root to bind. bind casts the root, finds each required child by id in a fixed order, and builds
 * the instance through the private constructor. If a child is not found, it throws an exception
 * naming the first missing id. The references are final and set once, so they are not refreshed if
 * the view tree changes later.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.presentation.mobile.android.sprite.R;

public final class PageLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loginRootView;

  @NonNull
  public final LinearLayout pageLoginCenter;

  @NonNull
  public final Button pageLoginEnter;

  @NonNull
  public final Button pageLoginForgotPasswordButton;

  @NonNull
  public final ImageView pageLoginLogo;

  @NonNull
  public final EditText pageLoginPassword;

  @NonNull
  public final Button pageLoginPrivacyPolicyButton;

  @NonNull
  public final ProgressBar pageLoginProgressBar;

  @NonNull
  public final LinearLayout pageLoginProgressLayout;

  @NonNull
  public final TextView pageLoginProgressText;

  @NonNull
  public final AutoCompleteTextView pageLoginUsername;

  @NonNull
  public final Spinner serverSelectionSpinner;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private PageLoginBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout loginRootView,
      @NonNull LinearLayout pageLoginCenter, @NonNull Button pageLoginEnter,
      @NonNull Button pageLoginForgotPasswordButton, @NonNull ImageView pageLoginLogo,
      @NonNull EditText pageLoginPassword, @NonNull Button pageLoginPrivacyPolicyButton,
      @NonNull ProgressBar pageLoginProgressBar, @NonNull LinearLayout pageLoginProgressLayout,
      @NonNull TextView pageLoginProgressText, @NonNull AutoCompleteTextView pageLoginUsername,
      @NonNull Spinner serverSelectionSpinner) {
    this.rootView = rootView;
    this.loginRootView = loginRootView;
    this.pageLoginCenter = pageLoginCenter;
    this.pageLoginEnter = pageLoginEnter;
    this.pageLoginForgotPasswordButton = pageLoginForgotPasswordButton;
    this.pageLoginLogo = pageLoginLogo;
    this.pageLoginPassword = pageLoginPassword;
    this.pageLoginPrivacyPolicyButton = pageLoginPrivacyPolicyButton;
    this.pageLoginProgressBar = pageLoginProgressBar;
    this.pageLoginProgressLayout = pageLoginProgressLayout;
    this.pageLoginProgressText = pageLoginProgressText;
    this.pageLoginUsername = pageLoginUsername;
    this.serverSelectionSpinner = serverSelectionSpinner;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params declared on the layout's root are not applied and
   * the root is not attached; the caller must add it to a hierarchy.
   */
  @NonNull
  public static PageLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build the root's layout params even though attaching is
   * done separately. attachToParent true needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static PageLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so that bind receives the layout's own root; if the
    // inflater attached it, the call would return the parent instead.
    View root = inflater.inflate(R.layout.page_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageLoginBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // rather than the missing-id error.
    LinearLayout loginRootView = (LinearLayout) rootView;

    // Holds the id being looked up; after a break it still names the view that was not found.
    int id;
    // Each lookup breaks out of this block on null, which skips the constructor call and falls
    // through to the error path below.
    missingId: {
      id = R.id.page_login_center;
      // findChildViewById returns null when no view under rootView has the id. A view found with
      // the wrong class fails the implicit generic cast at this assignment with
      // ClassCastException.
      LinearLayout pageLoginCenter = ViewBindings.findChildViewById(rootView, id);
      if (pageLoginCenter == null) {
        break missingId;
      }

      id = R.id.page_login_enter;
      Button pageLoginEnter = ViewBindings.findChildViewById(rootView, id);
      if (pageLoginEnter == null) {
        break missingId;
      }

      id = R.id.page_login_forgot_password_button;
      Button pageLoginForgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (pageLoginForgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.page_login_logo;
      ImageView pageLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (pageLoginLogo == null) {
        break missingId;
      }

      id = R.id.page_login_password;
      EditText pageLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (pageLoginPassword == null) {
        break missingId;
      }

      id = R.id.page_login_privacy_policy_button;
      Button pageLoginPrivacyPolicyButton = ViewBindings.findChildViewById(rootView, id);
      if (pageLoginPrivacyPolicyButton == null) {
        break missingId;
      }

      id = R.id.page_login_progress_bar;
      ProgressBar pageLoginProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pageLoginProgressBar == null) {
        break missingId;
      }

      id = R.id.page_login_progress_layout;
      LinearLayout pageLoginProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (pageLoginProgressLayout == null) {
        break missingId;
      }

      id = R.id.page_login_progress_text;
      TextView pageLoginProgressText = ViewBindings.findChildViewById(rootView, id);
      if (pageLoginProgressText == null) {
        break missingId;
      }

      id = R.id.page_login_username;
      AutoCompleteTextView pageLoginUsername = ViewBindings.findChildViewById(rootView, id);
      if (pageLoginUsername == null) {
        break missingId;
      }

      // Checked last, so a layout missing both this spinner and an earlier view reports the
      // earlier one.
      id = R.id.server_selection_spinner;
      Spinner serverSelectionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (serverSelectionSpinner == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new PageLoginBinding((LinearLayout) rootView, loginRootView, pageLoginCenter,
          pageLoginEnter, pageLoginForgotPasswordButton, pageLoginLogo, pageLoginPassword,
          pageLoginPrivacyPolicyButton, pageLoginProgressBar, pageLoginProgressLayout,
          pageLoginProgressText, pageLoginUsername, serverSelectionSpinner);
    }
    // getResourceName gives the full package:type/entry name; for example, it ends in
    // id/page_login_enter when the enter button was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so code that handles a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the onboarding_slide_fragment layout and exposes its RelativeLayout root, a message text,
 * a title text and an image. The inflate overloads inflate without attaching, optionally add the
 * root to a parent, and pass it to bind. bind looks up the message, then the title, then the
 * image, and throws a NullPointerException naming the first id it cannot find.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.presentation.mobile.android.sprite.R;

public final class OnboardingSlideFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView onboardingMessageTxt;

  @NonNull
  public final TextView onboardingTitleTxt;

  @NonNull
  public final ImageView slideImg;

  private OnboardingSlideFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView onboardingMessageTxt, @NonNull TextView onboardingTitleTxt,
      @NonNull ImageView slideImg) {
    this.rootView = rootView;
    this.onboardingMessageTxt = onboardingMessageTxt;
    this.onboardingTitleTxt = onboardingTitleTxt;
    this.slideImg = slideImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingSlideFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingSlideFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // later casts to RelativeLayout.
    View root = inflater.inflate(R.layout.onboarding_slide_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingSlideFragmentBinding bind(@NonNull View rootView) {
    // The id of the first missing required view is reported by its resource name.
    int id;
    // Lookups run in this fixed order and stop at the first miss: if both the title and the image
    // are absent, id is onboarding_titleTxt when the block is left, so only the title is reported.
    missingId: {
      id = R.id.onboarding_messageTxt;
      TextView onboardingMessageTxt = ViewBindings.findChildViewById(rootView, id);
      if (onboardingMessageTxt == null) {
        break missingId;
      }

      id = R.id.onboarding_titleTxt;
      TextView onboardingTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTitleTxt == null) {
        break missingId;
      }

      id = R.id.slide_img;
      ImageView slideImg = ViewBindings.findChildViewById(rootView, id);
      if (slideImg == null) {
        break missingId;
      }

      // The root is cast only after all three children are found; a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new OnboardingSlideFragmentBinding((RelativeLayout) rootView, onboardingMessageTxt,
          onboardingTitleTxt, slideImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

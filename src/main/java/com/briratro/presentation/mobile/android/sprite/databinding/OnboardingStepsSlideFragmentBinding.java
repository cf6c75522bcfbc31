/*
 * Wraps the onboarding_steps_slide_fragment layout and exposes its LinearLayout root plus a title
 * and a text view for each of three steps. Both inflate overloads create the hierarchy without
 * attaching, optionally add it to a parent, and call bind. bind resolves the six text views by id
 * in the order step 1 text, step 1 title, step 2 text, step 2 title, step 3 text, step 3 title. It
 * builds the binding only when all six are found and otherwise throws a NullPointerException
 * naming the first missing id.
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

public final class OnboardingStepsSlideFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView onboardingStep1Text;

  @NonNull
  public final TextView onboardingStep1Title;

  @NonNull
  public final TextView onboardingStep2Text;

  @NonNull
  public final TextView onboardingStep2Title;

  @NonNull
  public final TextView onboardingStep3Text;

  @NonNull
  public final TextView onboardingStep3Title;

  private OnboardingStepsSlideFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView onboardingStep1Text, @NonNull TextView onboardingStep1Title,
      @NonNull TextView onboardingStep2Text, @NonNull TextView onboardingStep2Title,
      @NonNull TextView onboardingStep3Text, @NonNull TextView onboardingStep3Title) {
    this.rootView = rootView;
    this.onboardingStep1Text = onboardingStep1Text;
    this.onboardingStep1Title = onboardingStep1Title;
    this.onboardingStep2Text = onboardingStep2Text;
    this.onboardingStep2Title = onboardingStep2Title;
    this.onboardingStep3Text = onboardingStep3Text;
    this.onboardingStep3Title = onboardingStep3Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingStepsSlideFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingStepsSlideFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so root is always the layout's own LinearLayout
    // when it reaches bind.
    View root = inflater.inflate(R.layout.onboarding_steps_slide_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingStepsSlideFragmentBinding bind(@NonNull View rootView) {
    // The id of the first missing required view is reported by its resource name.
    int id;
    // Each step reassigns id before its lookup and breaks on null, so the reported id is the first
    // gap in the order: with step 2 text and step 3 title both missing, id is onboarding_step2Text
    // and step 3 is never searched.
    missingId: {
      id = R.id.onboarding_step1Text;
      TextView onboardingStep1Text = ViewBindings.findChildViewById(rootView, id);
      if (onboardingStep1Text == null) {
        break missingId;
      }

      id = R.id.onboarding_step1Title;
      TextView onboardingStep1Title = ViewBindings.findChildViewById(rootView, id);
      if (onboardingStep1Title == null) {
        break missingId;
      }

      id = R.id.onboarding_step2Text;
      TextView onboardingStep2Text = ViewBindings.findChildViewById(rootView, id);
      if (onboardingStep2Text == null) {
        break missingId;
      }

      id = R.id.onboarding_step2Title;
      TextView onboardingStep2Title = ViewBindings.findChildViewById(rootView, id);
      if (onboardingStep2Title == null) {
        break missingId;
      }

      id = R.id.onboarding_step3Text;
      TextView onboardingStep3Text = ViewBindings.findChildViewById(rootView, id);
      if (onboardingStep3Text == null) {
        break missingId;
      }

      id = R.id.onboarding_step3Title;
      TextView onboardingStep3Title = ViewBindings.findChildViewById(rootView, id);
      if (onboardingStep3Title == null) {
        break missingId;
      }

      // The constructor arguments follow the same text-then-title order as the lookups; swapping
      // two TextView arguments would still compile, since all six share one type.
      return new OnboardingStepsSlideFragmentBinding((LinearLayout) rootView, onboardingStep1Text,
          onboardingStep1Title, onboardingStep2Text, onboardingStep2Title, onboardingStep3Text,
          onboardingStep3Title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

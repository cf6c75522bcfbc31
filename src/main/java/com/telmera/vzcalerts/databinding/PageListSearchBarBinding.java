/*
 * Binds the search bar layout: a FrameLayout holding a keyword EditText and a voice button. It can
 * be inflated alone, or bound from an included view, as PageAlertListFragmentBinding does for its
 * search child. bind checks the keyword field and then the voice button, and throws naming the
 * first one missing.
 */
package com.telmera.vzcalerts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmera.vzcalerts.R;

public final class PageListSearchBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText pageListSearchKeyword;

  /**
   * Held as plain View, so any widget type in the layout satisfies the lookup, and only View
   * methods are usable without a cast.
   */
  @NonNull
  public final View pageListSearchVoiceButton;

  private PageListSearchBarBinding(@NonNull FrameLayout rootView,
      @NonNull EditText pageListSearchKeyword, @NonNull View pageListSearchVoiceButton) {
    this.rootView = rootView;
    this.pageListSearchKeyword = pageListSearchKeyword;
    this.pageListSearchVoiceButton = pageListSearchVoiceButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageListSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageListSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent supplies fitting layout params, while attachment is left to the
    // explicit addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.page_list_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageListSearchBarBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookup order matters only for the message: a missing keyword field is reported even if the
    // voice button is missing too.
    missingId: {
      id = R.id.page_list_search_keyword;
      EditText pageListSearchKeyword = ViewBindings.findChildViewById(rootView, id);
      if (pageListSearchKeyword == null) {
        break missingId;
      }

      id = R.id.page_list_search_voice_button;
      View pageListSearchVoiceButton = ViewBindings.findChildViewById(rootView, id);
      if (pageListSearchVoiceButton == null) {
        break missingId;
      }

      // When reached through an include, rootView is the included view, so that view must be a
      // FrameLayout for this cast to succeed.
      return new PageListSearchBarBinding((FrameLayout) rootView, pageListSearchKeyword,
          pageListSearchVoiceButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

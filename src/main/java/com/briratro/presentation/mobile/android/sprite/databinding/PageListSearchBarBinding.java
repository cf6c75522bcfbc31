/*
 * Binds the first search bar layout to typed fields: a FrameLayout holding a keyword EditText and
 * a voice button. It differs from the second bar in its root type and its children. inflate builds
 * the layout, and bind looks up both children, throwing with the name of the first missing one.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.presentation.mobile.android.sprite.R;

public final class PageListSearchBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText pageListSearchKeyword;

  /**
   * Held as a plain View, so any view type with this id is accepted; callers cast it or use only
   * View methods such as click listeners.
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

  /**
   * The root is inflated without attaching, then added to parent only if asked; parent must then
   * be non-null.
   */
  @NonNull
  public static PageListSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_list_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageListSearchBarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // The keyword field is checked first, then the voice button; id holds the one that failed.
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

      // The root must be a FrameLayout, otherwise this cast throws.
      return new PageListSearchBarBinding((FrameLayout) rootView, pageListSearchKeyword,
          pageListSearchVoiceButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the second search bar layout to typed fields: a RelativeLayout with a search icon and a
 * keyword EditText. inflate builds it and calls bind. bind finds both children by id, throws
 * naming the first one missing, and otherwise returns a fixed holder.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.presentation.mobile.android.sprite.R;

public final class PageListSearchBar2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView pageListIconSearch;

  @NonNull
  public final EditText pageListSearchKeyword;

  private PageListSearchBar2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView pageListIconSearch, @NonNull EditText pageListSearchKeyword) {
    this.rootView = rootView;
    this.pageListIconSearch = pageListIconSearch;
    this.pageListSearchKeyword = pageListSearchKeyword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given layout params from a container.
   */
  @NonNull
  public static PageListSearchBar2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static PageListSearchBar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_list_search_bar2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageListSearchBar2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // The icon is checked before the keyword field, so if both are missing the message names
    // page_list_icon_search.
    missingId: {
      id = R.id.page_list_icon_search;
      ImageView pageListIconSearch = ViewBindings.findChildViewById(rootView, id);
      if (pageListIconSearch == null) {
        break missingId;
      }

      id = R.id.page_list_search_keyword;
      EditText pageListSearchKeyword = ViewBindings.findChildViewById(rootView, id);
      if (pageListSearchKeyword == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the root is not a RelativeLayout.
      return new PageListSearchBar2Binding((RelativeLayout) rootView, pageListIconSearch,
          pageListSearchKeyword);
    }
    // The message carries the full resource name rather than the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

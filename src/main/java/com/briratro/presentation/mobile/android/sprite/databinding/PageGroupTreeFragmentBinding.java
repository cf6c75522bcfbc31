/*
 * Binds the page_group_tree_fragment layout: a list view plus a bottom area holding clear and
 * confirm buttons and a selection text. Either inflate overload builds the tree and hands it to
 * bind. bind looks up all five children by id in a fixed order and throws on the first one
 * missing, naming it; otherwise it wraps them with the root in an instance whose references are
 * all final.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.presentation.mobile.android.sprite.R;

public final class PageGroupTreeFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Container of the three bottom views; each of them is bound separately as well, so callers can
   * reach them directly.
   */
  @NonNull
  public final RelativeLayout pageGroupTreeBottom;

  @NonNull
  public final Button pageGroupTreeBottomClear;

  @NonNull
  public final Button pageGroupTreeBottomConfirm;

  @NonNull
  public final TextView pageGroupTreeBottomSelection;

  /**
   * Typed as ListView, so an adapter and item listeners can be attached to it directly.
   */
  @NonNull
  public final ListView pageGroupTreeCenter;

  /**
   * Private, so instances come only from bind, with all five children already confirmed present.
   */
  private PageGroupTreeFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout pageGroupTreeBottom, @NonNull Button pageGroupTreeBottomClear,
      @NonNull Button pageGroupTreeBottomConfirm, @NonNull TextView pageGroupTreeBottomSelection,
      @NonNull ListView pageGroupTreeCenter) {
    this.rootView = rootView;
    this.pageGroupTreeBottom = pageGroupTreeBottom;
    this.pageGroupTreeBottomClear = pageGroupTreeBottomClear;
    this.pageGroupTreeBottomConfirm = pageGroupTreeBottomConfirm;
    this.pageGroupTreeBottomSelection = pageGroupTreeBottomSelection;
    this.pageGroupTreeCenter = pageGroupTreeCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGroupTreeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGroupTreeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is added by hand below so bind receives
    // this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.page_group_tree_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGroupTreeFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it identifies the missing view.
    int id;
    // A null lookup jumps past the constructor call to the error path. Lookups run in order, so if
    // both the clear button and the list were absent, page_group_tree_bottom_clear would be
    // reported.
    missingId: {
      id = R.id.page_group_tree_bottom;
      RelativeLayout pageGroupTreeBottom = ViewBindings.findChildViewById(rootView, id);
      if (pageGroupTreeBottom == null) {
        break missingId;
      }

      id = R.id.page_group_tree_bottom_clear;
      Button pageGroupTreeBottomClear = ViewBindings.findChildViewById(rootView, id);
      if (pageGroupTreeBottomClear == null) {
        break missingId;
      }

      id = R.id.page_group_tree_bottom_confirm;
      Button pageGroupTreeBottomConfirm = ViewBindings.findChildViewById(rootView, id);
      if (pageGroupTreeBottomConfirm == null) {
        break missingId;
      }

      id = R.id.page_group_tree_bottom_selection;
      TextView pageGroupTreeBottomSelection = ViewBindings.findChildViewById(rootView, id);
      if (pageGroupTreeBottomSelection == null) {
        break missingId;
      }

      id = R.id.page_group_tree_center;
      ListView pageGroupTreeCenter = ViewBindings.findChildViewById(rootView, id);
      if (pageGroupTreeCenter == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; a root of another type
      // that still contains all five ids fails here with ClassCastException.
      return new PageGroupTreeFragmentBinding((RelativeLayout) rootView, pageGroupTreeBottom,
          pageGroupTreeBottomClear, pageGroupTreeBottomConfirm, pageGroupTreeBottomSelection,
          pageGroupTreeCenter);
    }
    // Converts the leftover numeric id into its package:id/entry resource name, so the message
    // names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

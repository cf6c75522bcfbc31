/*
 * Wraps the group tree fragment layout: a center ListView plus a bottom bar holding a selection
 * TextView and Clear and Confirm Buttons. Callers reach the views through the public final fields
 * after inflate or bind, and inflate always ends in bind. bind looks the five views up in a fixed
 * order and stops at the first absent one. It then throws a NullPointerException naming that
 * view's resource, so a layout missing several views reports only the first.
 */
package com.telmera.reportsmodule.databinding;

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

import com.telmera.reportsmodule.R;

public final class PageGroupTreeFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout pageGroupTreeBottom;

  @NonNull
  public final Button pageGroupTreeBottomClear;

  @NonNull
  public final Button pageGroupTreeBottomConfirm;

  @NonNull
  public final TextView pageGroupTreeBottomSelection;

  @NonNull
  public final ListView pageGroupTreeCenter;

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
    View root = inflater.inflate(R.layout.page_group_tree_fragment, parent, false);
    // The parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGroupTreeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break id names the missing view. For
    // example, if page_group_tree_bottom_confirm is absent, the earlier lookups succeed and the
    // error names that ID.
    missingId: {
      id = R.id.page_group_tree_bottom;
      // findChildViewById searches the views below rootView, not rootView itself.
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

      // Reached only when all five lookups succeed; casting the root throws ClassCastException if
      // it is not a RelativeLayout.
      return new PageGroupTreeFragmentBinding((RelativeLayout) rootView, pageGroupTreeBottom,
          pageGroupTreeBottomClear, pageGroupTreeBottomConfirm, pageGroupTreeBottomSelection,
          pageGroupTreeCenter);
    }
    // getResourceName turns the numeric ID into its resource name for the message; this runs only
    // after a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

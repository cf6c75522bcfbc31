/*
 * Wraps the page_group_tree_item layout in a holder whose twelve final fields reach its child
 * views without repeated id lookups. Both inflate overloads build the view tree and hand its root
 * to bind. bind looks up each required id beneath that root, stops at the first absent one, and
 * otherwise passes every view to the private constructor. The object holds only references to
 * those views, so it stays usable as long as that view tree is.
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

public final class PageGroupTreeItemBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot, which returns it as a RelativeLayout so callers
   * need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View pageGroupTreeItemBar1;

  /**
   * bind finds bar2a, bar2b, bar3a and bar3b by searching from the root, not from these two
   * RelativeLayouts, so their nesting in the XML does not affect lookup.
   */
  @NonNull
  public final RelativeLayout pageGroupTreeItemBar2;

  @NonNull
  public final View pageGroupTreeItemBar2a;

  @NonNull
  public final View pageGroupTreeItemBar2b;

  @NonNull
  public final RelativeLayout pageGroupTreeItemBar3;

  @NonNull
  public final View pageGroupTreeItemBar3a;

  @NonNull
  public final View pageGroupTreeItemBar3b;

  @NonNull
  public final RelativeLayout pageGroupTreeItemDataview;

  @NonNull
  public final TextView pageGroupTreeItemName;

  @NonNull
  public final RelativeLayout pageGroupTreeItemParentLines;

  @NonNull
  public final ImageView pageGroupTreeItemSelection;

  @NonNull
  public final ImageView pageGroupTreeItemToggle;

  /**
   * Private, so instances come only from bind; it stores the references without checks and relies
   * on bind to have rejected absent views.
   */
  private PageGroupTreeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View pageGroupTreeItemBar1, @NonNull RelativeLayout pageGroupTreeItemBar2,
      @NonNull View pageGroupTreeItemBar2a, @NonNull View pageGroupTreeItemBar2b,
      @NonNull RelativeLayout pageGroupTreeItemBar3, @NonNull View pageGroupTreeItemBar3a,
      @NonNull View pageGroupTreeItemBar3b, @NonNull RelativeLayout pageGroupTreeItemDataview,
      @NonNull TextView pageGroupTreeItemName, @NonNull RelativeLayout pageGroupTreeItemParentLines,
      @NonNull ImageView pageGroupTreeItemSelection, @NonNull ImageView pageGroupTreeItemToggle) {
    this.rootView = rootView;
    this.pageGroupTreeItemBar1 = pageGroupTreeItemBar1;
    this.pageGroupTreeItemBar2 = pageGroupTreeItemBar2;
    this.pageGroupTreeItemBar2a = pageGroupTreeItemBar2a;
    this.pageGroupTreeItemBar2b = pageGroupTreeItemBar2b;
    this.pageGroupTreeItemBar3 = pageGroupTreeItemBar3;
    this.pageGroupTreeItemBar3a = pageGroupTreeItemBar3a;
    this.pageGroupTreeItemBar3b = pageGroupTreeItemBar3b;
    this.pageGroupTreeItemDataview = pageGroupTreeItemDataview;
    this.pageGroupTreeItemName = pageGroupTreeItemName;
    this.pageGroupTreeItemParentLines = pageGroupTreeItemParentLines;
    this.pageGroupTreeItemSelection = pageGroupTreeItemSelection;
    this.pageGroupTreeItemToggle = pageGroupTreeItemToggle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGroupTreeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and stays unattached; the caller
    // places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGroupTreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only resolves layout params. Attaching is done by
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.page_group_tree_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static PageGroupTreeItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Lookups run in a fixed order and stop at the first null. If both bar2 and name are absent,
    // id still holds page_group_tree_item_bar2 at the break, so that name is reported.
    missingId: {
      id = R.id.page_group_tree_item_bar1;
      View pageGroupTreeItemBar1 = ViewBindings.findChildViewById(rootView, id);
      if (pageGroupTreeItemBar1 == null) {
        break missingId;
      }

      id = R.id.page_group_tree_item_bar2;
      RelativeLayout pageGroupTreeItemBar2 = ViewBindings.findChildViewById(rootView, id);
      if (pageGroupTreeItemBar2 == null) {
        break missingId;
      }

      id = R.id.page_group_tree_item_bar2a;
      View pageGroupTreeItemBar2a = ViewBindings.findChildViewById(rootView, id);
      if (pageGroupTreeItemBar2a == null) {
        break missingId;
      }

      id = R.id.page_group_tree_item_bar2b;
      View pageGroupTreeItemBar2b = ViewBindings.findChildViewById(rootView, id);
      if (pageGroupTreeItemBar2b == null) {
        break missingId;
      }

      id = R.id.page_group_tree_item_bar3;
      RelativeLayout pageGroupTreeItemBar3 = ViewBindings.findChildViewById(rootView, id);
      if (pageGroupTreeItemBar3 == null) {
        break missingId;
      }

      id = R.id.page_group_tree_item_bar3a;
      View pageGroupTreeItemBar3a = ViewBindings.findChildViewById(rootView, id);
      if (pageGroupTreeItemBar3a == null) {
        break missingId;
      }

      id = R.id.page_group_tree_item_bar3b;
      View pageGroupTreeItemBar3b = ViewBindings.findChildViewById(rootView, id);
      if (pageGroupTreeItemBar3b == null) {
        break missingId;
      }

      id = R.id.page_group_tree_item_dataview;
      RelativeLayout pageGroupTreeItemDataview = ViewBindings.findChildViewById(rootView, id);
      if (pageGroupTreeItemDataview == null) {
        break missingId;
      }

      id = R.id.page_group_tree_item_name;
      // The view under this id must be a TextView or a subclass; the typed local turns any other
      // class into a ClassCastException here.
      TextView pageGroupTreeItemName = ViewBindings.findChildViewById(rootView, id);
      if (pageGroupTreeItemName == null) {
        break missingId;
      }

      id = R.id.page_group_tree_item_parent_lines;
      RelativeLayout pageGroupTreeItemParentLines = ViewBindings.findChildViewById(rootView, id);
      if (pageGroupTreeItemParentLines == null) {
        break missingId;
      }

      id = R.id.page_group_tree_item_selection;
      ImageView pageGroupTreeItemSelection = ViewBindings.findChildViewById(rootView, id);
      if (pageGroupTreeItemSelection == null) {
        break missingId;
      }

      id = R.id.page_group_tree_item_toggle;
      ImageView pageGroupTreeItemToggle = ViewBindings.findChildViewById(rootView, id);
      if (pageGroupTreeItemToggle == null) {
        break missingId;
      }

      // The cast runs only after all twelve lookups succeed, so a root that is not a
      // RelativeLayout fails with ClassCastException rather than the missing-view message.
      return new PageGroupTreeItemBinding((RelativeLayout) rootView, pageGroupTreeItemBar1,
          pageGroupTreeItemBar2, pageGroupTreeItemBar2a, pageGroupTreeItemBar2b,
          pageGroupTreeItemBar3, pageGroupTreeItemBar3a, pageGroupTreeItemBar3b,
          pageGroupTreeItemDataview, pageGroupTreeItemName, pageGroupTreeItemParentLines,
          pageGroupTreeItemSelection, pageGroupTreeItemToggle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

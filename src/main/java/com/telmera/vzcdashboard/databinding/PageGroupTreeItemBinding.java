/*
 * Binds the group tree row layout, giving typed access to twelve child views besides the
 * RelativeLayout root. These are seven bar views (two of them RelativeLayouts), a data view
 * container, a name text, a parent-lines container, and two images for selection and toggle. The
 * public inflate methods create the tree and end in bind, which searches for each child by id in
 * field order and stops at the first one absent. Only a complete set reaches the private
 * constructor, so a binding never exists with a null field. The class holds no state beyond these
 * final references.
 */
package com.telmera.vzcdashboard.databinding;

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

import com.telmera.vzcdashboard.R;

public final class PageGroupTreeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any widget class under this id passes the lookup; only the typed
   * fields demand a specific class or a subclass of it.
   */
  @NonNull
  public final View pageGroupTreeItemBar1;

  /**
   * Must be a RelativeLayout or a subclass in the layout. The lookup assigns it to a
   * RelativeLayout local, so a different class fails with ClassCastException in bind.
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

  private PageGroupTreeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View pageGroupTreeItemBar1,
      @NonNull RelativeLayout pageGroupTreeItemBar2, @NonNull View pageGroupTreeItemBar2a,
      @NonNull View pageGroupTreeItemBar2b, @NonNull RelativeLayout pageGroupTreeItemBar3,
      @NonNull View pageGroupTreeItemBar3a, @NonNull View pageGroupTreeItemBar3b,
      @NonNull RelativeLayout pageGroupTreeItemDataview, @NonNull TextView pageGroupTreeItemName,
      @NonNull RelativeLayout pageGroupTreeItemParentLines,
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
    // Without a parent, the root's layout_width and layout_height are dropped, so whoever adds the
    // returned root supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGroupTreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the root's
    // layout attributes against parent, while still returning the row's own root. The optional
    // addView afterwards does the attaching, and parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.page_group_tree_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGroupTreeItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with the id of that view for the error message.
    int id;
    missingId: {
      // Twelve lookups follow in field order, and id tracks the current one. If bar1 through bar3b
      // exist but the dataview is missing, the exception names page_group_tree_item_dataview.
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

      // bar3 is searched after bar2b. A missing bar3 is reported even if later views are also
      // missing, since only the first failure is named.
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

      // Arguments must stay in constructor order. Several are plain View, so swapping two of them
      // would still compile but bind each field to the wrong view.
      return new PageGroupTreeItemBinding((RelativeLayout) rootView, pageGroupTreeItemBar1,
          pageGroupTreeItemBar2, pageGroupTreeItemBar2a, pageGroupTreeItemBar2b,
          pageGroupTreeItemBar3, pageGroupTreeItemBar3a, pageGroupTreeItemBar3b,
          pageGroupTreeItemDataview, pageGroupTreeItemName, pageGroupTreeItemParentLines,
          pageGroupTreeItemSelection, pageGroupTreeItemToggle);
    }
    // Reached only through a break, so id holds the R id of the lookup that failed;
    // getResourceName turns it into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

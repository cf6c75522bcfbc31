/*
 * Wires a group-tree row holder to the views of one inflated row and later detaches them. The
 * constructor looks up each of the twelve views by id in the given row view and stores it in the
 * matching holder field. unbind() then sets every one of those fields back to null and drops the
 * holder reference, so the row views are no longer reachable through the holder.
 */
package com.briratro.presentation.mobile.android.sprite.ui.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briratro.presentation.mobile.android.sprite.R;

public class AdpGroupTree$ViewHolder_ViewBinding implements Unbinder {
  private AdpGroupTree.ViewHolder target;

  /**
   * findRequiredView throws an exception naming the field when an id is missing from the row
   * layout, and the AsType variant also checks the view's class, so a mismatched layout fails when
   * the row is first bound rather than at first use.
   */
  public AdpGroupTree$ViewHolder_ViewBinding(AdpGroupTree.ViewHolder target, View source) {
    this.target = target;

    target.dataView = Utils.findRequiredView(source, R.id.page_group_tree_item_dataview, "field 'dataView'");
    target.ivToggle = Utils.findRequiredViewAsType(source, R.id.page_group_tree_item_toggle, "field 'ivToggle'", ImageView.class);
    target.ivSelection = Utils.findRequiredViewAsType(source, R.id.page_group_tree_item_selection, "field 'ivSelection'", ImageView.class);
    target.viewBar1 = Utils.findRequiredView(source, R.id.page_group_tree_item_bar1, "field 'viewBar1'");
    target.viewBar2 = Utils.findRequiredView(source, R.id.page_group_tree_item_bar2, "field 'viewBar2'");
    target.viewBar2a = Utils.findRequiredView(source, R.id.page_group_tree_item_bar2a, "field 'viewBar2a'");
    target.viewBar2b = Utils.findRequiredView(source, R.id.page_group_tree_item_bar2b, "field 'viewBar2b'");
    target.viewBar3 = Utils.findRequiredView(source, R.id.page_group_tree_item_bar3, "field 'viewBar3'");
    target.viewBar3a = Utils.findRequiredView(source, R.id.page_group_tree_item_bar3a, "field 'viewBar3a'");
    target.viewBar3b = Utils.findRequiredView(source, R.id.page_group_tree_item_bar3b, "field 'viewBar3b'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.page_group_tree_item_name, "field 'tvName'", TextView.class);
    target.rlParentLines = Utils.findRequiredViewAsType(source, R.id.page_group_tree_item_parent_lines, "field 'rlParentLines'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AdpGroupTree.ViewHolder target = this.target;
    // A second unbind() on the same binding throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dataView = null;
    target.ivToggle = null;
    target.ivSelection = null;
    target.viewBar1 = null;
    target.viewBar2 = null;
    target.viewBar2a = null;
    target.viewBar2b = null;
    target.viewBar3 = null;
    target.viewBar3a = null;
    target.viewBar3b = null;
    target.tvName = null;
    target.rlParentLines = null;
  }
}

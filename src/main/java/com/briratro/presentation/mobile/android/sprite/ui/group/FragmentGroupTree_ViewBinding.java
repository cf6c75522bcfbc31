/*
 * Connects FragmentGroupTree to its inflated layout by finding the four bound views, casting them
 * to their field types and storing them in the fragment. It also wires the confirm and clear
 * buttons to onConfirmClicked and onClearClicked through DebouncingOnClickListener, and forwards
 * list item clicks to onListItemClicked. unbind reverses all of this.
 */
package com.briratro.presentation.mobile.android.sprite.ui.group;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briratro.presentation.mobile.android.sprite.R;

public class FragmentGroupTree_ViewBinding implements Unbinder {
  private FragmentGroupTree target;

  /**
   * Confirm button, kept so unbind can detach its click listener.
   */
  private View view2131362842;

  /**
   * List view, kept so unbind can detach its item click listener.
   */
  private View view2131362844;

  /**
   * Clear button. It has no field in the fragment, so this reference is the only one unbind can
   * use.
   */
  private View view2131362841;

  public FragmentGroupTree_ViewBinding(final FragmentGroupTree target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.page_group_tree_bottom_confirm, "field 'btnConfirm' and method 'onConfirmClicked'");
    target.btnConfirm = Utils.castView(view, R.id.page_group_tree_bottom_confirm, "field 'btnConfirm'", Button.class);
    view2131362842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.page_group_tree_center, "field 'listView' and method 'onListItemClicked'");
    target.listView = Utils.castView(view, R.id.page_group_tree_center, "field 'listView'", ListView.class);
    view2131362844 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position argument is forwarded; the view and row id are not used.
        target.onListItemClicked(p2);
      }
    });
    target.tvSelection = Utils.findRequiredViewAsType(source, R.id.page_group_tree_bottom_selection, "field 'tvSelection'", TextView.class);
    target.viewBottom = Utils.findRequiredView(source, R.id.page_group_tree_bottom, "field 'viewBottom'");
    view = Utils.findRequiredView(source, R.id.page_group_tree_bottom_clear, "method 'onClearClicked'");
    view2131362841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentGroupTree target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind call throws instead of running again.
    this.target = null;

    target.btnConfirm = null;
    target.listView = null;
    target.tvSelection = null;
    target.viewBottom = null;

    view2131362842.setOnClickListener(null);
    view2131362842 = null;
    ((AdapterView<?>) view2131362844).setOnItemClickListener(null);
    view2131362844 = null;
    view2131362841.setOnClickListener(null);
    view2131362841 = null;
  }
}

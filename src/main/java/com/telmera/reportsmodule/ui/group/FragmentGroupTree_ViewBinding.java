/*
 * Binds the group tree fragment's confirm button, list, selection text and bottom bar to its
 * fields, and connects three handlers. Confirm and clear taps go through debouncing click
 * listeners. List taps go through an item click listener that forwards only the position. The
 * private view references exist so that unbind can detach each listener after the fragment's
 * fields have been nulled.
 */
package com.telmera.reportsmodule.ui.group;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmera.reportsmodule.R;

public class FragmentGroupTree_ViewBinding implements Unbinder {
  private FragmentGroupTree target;

  private View confirmView;

  private View centerListView;

  private View clearView;

  @UiThread
  public FragmentGroupTree_ViewBinding(final FragmentGroupTree target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.page_group_tree_bottom_confirm, "field 'btnConfirm' and method 'onConfirmClicked'");
    target.btnConfirm = Utils.castView(view, R.id.page_group_tree_bottom_confirm, "field 'btnConfirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClicked();
      }
    });
    // The list is cast to ListView for the field but kept as a plain View privately. Its listener
    // is an item click listener, not a click listener.
    view = Utils.findRequiredView(source, R.id.page_group_tree_center, "field 'listView' and method 'onListItemClicked'");
    target.listView = Utils.castView(view, R.id.page_group_tree_center, "field 'listView'", ListView.class);
    centerListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the row position p2 is forwarded; the row view and row id are dropped.
        target.onListItemClicked(p2);
      }
    });
    target.tvSelection = Utils.findRequiredViewAsType(source, R.id.page_group_tree_bottom_selection, "field 'tvSelection'", TextView.class);
    target.viewBottom = Utils.findRequiredView(source, R.id.page_group_tree_bottom, "field 'viewBottom'");
    // The clear control has no fragment field. It is reached only through clearView.
    view = Utils.findRequiredView(source, R.id.page_group_tree_bottom_clear, "method 'onClearClicked'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentGroupTree target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnConfirm = null;
    target.listView = null;
    target.tvSelection = null;
    target.viewBottom = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
    ((AdapterView<?>) centerListView).setOnItemClickListener(null);
    centerListView = null;
    clearView.setOnClickListener(null);
    clearView = null;
  }
}

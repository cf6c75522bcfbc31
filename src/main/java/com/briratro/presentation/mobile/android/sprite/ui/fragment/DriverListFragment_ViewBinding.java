/*
 * Binds the DriverListFragment's views from an inflated layout and clears them again. The
 * constructor looks up each required view by id and stores it in the fragment. It also routes item
 * clicks on the list to onDriverClicked. unbind nulls those fields and removes the click listener,
 * and it may only run once.
 */
package com.briratro.presentation.mobile.android.sprite.ui.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briratro.presentation.mobile.android.sprite.R;

public class DriverListFragment_ViewBinding implements Unbinder {
  private DriverListFragment target;

  /**
   * Holds the list view apart from the fragment's field so that unbind can still remove its
   * listener after target.listView has been nulled.
   */
  private View view102000a;

  public DriverListFragment_ViewBinding(final DriverListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id. The text names the field and method in
    // that error.
    view = Utils.findRequiredView(source, android.R.id.list, "field 'listView' and method 'onDriverClicked'");
    target.listView = Utils.castView(view, android.R.id.list, "field 'listView'", ListView.class);
    view102000a = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is passed on. The clicked view and row id are dropped.
        target.onDriverClicked(p2);
      }
    });
    target.progressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.sadPath = Utils.findRequiredView(source, R.id.sad_path, "field 'sadPath'");
    target.sadPathText = Utils.findRequiredViewAsType(source, R.id.sad_path_text, "field 'sadPathText'", TextView.class);
  }

  @Override
  public void unbind() {
    DriverListFragment target = this.target;
    // A second call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.progressBar = null;
    target.sadPath = null;
    target.sadPathText = null;

    ((AdapterView<?>) view102000a).setOnItemClickListener(null);
    view102000a = null;
  }
}

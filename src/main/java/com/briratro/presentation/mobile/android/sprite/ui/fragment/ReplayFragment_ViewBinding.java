/*
 * Extends the vehicle/driver bindings with a touch listener on the search keyword field that calls
 * onSearchTouch. unbind removes that listener and then lets the parent clear its own bindings.
 */
package com.briratro.presentation.mobile.android.sprite.ui.fragment;

import android.view.MotionEvent;
import android.view.View;

import butterknife.internal.Utils;

import com.briratro.presentation.mobile.android.sprite.R;

public class ReplayFragment_ViewBinding extends VehicleDriverFragment_ViewBinding {
  private ReplayFragment target;

  private View view7f0a047d;

  public ReplayFragment_ViewBinding(final ReplayFragment target, View source) {
    // The parent's bindings are made first, so those fields are set before this listener is
    // attached.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.page_list_search_keyword, "method 'onSearchTouch'");
    view7f0a047d = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onSearchTouch(p0, p1);
      }
    });
  }

  @Override
  public void unbind() {
    // This class keeps its own target, so a second unbind throws here before the parent is
    // reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a047d.setOnTouchListener(null);
    view7f0a047d = null;

    super.unbind();
  }
}

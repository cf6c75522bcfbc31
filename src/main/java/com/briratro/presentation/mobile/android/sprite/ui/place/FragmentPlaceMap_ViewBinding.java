/*
 * Binds the single fmMapView field of a FragmentPlaceMap to the required map view in its layout,
 * and clears that field again on unbind.
 */
package com.briratro.presentation.mobile.android.sprite.ui.place;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.ui.map.FMMapView;

public class FragmentPlaceMap_ViewBinding implements Unbinder {
  private FragmentPlaceMap target;

  public FragmentPlaceMap_ViewBinding(FragmentPlaceMap target, View source) {
    this.target = target;

    target.fmMapView = Utils.findRequiredViewAsType(source, R.id.page_mapview, "field 'fmMapView'", FMMapView.class);
  }

  @Override
  public void unbind() {
    FragmentPlaceMap target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fmMapView = null;
  }
}

/*
 * Assigns VehicleViewHolder's image and name fields from the source view when constructed, and
 * nulls them in unbind, which can succeed only once.
 */
package com.briratro.presentation.mobile.android.sprite.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briratro.presentation.mobile.android.sprite.R;

public class VehicleViewHolder_ViewBinding implements Unbinder {
  private VehicleViewHolder target;

  public VehicleViewHolder_ViewBinding(VehicleViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent from the layout or the view found is not of the
    // requested class.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.page_list_item_image, "field 'imageView'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.page_list_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    VehicleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.tvName = null;
  }
}

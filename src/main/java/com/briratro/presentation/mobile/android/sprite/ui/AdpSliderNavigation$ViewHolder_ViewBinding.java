/*
 * Binds the image, label and layout views of an AdpSliderNavigation.ViewHolder from a row view,
 * and clears them again on unbind. The holder keeps these references until then.
 */
package com.briratro.presentation.mobile.android.sprite.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briratro.presentation.mobile.android.sprite.R;

public class AdpSliderNavigation$ViewHolder_ViewBinding implements Unbinder {
  private AdpSliderNavigation.ViewHolder target;

  public AdpSliderNavigation$ViewHolder_ViewBinding(AdpSliderNavigation.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, and names
    // the field in the message.
    target.drawerItemImage = Utils.findRequiredViewAsType(source, R.id.drawer_item_image, "field 'drawerItemImage'", ImageView.class);
    target.drawerItemLabel = Utils.findRequiredViewAsType(source, R.id.drawer_item_label, "field 'drawerItemLabel'", TextView.class);
    target.drawerItemLayout = Utils.findRequiredViewAsType(source, R.id.drawer_item_layout, "field 'drawerItemLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AdpSliderNavigation.ViewHolder target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerItemImage = null;
    target.drawerItemLabel = null;
    target.drawerItemLayout = null;
  }
}

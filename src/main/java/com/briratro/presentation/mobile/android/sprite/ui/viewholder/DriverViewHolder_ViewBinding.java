/*
 * Wires DriverViewHolder's two view fields from the row layout and clears them again on unbind.
 */
package com.briratro.presentation.mobile.android.sprite.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briratro.presentation.mobile.android.sprite.R;

public class DriverViewHolder_ViewBinding implements Unbinder {
  private DriverViewHolder target;

  public DriverViewHolder_ViewBinding(DriverViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup fail, and the quoted description
    // names the field in the error.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.page_list_item_image, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.page_list_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    DriverViewHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
  }
}

/*
 * Shows one vehicle in a simple list row, with a fixed vehicle icon and the presentation's display
 * name, using the same view ids as DriverViewHolder.
 */
package com.briratro.presentation.mobile.android.sprite.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.ui.presentation.VehiclePresentation;

public class VehicleViewHolder extends BaseViewHolder<VehiclePresentation>{

    @BindView(R.id.page_list_item_image)
    ImageView imageView;

    @BindView(R.id.page_list_name)
    TextView tvName;

    public VehicleViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void display(VehiclePresentation vehiclePresentation) {
        // The icon is constant, so only the name changes between rows.
        imageView.setImageResource(R.drawable.ico_list_vehicle);
        tvName.setText(vehiclePresentation.getDisplayName());
    }
}

/*
 * Shows one driver in a simple list row, with a fixed driver icon and the presentation's display
 * name, written to views that DriverViewHolder_ViewBinding assigns.
 */
package com.briratro.presentation.mobile.android.sprite.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.ui.presentation.DriverPresentation;

public class DriverViewHolder extends BaseViewHolder<DriverPresentation> {

    @BindView(R.id.page_list_item_image)
    ImageView ivAvatar;

    @BindView(R.id.page_list_name)
    TextView tvName;

    public DriverViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void display(DriverPresentation driverPresentation) {
        // The icon is the same for every driver, so only the name varies from row to row.
        ivAvatar.setImageResource(R.drawable.ico_list_driver);
        tvName.setText(driverPresentation.getDisplayName());
    }
}

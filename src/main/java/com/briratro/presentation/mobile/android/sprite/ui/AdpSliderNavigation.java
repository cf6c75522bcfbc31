/*
 * Renders navigation drawer rows from a list of NavigationItem, reusing recycled row views through
 * a ViewHolder stored as each view's tag. The row whose position equals the index given at
 * construction gets the selected background, and every other row gets the normal one. Errors
 * raised while filling a row are reported through AppUIShareData rather than thrown, and the row
 * view is still returned.
 */
package com.briratro.presentation.mobile.android.sprite.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.briratro.presentation.mobile.android.sprite.R;

import java.util.List;

public class AdpSliderNavigation extends ButterKnifeArrayAdapter<NavigationItem> {

    private static final String EVENT_GET_VIEW_ERROR = "AdpSliderNavigation_getView_error";
    /**
     * Position of the highlighted row, set only by the constructor; a value outside 0..count-1
     * highlights no row.
     */
    private int navigationRowIndex;

    AdpSliderNavigation(Context context, List<NavigationItem> items, int navigationRowIndex) {
        // Resource 0 is passed because getView inflates its own layout instead of using
        // ArrayAdapter's default row.
        super(context, 0, items);
        this.navigationRowIndex = navigationRowIndex;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        try {
            ViewHolder viewHolder;
            if (convertView == null) {
                //-- inflate a new view and setup the view holder for future use
                LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.drawer_item, parent, false);

                viewHolder = new ViewHolder(convertView);
                // The tag lets later calls that receive this recycled view skip the view lookups.
                convertView.setTag(viewHolder);

            } else {
                //-- view already exists, get the holder instance from the view
                viewHolder = (ViewHolder) convertView.getTag();
            }

            viewHolder.drawerItemImage.setBackgroundResource(getItem(position).getImageResId());
            viewHolder.drawerItemLabel.setText(getItem(position).getTitle());

            // For example, with navigationRowIndex 2 only the third row gets the selected
            // background, and rows 0, 1, 3 and later get the plain selector.
            if (position == navigationRowIndex) {
                viewHolder.drawerItemLayout.setBackgroundResource(R.drawable.verizon_nav_panel_selected_selector);
            } else {
                viewHolder.drawerItemLayout.setBackgroundResource(R.drawable.verizon_nav_panel_selector);
            }
        } catch (Exception e) {
            // The exception message is logged and swallowed so one bad item doesn't stop the list
            // drawing; a recycled view may then keep its earlier contents.
            AppUIShareData.getInstance().trackError(EVENT_GET_VIEW_ERROR, e.getMessage());
        }

        return convertView;
    }

    /**
     * Narrows the return type to NavigationItem so getView reads item fields without casts.
     */
    @Override
    public NavigationItem getItem(int position) {

        return super.getItem(position);
    }


    /**
     * An inner class, so each holder belongs to an adapter instance. Constructing it binds the
     * three annotated fields through BaseViewHolder.
     */
    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.drawer_item_image)
        ImageView drawerItemImage;
        @BindView(R.id.drawer_item_label)
        TextView drawerItemLabel;
        @BindView(R.id.drawer_item_layout)
        LinearLayout drawerItemLayout;

        public ViewHolder(View view) {
            super(view);
        }
    }
}

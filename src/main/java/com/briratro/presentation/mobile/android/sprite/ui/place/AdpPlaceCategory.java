/*
 * Turns the items supplied by an IListController into list rows that each show a place category's
 * colour swatch, icon and display name. getView reuses a recycled row when the list passes one in.
 * It keeps each row's ViewHolder in the row's tag, so view lookups run only when a row is first
 * inflated. On every call it then takes the item at the index from the controller and refills all
 * three views, so no stale values survive recycling.
 */
package com.briratro.presentation.mobile.android.sprite.ui.place;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.model.local.PlaceCategory;
import com.briratro.presentation.mobile.android.sprite.ui.ButterKnifeBaseAdapter;
import com.briratro.presentation.mobile.android.sprite.ui.IListController;
import com.briratro.presentation.mobile.android.sprite.ui.NewAbstractAdapter;
import com.briratro.presentation.mobile.android.sprite.ui.utility.AppUIUtils;

public class AdpPlaceCategory extends NewAbstractAdapter {

    public AdpPlaceCategory(IListController theController, Activity theActivity) {
        super(theController, theActivity);
    }

    @Override
    public View getView(int index, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A null convertView means there is no row to recycle, so a new one is inflated; attach is
        // false because the parent list adds the row itself.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            convertView = inflater.inflate(R.layout.page_place_category_item, parent, false);
            holder = new ViewHolder(convertView);
            // The else branch below depends on this tag: any recycled row must have been created
            // here, or the cast to ViewHolder fails.
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        // The controller must return a PlaceCategory at every index this adapter shows, or this
        // cast throws ClassCastException.
        PlaceCategory placeCat = (PlaceCategory) getControl().getListViewItem(index);

        holder.categoryColor.setBackgroundColor(placeCat.getColor());
        holder.categoryIcon.setImageResource(AppUIUtils.getListPlaceCategoryImage(getApplicationContext(), placeCat));
        holder.categoryName.setText(AppUIUtils.getPlaceCategoryDisplay(getApplicationContext(), placeCat));
        return convertView;
    }

    class ViewHolder extends ButterKnifeBaseAdapter.BaseViewHolder {
        @BindView(R.id.page_place_category_item_color)
        View categoryColor;
        @BindView(R.id.page_place_category_item_icon)
        ImageView categoryIcon;
        @BindView(R.id.page_place_category_item_name)
        TextView categoryName;

        public ViewHolder(View theView) {
            super(theView);
        }
    }
}

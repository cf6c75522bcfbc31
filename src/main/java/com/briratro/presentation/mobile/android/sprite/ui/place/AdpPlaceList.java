/*
 * Turns the places held by an AtvPlaceListController into rows that show a category icon, the
 * place name, a filtered address and a category name. Rows are recycled through a ViewHolder kept
 * in each row's tag. Each getView reads the Place at the index from the controller. It then looks
 * up that place's category through the DataManager singleton by category id, so the category text
 * depends on that shared data being loaded.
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

import com.briratro.presentation.mobile.android.sprite.DataManager;
import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.model.local.Place;
import com.briratro.presentation.mobile.android.sprite.model.local.PlaceCategory;
import com.briratro.presentation.mobile.android.sprite.ui.ButterKnifeBaseAdapter;
import com.briratro.presentation.mobile.android.sprite.ui.IListController;
import com.briratro.presentation.mobile.android.sprite.ui.NewAbstractAdapter;
import com.briratro.presentation.mobile.android.sprite.ui.utility.AppUIUtils;

public class AdpPlaceList extends NewAbstractAdapter {

    /**
     * Package-private, so only code in this package can create the adapter.
     */
    AdpPlaceList(IListController theController, Activity theActivity) {
        super(theController, theActivity);
    }

    /**
     * Narrows the controller's type so callers get the place-list controller directly; if any
     * other IListController was passed in, this cast throws ClassCastException.
     */
    @Override
    public AtvPlaceListController getControl() {
        return (AtvPlaceListController) super.getControl();
    }

    @Override
    public View getView(int index, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means no row is being recycled, so a new one is inflated and its
        // holder is stored in the tag for later reuse.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            convertView = inflater.inflate(R.layout.page_place_list_item, parent, false);

            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The controller must hold a Place at each index, or this cast throws.
        Place place = (Place) getControl().getListViewItem(index);

        // The icon is derived from the Place itself, while the category text below comes from a
        // separate category lookup.
        viewHolder.categoryImage.setImageResource(
                AppUIUtils.getListPlaceCategoryImage(getApplicationContext(), place)
        );
        viewHolder.placeName.setText(place.getPlaceName());
        viewHolder.address.setText(place.filteredPlaceAddress());
        // The category is fetched on every getView call by the place's category id, so a scrolled
        // list repeats this lookup for each row it shows.
        PlaceCategory category = DataManager.getInstance().getPlaceCategory(place.getCategoryId());
        viewHolder.categoryName.setText(AppUIUtils.getPlaceCategoryDisplay(getApplicationContext(), category));
        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    class ViewHolder extends ButterKnifeBaseAdapter.BaseViewHolder {
        @BindView(R.id.page_place_category_item_icon) ImageView categoryImage;
        @BindView(R.id.page_place_list_item_address) TextView address;
        @BindView(R.id.page_place_list_item_category_name) TextView categoryName;
        @BindView(R.id.page_place_list_item_name) TextView placeName;

        ViewHolder(View theView) {
            super(theView);
        }
    }
}

/*
 * onCreate injects the tracker, sets the layout with the slider navigation and fills the list with
 * AdpPlaceCategory, which reads rows back through getListViewCount and getListViewItem. A tap logs
 * the category's display name, hands the category back and closes the screen.
 */
package com.briratro.presentation.mobile.android.sprite.ui.place;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.briratro.presentation.mobile.android.sprite.DataManager;
import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.analytics.places.PlacesTracker;
import com.briratro.presentation.mobile.android.sprite.model.local.PlaceCategory;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;
import com.briratro.presentation.mobile.android.sprite.ui.FmAbstractActivity;
import com.briratro.presentation.mobile.android.sprite.ui.IListController;
import com.briratro.presentation.mobile.android.sprite.ui.utility.AppUIUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * Picker of the place categories. The chosen one is returned with RESULT_OK under
 * "PLACE_CATEGORY", as the place list and the new-place form read it.
 */
public class AtvPlaceCategory extends FmAbstractActivity implements IPlaceCategory, IListController {

    public static final String PLACE_CATEGORY = "PLACE_CATEGORY";

    /**
     * Null until onCreate injects it, and a row tap uses it.
     */
    @Inject
    PlacesTracker placesTracker;

    /**
     * Fetched once when the activity object is created; it backs both the rows and the returned
     * result.
     */
    private final List<PlaceCategory> placeCategories = DataManager.getInstance().getPlaceCategories();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection follows super.onCreate and comes before the list can be tapped.
        AppUIShareData.getApplicationComponent().placesComponent().create().inject(this);

        setContentViewWithSliderNav(R.layout.page_place_category);

        ListView listView = findViewById(R.id.page_place_category_center);
        listView.setAdapter(new AdpPlaceCategory(this, this));
        // A tap goes through listViewItemOnFocused, the same method the list controller contract
        // exposes.
        listView.setOnItemClickListener((parent, view, position, id) -> listViewItemOnFocused(position));
    }

    @Override
    public int getListViewCount() {
        return placeCategories.size();
    }

    @Override
    public Object getListViewItem(int position) {
        return placeCategories.get(position);
    }

    @Override
    public void listViewItemOnFocused(int position) {
        PlaceCategory placeCategory = placeCategories.get(position);
        placesTracker.onClickedCategoryFromPlacesCategories(AppUIUtils.getPlaceCategoryDisplay(this, placeCategory));
        Intent data = new Intent();
        // putExtra needs the category to be Parcelable or Serializable.
        data.putExtra(PLACE_CATEGORY, placeCategory);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected int getNavigationRowIndex() {
        // Index of the places title in getTitles(), or -1 if it is not listed.
        return getTitles().indexOf(R.string.module_title_places);
    }
}

package com.briratro.presentation.mobile.android.sprite.ui.place;

import android.app.Activity;
import android.location.Address;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.ui.utility.AppUIUtils;

import java.util.List;

/**
 * Geocoder results of the place search, shown as one address line each.
 */
public class AdpAddressSearchResult extends ArrayAdapter<Address> {

    public AdpAddressSearchResult(Activity activity, List<Address> searchResults) {
        super(activity, R.layout.control_search_result_item, R.id.control_search_result_item_label, searchResults);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        ((TextView) view.findViewById(R.id.control_search_result_item_label))
                .setText(AppUIUtils.getAddress(getContext(), getItem(position)));
        return view;
    }
}

package com.briratro.presentation.mobile.android.sprite.ui.place;

import android.app.Activity;
import android.location.Address;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.briratro.presentation.mobile.android.sprite.R;

import java.util.List;

/**
 * Rows of the geocoder's matches on the add-place map, one address line each. The list is the
 * caller's, so its changes show after notifyDataSetChanged.
 */
public class AdpAddressSearchResult extends ArrayAdapter<Address> {

    public AdpAddressSearchResult(Activity activity, List<Address> searchResults) {
        super(activity, R.layout.autocomplete_text_view, searchResults);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        Address address = getItem(position);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            text.append(i == 0 ? "" : ", ").append(address.getAddressLine(i));
        }
        row.setText(text.toString());
        return row;
    }
}

/*
 * Shows each suggestion string in the address text view of the search result row, with
 * ArrayAdapter supplying the text of each item.
 */
package com.briratro.presentation.mobile.android.sprite.ui;

import android.app.Activity;
import android.widget.ArrayAdapter;

import com.briratro.presentation.mobile.android.sprite.R;

import java.util.ArrayList;

/**
 * Address search suggestions, one text row each.
 */
public class AdpSearchResult extends ArrayAdapter<String> {

    public AdpSearchResult(Activity activity, ArrayList<String> results) {
        super(activity, R.layout.page_work_order_creation_search_result_item,
                R.id.page_work_order_creation_item_address, results);
    }
}

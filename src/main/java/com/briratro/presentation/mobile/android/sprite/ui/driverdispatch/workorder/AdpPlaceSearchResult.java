/*
 * Adapts the address search results of a WorkOrderCreationController to a list. Count and items
 * are read from the controller on each call, so the adapter keeps no copy and reflects the
 * controller's current results. Each row is inflated once, tagged with its ViewHolder and reused,
 * and its text comes from AppUIUtils.getAddress.
 */
package com.briratro.presentation.mobile.android.sprite.ui.driverdispatch.workorder;

import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.ui.ButterKnifeBaseAdapter;
import com.briratro.presentation.mobile.android.sprite.ui.utility.AppUIUtils;

public class AdpPlaceSearchResult extends ButterKnifeBaseAdapter {

    private Activity activity;
    private WorkOrderCreationController controller;

    public AdpPlaceSearchResult(Activity activity, WorkOrderCreationController controller) {

        this.activity = activity;
        this.controller = controller;
    }

    @Override
    public int getCount() {
        return controller.getSearchResultsCount();
    }

    @Override
    public Address getItem(int position) {
        return controller.getSearchResultAt(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so the same address gets a different id if the results change order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final ViewHolder holder;
        // A null convertView means no row is available to reuse, so a new one is inflated and its
        // holder is stored in the tag for later reuse.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.page_work_order_creation_search_result_item, parent, false);

            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A position at or past the current count leaves the recycled row showing its previous
        // text.
        if (position < getCount()) {
            Address address = getItem(position);
            holder.address.setText(AppUIUtils.getAddress(activity, address));
        }

        return convertView;
    }

    /**
     * Its address field is assigned and cleared by AdpPlaceSearchResult$ViewHolder_ViewBinding.
     */
    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.page_work_order_creation_item_address)
        TextView address;

        public ViewHolder(View view) {
            super(view);
        }
    }
}

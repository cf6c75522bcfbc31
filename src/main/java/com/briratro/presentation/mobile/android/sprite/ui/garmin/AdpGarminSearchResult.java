/*
 * Adapter for a ListView that mixes section headers and search hits, reading every row from
 * AtvGarminMapController by position. getView reuses one row layout that holds both a header block
 * and an item block, and shows one block and hides the other by the item's type. A String item is
 * a section key that picks a color, icon, label and count from the controller, while a Vehicle,
 * Place or Address fills a single text line. Row views are cached in a ViewHolder stored as the
 * row's tag.
 */
package com.briratro.presentation.mobile.android.sprite.ui.garmin;

import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.model.local.Place;
import com.briratro.presentation.mobile.android.sprite.model.local.Vehicle;
import com.briratro.presentation.mobile.android.sprite.ui.ButterKnifeBaseAdapter;
import com.briratro.presentation.mobile.android.sprite.ui.NewAbstractAdapter;
import com.briratro.presentation.mobile.android.sprite.ui.utility.AppUIUtils;

public class AdpGarminSearchResult extends NewAbstractAdapter {

    public AdpGarminSearchResult(Activity context, AtvGarminMapController control) {
        super(control, context);
    }

    @Override
    public Object getItem(int position) {
        // Positions index the controller's mixed list, so a header and its hits share one
        // numbering.
        return getControl().getSearchResultListViewItem(position);
    }

    @Override
    public AtvGarminMapController getControl() {
        // Narrows the stored control to the Garmin controller that the constructor passes in.
        return (AtvGarminMapController) super.getControl();
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change when the list is refreshed.
        return position;
    }

    /**
     * Number of hits the controller holds for the section named by kType.
     */
    private int getSearchResultSectionCount(String kType) {
        return getControl().getSearchResultListViewSectionCount(kType);
    }

    @SuppressWarnings("deprecation")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        // A row is inflated only when no recycled view is offered, and the holder tag lets later
        // calls skip the view lookups.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.control_search_result, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // Get holder
            holder = (ViewHolder) convertView.getTag();
        }

        Object searchResultItem = getItem(position);

        // Both blocks are set on every call because a recycled row may last have shown the other
        // kind.
        if (searchResultItem instanceof String) {
            holder.stringResult.setVisibility(View.VISIBLE);
            holder.itemResult.setVisibility(View.GONE);

            // The string itself is the section key passed to the controller for its count.
            String mKType = (String) searchResultItem;
            int count = getSearchResultSectionCount(mKType);

            // Only these three keys set the header, and each caps its count at two digits, so 42
            // shows as "42" and 150 as "**".
            if (mKType.equals("kVEHICLE")) {
                holder.stringResult.setBackgroundColor(getActivity().getResources().getColor(
                        R.color.control_search_seciton_vehicle));
                holder.ivIcon.setImageResource(R.drawable.ico_control_search_vehicle);
                holder.tvLabel.setText(getActivity().getString(R.string.control_search_seciton_vehicle));
                if (count > 99) {
                    holder.tvCount.setText("**");
                } else {
                    holder.tvCount.setText(String.valueOf(count));
                }
            } else if (mKType.equals("kPLACE")) {
                holder.stringResult.setBackgroundColor(getActivity().getResources().getColor(
                        R.color.control_search_seciton_place));
                holder.ivIcon.setImageResource(R.drawable.ico_control_search_place);
                holder.tvLabel.setText(getActivity().getString(R.string.control_search_seciton_place));
                if (count > 99) {
                    holder.tvCount.setText("**");
                } else {
                    holder.tvCount.setText(String.valueOf(count));
                }
            } else if (mKType.equals("kADDRESS")) {
                holder.stringResult.setBackgroundColor(getActivity().getResources().getColor(
                        R.color.control_search_seciton_address));
                holder.ivIcon.setImageResource(R.drawable.ico_control_search_address);
                holder.tvLabel.setText(getActivity().getString(R.string.control_search_seciton_address));
                if (count > 99) {
                    holder.tvCount.setText("**");
                } else {
                    holder.tvCount.setText(String.valueOf(count));
                }
            }
        } else {
            holder.stringResult.setVisibility(View.GONE);
            holder.itemResult.setVisibility(View.VISIBLE);

            // Address rows are formatted through AppUIUtils.getAddress with the activity, while
            // vehicles and places show a single stored name.
            if (searchResultItem instanceof Vehicle) {
                Vehicle vehicle = (Vehicle) searchResultItem;
                holder.searchResultItem.setText(vehicle.getVehicleDisplay());
            } else if (searchResultItem instanceof Place) {
                Place place = (Place) searchResultItem;
                holder.searchResultItem.setText(place.getPlaceName());
            } else if (searchResultItem instanceof Address) {
                Address address = (Address) searchResultItem;
                holder.searchResultItem.setText(AppUIUtils.getAddress(getActivity(), address));
            }
        }

        return convertView;
    }

    /**
     * Holds the header views and item views of one row, and the matching _ViewBinding class fills
     * these fields from the inflated row.
     */
    class ViewHolder extends ButterKnifeBaseAdapter.BaseViewHolder {

        @BindView(R.id.control_search_result_section_icon)
        ImageView ivIcon;
        @BindView(R.id.control_search_result_section_label)
                TextView tvLabel;
        @BindView(R.id.control_search_result_section_count)
                TextView tvCount;

        @BindView(R.id.control_search_result_item_label) TextView searchResultItem;

        @BindView(R.id.control_search_result_string) RelativeLayout stringResult;

        @BindView(R.id.control_search_result_item) LinearLayout itemResult;

        public ViewHolder(View view) {
            super(view);
        }
    }
}

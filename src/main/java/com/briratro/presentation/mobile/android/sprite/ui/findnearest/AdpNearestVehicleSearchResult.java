/*
 * Fills a search result list that mixes section headers and result entries. Each item comes from
 * the controller. A String item is a section key and shows the header group. A Vehicle, Place or
 * Address shows the item group with its display text. For a header, the section count also comes
 * from the controller, and each of the three known keys sets its own color, icon and label. Rows
 * are recycled through the ViewHolder in the view's tag, which is why each branch sets the
 * visibility of both groups.
 */
package com.briratro.presentation.mobile.android.sprite.ui.findnearest;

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
import com.briratro.presentation.mobile.android.sprite.ui.utility.AppUIUtils;

public class AdpNearestVehicleSearchResult extends ButterKnifeBaseAdapter {

    private FindNearestController controller;

    private Activity activity;

    public AdpNearestVehicleSearchResult(Activity activity, FindNearestController controller) {
        super();
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public Object getItem(int position) {
        // The return type is Object because the controller mixes section keys and result objects
        // in one list.
        return getControl().getSearchResultListViewItem(position);
    }

    private Context getContext() {
        return activity.getBaseContext();
    }

    public FindNearestController getControl() {
        return controller;
    }

    private int getSearchResultSectionCount(String section) {
        return getControl().getSearchResultListViewSectionCount(section);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder vh;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated against the parent without attaching, so the parent's layout parameters
            // apply and the list adds the row itself.
            convertView = inflater.inflate(R.layout.control_search_result, parent, false);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        Object o = getItem(position);
        if (o instanceof String) {
            vh.stringResult.setVisibility(View.VISIBLE);
            vh.itemResult.setVisibility(View.GONE);
            String section = (String) o;
            // The count is fetched for any String item, even one that matches no case below.
            int count = getSearchResultSectionCount(section);
            // The switch on a String matches keys by equals. An unknown key falls to default and
            // leaves color, icon, label and count as the reused row last had them.
            switch (section) {
                case "kVEHICLE":
                    vh.stringResult.setBackgroundColor(getContext().getResources().getColor(R.color.control_search_seciton_vehicle));
                    vh.ivIcon.setImageResource(R.drawable.ico_control_search_vehicle);
                    vh.tvLabel.setText(getContext().getString(R.string.control_search_seciton_vehicle));
                    // Counts above 99 become "**" so the badge never exceeds two characters. For
                    // example, 150 gives "**" and 99 gives "99".
                    if (count > 99) {
                        vh.tvCount.setText("**");
                    } else {
                        vh.tvCount.setText(String.valueOf(count));
                    }
                    break;
                case "kPLACE":
                    vh.stringResult.setBackgroundColor(getContext().getResources().getColor(R.color.control_search_seciton_place));
                    vh.ivIcon.setImageResource(R.drawable.ico_control_search_place);
                    vh.tvLabel.setText(getContext().getString(R.string.control_search_seciton_place));
                    if (count > 99) {
                        vh.tvCount.setText("**");
                    } else {
                        vh.tvCount.setText(String.valueOf(count));
                    }
                    break;
                case "kADDRESS":
                    vh.stringResult.setBackgroundColor(getContext().getResources().getColor(R.color.control_search_seciton_address));
                    vh.ivIcon.setImageResource(R.drawable.ico_control_search_address);
                    vh.tvLabel.setText(getContext().getString(R.string.control_search_seciton_address));
                    if (count > 99) {
                        vh.tvCount.setText("**");
                    } else {
                        vh.tvCount.setText(String.valueOf(count));
                    }
                    break;
                default:
                    break;
            }
        } else {
            vh.stringResult.setVisibility(View.GONE);
            vh.itemResult.setVisibility(View.VISIBLE);
            // An item of any other type leaves tvItemLabel with the previous row's text.
            if (o instanceof Vehicle) {
                Vehicle tmp = (Vehicle) o;
                vh.tvItemLabel.setText(tmp.getVehicleDisplay());
            } else if (o instanceof Place) {
                Place p = (Place) o;
                vh.tvItemLabel.setText(p.getPlaceName());
            } else if (o instanceof Address) {
                Address a = (Address) o;
                // An Address is turned into display text by AppUIUtils.getAddress with the
                // context.
                vh.tvItemLabel.setText(AppUIUtils.getAddress(getContext(), a));
            }
        }
        return convertView;
    }

    @Override
    public int getCount() {
        return getControl().getSearchResultListViewCount();
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, as in the nearest-vehicle adapter.
        return position;
    }

    /**
     * Both groups are held so that getView can switch between header and item layout in the same
     * row view.
     */
    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.control_search_result_section_icon)
        ImageView ivIcon;
        @BindView(R.id.control_search_result_section_label)
        TextView tvLabel;
        @BindView(R.id.control_search_result_section_count)
        TextView tvCount;
        @BindView(R.id.control_search_result_item_label)
        TextView tvItemLabel;

        @BindView(R.id.control_search_result_string)
        RelativeLayout stringResult;
        @BindView(R.id.control_search_result_item)
        LinearLayout itemResult;

        public ViewHolder(View view) {
            super(view);
        }
    }

}

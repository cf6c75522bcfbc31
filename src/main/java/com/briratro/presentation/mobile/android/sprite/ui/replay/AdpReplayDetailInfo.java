/*
 * Backs the list of geo plots on the replay detail screen: each row shows a plot's time and
 * address, and its text color comes from the plot's event. Rows take their plot from the
 * controller by position and keep their view holder in the row's tag for reuse. Plots without an
 * address are resolved in small batches: getView gives them a placeholder, records them in
 * unresolvedPositions and hands them to ResolvePositionAddressTask, which works off the main
 * thread and then asks the list to redraw.
 */
package com.briratro.presentation.mobile.android.sprite.ui.replay;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.briratro.presentation.mobile.android.sprite.DataManager;
import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.model.local.GeoPlot;
import com.briratro.presentation.mobile.android.sprite.ui.ButterKnifeBaseAdapter;
import com.briratro.presentation.mobile.android.sprite.ui.IListController;
import com.briratro.presentation.mobile.android.sprite.ui.NewAbstractAdapter;
import com.briratro.presentation.mobile.android.sprite.ui.utility.AppUIUtils;
import com.briratro.presentation.mobile.android.sprite.ui.utility.DateUtility;
import com.briratro.presentation.mobile.android.sprite.ui.utility.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class AdpReplayDetailInfo extends NewAbstractAdapter {

    /**
     * Plots already queued for address resolution; a row whose plot is here skips the look-ahead
     * scan. Entries are only ever added.
     */
    private List<GeoPlot> unresolvedPositions = new ArrayList<>();

    /**
     * @param control {@link IListController}
     * @param context {@link Activity}
     */
    public AdpReplayDetailInfo(IListController control, Activity context) {
        super(control, context);
    }


    @Override
    public IReplayDetailController getControl() {
        // The cast throws ClassCastException if the adapter was built with a controller of another
        // type.
        return (IReplayDetailController) super.getControl();
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null) {

            LayoutInflater inflater = (LayoutInflater) this.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.page_journey_detail_item, parent, false);

            // view holder
            holder = new ViewHolder(convertView);

            // set the new holder to view
            convertView.setTag(holder);

        }
        else {
            holder = (ViewHolder) convertView.getTag();
        }

        // retrieve the record
        final GeoPlot geoPlot = (GeoPlot) this.getControl().getListViewItem(position);

        // set the time
        holder.historyInfoTime.setText(DateUtility.getFormattedHourMinutesStringFromUtcDateTime(geoPlot.getTimeStamp()));


        List<GeoPlot> positionsToResolve = new ArrayList<>();

        // Looks ahead over at most five plots from this row, stopping at the list end: for
        // position 8 of 10 plots, only indices 8 and 9 are checked. Null entries are skipped.
        if (!unresolvedPositions.contains(geoPlot))
            for (int i = position; (i < this.getControl().getJourney().getGeoPlots().size() && i < (position + 5)); i++)
                if (this.getControl().getJourney().getGeoPlots().get(i) != null) {
                    if (StringUtils.isNullOrEmpty(this.getControl().getJourney().getGeoPlots().get(i).getAddress())) {
                        positionsToResolve.add(this.getControl().getJourney().getGeoPlots().get(i));
                        unresolvedPositions.add(this.getControl().getJourney().getGeoPlots().get(i));
                        // The placeholder makes the address non-empty, so later scans pass this
                        // plot by and it is queued only once. The row shows it until resolution
                        // ends.
                        this.getControl().getJourney().getGeoPlots().get(i).setAddress(getActivity().getString(R.string.address_resolving));
                    }
                }

        // set the address


        if (positionsToResolve.size() > 0) {
            ResolvePositionAddressTask task = new ResolvePositionAddressTask();
            // The whole batch goes to one task as an Object array.
            task.execute(positionsToResolve.toArray());
        }

        // The address is written only when non-empty; right after a batch is queued, it holds the
        // placeholder set above.
        if (this.getControl().getJourney().getGeoPlots().get(position) != null && this.getControl().getJourney().getGeoPlots().get(position).getAddress() != null && !this.getControl().getJourney().getGeoPlots().get(position).getAddress().equals(""))
            holder.historyInfoAddress.setText(geoPlot.getAddress());


        // set the status speed
        holder.historyInfoStatusSpeed.setTextColor(AppUIUtils.getVehiclePositionStatusColorByStatusID(geoPlot.getEvent()));

        return convertView;

    }


    /**
     * view holder class
     */
    class ViewHolder extends ButterKnifeBaseAdapter.BaseViewHolder {

        /**
         * time value
         */
        @BindView(R.id.page_history_info_item_time)
        TextView historyInfoTime;

        /**
         * address value
         */
        @BindView(R.id.page_history_info_item_address)
        TextView historyInfoAddress;

        /**
         * status speed value
         */
        @BindView(R.id.page_history_info_item_status_speed)
        TextView historyInfoStatusSpeed;


        /**
         * constructor
         *
         * @param view {@link View}
         */
        public ViewHolder(View view) {
            super(view);
        }

    }


    private class ResolvePositionAddressTask extends AsyncTask<Object, Void, Void> {


        @Override
        protected Void doInBackground(Object... params) {

            for (Object o : params) {
                // Each parameter is cast back to GeoPlot, because the batch was passed as plain
                // Objects.
                DataManager.getInstance().resolveGeoPlotAddress((GeoPlot) o);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Runs on the main thread after the batch, so getView runs again and every row shows
            // whatever address its plot now holds.
            notifyDataSetChanged();
        }
    }


}

/*
 * Shows the details of one journey: a header with the vehicle, the day, the total distance and the
 * duration, followed by a list of the journey's positions. Both the vehicle and the journey come
 * from a ReplayDetailController. The same controller backs the list's AdpReplayDetailInfo adapter,
 * so the header and the rows read from one source.
 */
package com.briratro.presentation.mobile.android.sprite.ui.replay;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.model.local.Journey;
import com.briratro.presentation.mobile.android.sprite.model.local.Vehicle;
import com.briratro.presentation.mobile.android.sprite.ui.FmAbstractActivity;
import com.briratro.presentation.mobile.android.sprite.ui.utility.AppUIUtils;
import com.briratro.presentation.mobile.android.sprite.ui.utility.DateUtility;

public class AtvReplayDetail extends FmAbstractActivity implements IReplayDetail {
    private TextView tvHistoryInfoVehicle;
    private TextView tvHistoryInfoDate;
    private TextView tvHistoryInfoSummaryDistance;
    private TextView tvHistoryInfoSummaryDuration;

    private ListView geoPlotListView;
    private AdpReplayDetailInfo adpDetailInfo;
    private Vehicle vehicle;
    private Journey journey;

    private IReplayDetailController replayDetailController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The controller is built before super.onCreate, so it already exists while the base
        // activity runs its own creation steps.
        replayDetailController = new ReplayDetailController(getApplicationContext(), this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_journey_detail);

        vehicle = replayDetailController.getVehicle();
        journey = replayDetailController.getJourney();

        tvHistoryInfoVehicle = (TextView) findViewById(R.id.page_history_info_vehicle);
        // Header fields are filled once here from the controller's vehicle and journey and are not
        // refreshed later in this class.
        tvHistoryInfoVehicle.setText(vehicle.getVehicleDisplay());
        tvHistoryInfoDate = (TextView) findViewById(R.id.page_history_info_date);
        tvHistoryInfoDate.setText(DateUtility.getFormattedDayMonthYearStringFromUtcDateTime(journey.getTimeStamp()));

        tvHistoryInfoSummaryDistance = (TextView) findViewById(R.id.page_history_info_summary_distance);
        tvHistoryInfoSummaryDistance.setText(AppUIUtils.distanceToString(journey.getDistance()));

        tvHistoryInfoSummaryDuration = (TextView) findViewById(R.id.page_history_info_summary_duration);
        tvHistoryInfoSummaryDuration.setText(DateUtility.absoluteMinutesToFormattedString((int) journey.getDuration()));

        geoPlotListView = (ListView) findViewById(R.id.page_history_info_center);
        // The adapter shares the controller with the header instead of receiving the journey
        // directly.
        adpDetailInfo = new AdpReplayDetailInfo(replayDetailController, this);
        geoPlotListView.setAdapter(adpDetailInfo);

    }
}

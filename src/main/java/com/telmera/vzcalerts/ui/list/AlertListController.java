/*
 * Holds the alert data behind the list screen and answers the view's filter, refresh and selection
 * requests. getAlertLogList loads logs from the shared DataManager and drops those that must not
 * be shown. updateList then derives listViewAlerts from them by alert type and keyword, sorts it
 * newest first and tells the IAlertList to refresh. A tapped item is stored in the shared helper
 * before getAlertLogInfo fetches its details over the network and reports the outcome to the view.
 */
package com.telmera.vzcalerts.ui.list;

import android.content.Context;

import com.telmera.vzcalerts.VZCAlertsHelper;
import com.telmera.vzcalerts.model.AlertLog;
import com.telmera.vzcalerts.model.AlertLogInfo;
import com.telmera.vzcalerts.model.AlertType;
import com.telmera.vzcalerts.model.Configuration;
import com.telmera.vzcalerts.model.api.AlertLogInfoResponse;
import com.telmera.vzcalerts.network.AlertServiceApi;
import com.telmera.vzcalerts.utils.AppUIUtils;
import com.telmera.vzcalerts.utils.DataManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AlertListController implements IAlertListController
{
    /**
     * Guards iteration and removal on alerts while it is filtered or pruned.
     */
    private final Object lock;
    private Context context;
    private IAlertList controlledView;
    private AlertServiceApi alertServiceApi;
    private DataManager dataManager;
    private Configuration configuration;
    /**
     * These are the loaded alerts after pruning. The field is null until getAlertLogList finds
     * logs, and updateList changes nothing visible while it is null.
     */
    private List<AlertLog> alerts;
    /**
     * This filtered, sorted view of alerts is replaced rather than edited on each updateList, so
     * the adapter never sees null.
     */
    private List<AlertLog> listViewAlerts = new ArrayList<AlertLog>();
    /**
     * An empty keyword matches every alert, because every string contains the empty string.
     */
    private String keyword = "";
    private AlertType filterAlertType = AlertType.SHOW_ALL_ALERTS;

    AlertListController(Context context, IAlertList controlledView,
            AlertServiceApi alertServiceApi)
    {
        super();
        this.context = context;
        this.controlledView = controlledView;
        this.alertServiceApi = alertServiceApi;
        this.dataManager = VZCAlertsHelper.dataManager;
        this.configuration = dataManager.getConfiguration();
        this.lock = new Object();
        // Loading here when data is already present gives the fragment's first updateList alerts
        // to filter. Otherwise alerts stays null until a finished download leads the fragment's
        // handler to call getAlertLogList.
        if(isDataLoaded())
        {
            getAlertLogList();
        }
    }

    @Override
    public boolean isDataLoaded()
    {
        return dataManager.isAlertsLoaded();
    }

    @Override
    public void filterList(String keyword)
    {
        // Matching is done against lower-cased display texts
        this.keyword = keyword != null ? keyword.toLowerCase() : "";
        updateList();
    }

    @Override
    public void updateList()
    {
        listViewAlerts = new ArrayList<AlertLog>();
        if (alerts != null)
        {
            synchronized(lock)
            {
                // For example, with filter SPEEDING and keyword van, a speeding alert whose
                // vehicle display is Van 12 is kept, while a harsh-driving alert is skipped before
                // any text check.
                for(AlertLog log : alerts)
                {
                    if(log.getAlertType() == filterAlertType
                            || filterAlertType == AlertType.SHOW_ALL_ALERTS)
                    {
                        // Null display texts become empty so lowercasing cannot throw; an empty
                        // text then matches only the empty keyword.
                        String driver = log.getDriverDisplay() != null ? log.getDriverDisplay() : "";
                        String vehicle = log.getVehicleDisplay() != null ? log.getVehicleDisplay() : "";
                        if(driver.toLowerCase().contains(keyword)
                                || vehicle.toLowerCase().contains(keyword)
                                || AppUIUtils.getAlertTypeDisplay(context, log.getAlertType()).toLowerCase().contains(keyword))
                        {
                            listViewAlerts.add(log);
                        }
                    }
                }
            }

            // onUpdateList gets true when at least one alert passed, which hides the no-alerts
            // text.
            boolean showListIfNoItems = false;
            if(listViewAlerts.size() > 0)
            {
                showListIfNoItems = true;
            }

            controlledView.onUpdateList(showListIfNoItems);
            // Sorting also notifies the view, so the adapter refreshes only after the order is
            // final.
            sortAlerts();
        }
    }

    @Override
    public void setFilterAlertType(AlertType filterAlertType)
    {
        this.filterAlertType = filterAlertType;
        updateList();
    }

    @Override
    public void getAlertLogList()
    {
        // The alerts field takes the list returned by DataManager, and the pruning below removes
        // entries from that same list object.
        alerts = dataManager.getAlertLogs().getAlertLogs();
        boolean showListIfNoItems = false;
        if(alerts != null)
        {
            synchronized(lock)
            {
                // Removals are collected and applied after the loop, because removing inside a
                // for-each loop would throw ConcurrentModificationException. A log that hits two
                // rules is added twice, and removeAll still removes it.
                List<AlertLog> logsToRemove = new ArrayList<>();
                for(AlertLog log: alerts)
                {
                    //Alerts with status 0 or 4 are not shown
                    if(log.getStatus() == 0 || log.getStatus() == 4)
                    {
                        logsToRemove.add(log);
                    }

                    /**
                     * Driving Style is disabled.  The alert is currently in the array list but since it is
                     * disabled, the alert needs to be removed from the ArrayList.
                     */
                    if(!configuration.isDrivingStyleEnabled() && log.getAlertType() == AlertType.HARSH_DRIVING)
                    {
                        logsToRemove.add(log);
                    }

                    /**
                     * Speeding is disabled.  The alert is currently in the array list but since it is
                     * disabled, the alert needs to be removed from the ArrayList.
                     */
                    if(!configuration.isShowVehicleSpeedEnabled() && log.getAlertType() == AlertType.SPEEDING)
                    {
                        logsToRemove.add(log);
                    }
                }

                alerts.removeAll(logsToRemove);

                if(alerts != null && (alerts.size() > 0))
                {
                    showListIfNoItems = true;
                }
            }
        }

        // This is called even when no logs were found, so the view shows its no-alerts text.
        controlledView.onUpdateList(showListIfNoItems);
    }

    @Override
    public void getAlertLogInfo()
    {
        // The selected log must already be stored by listViewItemOnFocused, since its log id and
        // db id key the request.
        AlertLog alertLog = VZCAlertsHelper.Companion.getAlertLog();
        alertServiceApi.getAlertLogInfo(alertLog.getLogId(), alertLog.getDbId())
                .enqueue(new Callback<AlertLogInfoResponse>() {
                    @Override
                    public void onResponse(Call<AlertLogInfoResponse> call, Response<AlertLogInfoResponse> response) {
                        // Retrofit leaves the body null for non-success responses, so those count
                        // as a failed download just like a network failure.
                        if (response.body() != null) {
                            VZCAlertsHelper.Companion.setAlertLogInfo(new AlertLogInfo(response.body()));
                            controlledView.downloadComplete();
                        } else {
                            controlledView.downloadFailed();
                        }
                    }

                    @Override
                    public void onFailure(Call<AlertLogInfoResponse> call, Throwable t) {
                        controlledView.downloadFailed();
                    }
                });
    }

    @Override
    public int getListViewCount()
    {
        if(listViewAlerts.size() > 0)
        {
            return listViewAlerts.size();
        }
        return 0;
    }

    @Override
    public Object getListViewItem(int index)
    {
        return listViewAlerts.get(index);
    }

    @Override
    public void listViewItemOnFocused(int index)
    {
        VZCAlertsHelper.Companion.setAlertLog(listViewAlerts.get(index));
    }

    private void sortAlerts()
    {
        // Newest alerts first
        Collections.sort((listViewAlerts), (alertOne, alertTwo) -> {
            // The names are crossed, so the comparator compares the second alert's time with the
            // first's, giving descending order. An alert at 1000 ms against one at 2000 ms yields
            // 2000 compareTo 1000, which is positive, so the 2000 ms alert comes first.
            Long alertTwoDate = alertOne.getTriggeredUtc().getMillis();
            Long alertOneDate = alertTwo.getTriggeredUtc().getMillis();
            return alertOneDate.compareTo(alertTwoDate);
        });
        controlledView.notifyFilterComplete();

    }
}

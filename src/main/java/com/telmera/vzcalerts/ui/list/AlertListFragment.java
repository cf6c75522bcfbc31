/*
 * Drives the alert list screen: a searchable, type-filterable list whose data and filtering live
 * in an AlertListController built in onActivityCreated. Typed or spoken text feeds the keyword
 * filter, and the filter menu opens AlertTypeActivity, whose result sets the type filter. Tapping
 * a row fetches that alert's details before opening AlertDetailActivity. New alerts come from
 * GetAlertsService, started on resume or from the refresh item. Its completion broadcast, received
 * between onResume and onPause, goes through a Handler that reloads the list and clears the
 * refresh spinner.
 */
package com.telmera.vzcalerts.ui.list;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.MenuItemCompat;

import com.telmera.vzcalerts.R;
import com.telmera.vzcalerts.VZCAlertsHelper;
import com.telmera.vzcalerts.base.FmAbstractFragment;
import com.telmera.vzcalerts.model.AlertType;
import com.telmera.vzcalerts.network.AlertServiceApi;
import com.telmera.vzcalerts.service.GetAlertsService;
import com.telmera.vzcalerts.ui.detail.AlertDetailActivity;
import com.telmera.vzcalerts.ui.type.AlertTypeActivity;
import com.telmera.vzcalerts.utils.AppUIUtils;
import com.telmera.vzcalerts.utils.DeviceToolBox;
import com.telmera.vzcalerts.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class AlertListFragment
    extends FmAbstractFragment
    implements IAlertList
{

    /**
     * The request code used with startActivityForResult for voice recognition.
     */
    private static final int VOICE_RECOGNITION_REQUEST_CODE = 100;
    /**
     * This request code tells the alert type picker's result apart from voice recognition in
     * onActivityResult.
     */
    private static final int ALERT_TYPE_REQUEST_CODE = 101;
    private IAlertListController alertListController;
    private ListView listView;
    private AlertListAdapter alertListAdapter;
    private View viewSearchBarVoice;
    private EditText etSearchKeyword;
    private RelativeLayout rlAlertTypeFilterHeader;
    private TextView tvAlertTypeFilterHeaderText;
    /**
     * This item is set in onCreateOptionsMenu, which may run after onActivityCreated, so it is
     * null-checked wherever the spinner is shown or cleared.
     */
    private MenuItem refreshMenuItem;
    private TextView tvNoAlertAvailable;
    /**
     * These are the message codes for the Handler, and the receiver maps the broadcast's success
     * extra to one of them.
     */
    private int DOWNLOAD_ALERT_SUCCESS = 0;
    private int DOWNLOAD_ALERT_FAILURE = 1;
    /**
     * It matches the fixed completion action this fragment listens for, and is registered only
     * while the fragment is resumed.
     */
    private IntentFilter alertsDownloadFilter = new IntentFilter("com.briratro.android.service.SvcDownloadAlerts");
    /**
     * This flag makes onPause unregister only what onResume registered.
     */
    private boolean alertReceiverRegistered = false;

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data)
    {
        if(requestCode == VOICE_RECOGNITION_REQUEST_CODE && resultCode == Activity.RESULT_OK)
        {
            ArrayList<String> matches = data
                    .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // The first match is the recognizer's most confident result. Setting it as text fires
            // the TextWatcher, which applies the filter.
            if(matches.size() > 0)
            {
                String topResult = matches.get(0);
                etSearchKeyword.setText(topResult);
            }
        }
        else if(requestCode == ALERT_TYPE_REQUEST_CODE && resultCode == Activity.RESULT_OK)
        {
            // A missing extra defaults to -1. Only a value that does not resolve to UNKNOWN
            // changes the filter and shows the header naming the chosen type.
            AlertType alertType = AlertType.fromValue(data.getIntExtra("ALERT_TYPE",
                    -1));
            if(alertType != AlertType.UNKNOWN)
            {
                alertListController.setFilterAlertType(alertType);
                tvAlertTypeFilterHeaderText.setText(AppUIUtils.getAlertTypeDisplay(getActivity(), alertType));
                rlAlertTypeFilterHeader.setVisibility(View.VISIBLE);
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.page_alert_list_fragment, container, false);

        //Find Elements
        viewSearchBarVoice = view.findViewById(R.id.page_list_search_voice_button);
        viewSearchBarVoice.setOnClickListener(this::onActionBarClicked);
        listView = view.findViewById(R.id.page_alert_center);
        listView.setOnItemClickListener((parent, view2, postion, id) -> onListItemClicked(postion));
        etSearchKeyword = view.findViewById(R.id.page_list_search_keyword);
        etSearchKeyword.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // Each edit refilters the whole list at once.
                onKeywordChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
                //Intentionally Blank
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                //Intentionally Blank
            }
        });

        rlAlertTypeFilterHeader = view.findViewById(R.id.page_alert_type);
        tvAlertTypeFilterHeaderText = view.findViewById(R.id.page_alert_type_text);
        ImageView ivAlertTypeClose = view.findViewById(R.id.page_alert_type_close);
        ivAlertTypeClose.setOnClickListener(view1 -> onCloseFilter());

        tvNoAlertAvailable = view.findViewById(R.id.page_alert_no_alerts_available);
        tvNoAlertAvailable.setVisibility(View.GONE);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        getFmActivity().getSupportActionBar().setTitle(R.string.alert_list_title);
        setHasOptionsMenu(true);

        // The controller is built here, after onCreateView, because its constructor may call
        // onUpdateList, which needs tvNoAlertAvailable from the inflated layout.
        alertListController = new AlertListController(getApplicationContext(), this,
                                                      AlertServiceApi.Companion.newInstance(
                                                              VZCAlertsHelper.Companion.getRetrofit() ));

        PackageManager pm = getActivity().getPackageManager();
        // The voice button shows only when some activity handles speech recognition, since
        // starting that intent with no handler would throw ActivityNotFoundException.
        List<ResolveInfo> activities = pm.queryIntentActivities(new Intent(
                RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0);
        if(activities.size() != 0)
        {
            viewSearchBarVoice.setVisibility(View.VISIBLE);
        }
        else
        {
            viewSearchBarVoice.setVisibility(View.GONE);
        }

        etSearchKeyword.setHint(R.string.alert_search_hint);

        alertListAdapter = new AlertListAdapter(alertListController, getActivity());
        listView.setAdapter(alertListAdapter);
        listView.setFocusable(true);

        // With data loaded, the list is filtered and shown at once. Otherwise a running download
        // only marks the refresh item busy, and the list fills when its broadcast arrives.
        if(alertListController.isDataLoaded())
        {
            if(getFmActivity() != null && !getFmActivity().isFinishing())
            {
                alertListController.updateList();
            }
        }
        else
        {
            if(isAlertServiceRunning())
            {
                if(refreshMenuItem != null)
                {
                    MenuItemCompat.setActionView(refreshMenuItem, R.layout.actionbar_indeterminate_progress);
                }
            }
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Register for the download complete broadcast of GetAlertsService so the display is
        // updated when a running service finishes.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API level TIRAMISU a receiver flag is passed, and RECEIVER_NOT_EXPORTED limits
            // delivery to broadcasts from this app.
            getFmActivity().registerReceiver(alertDownloadReceiver, alertsDownloadFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getFmActivity().registerReceiver(alertDownloadReceiver, alertsDownloadFilter);
        }
        alertReceiverRegistered = true;

        if(!isAlertServiceRunning())
        {
            // Start the service if it is not already running.
            GetAlertsService.enqueueWork(getActivity(),
                    VZCAlertsHelper.dataManager.getAlertLogs().getLastUpdatedTick());
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // The catch covers a receiver that is already unregistered, and the flag is cleared either
        // way.
        if(alertReceiverRegistered)
        {
            try
            {
                getFmActivity().unregisterReceiver(alertDownloadReceiver);
            }
            catch(IllegalArgumentException e)
            {
                e.printStackTrace();
            }
            alertReceiverRegistered = false;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        inflater.inflate(R.menu.menu_refresh_filter_settings, menu);
        // The first menu item is kept as refreshMenuItem, the item whose action view shows the
        // spinner.
        refreshMenuItem = menu.getItem(0);
        // This restores the spinner when a download started before the menu existed.
        if(isAlertServiceRunning())
        {
            MenuItemCompat.setActionView(refreshMenuItem, R.layout.actionbar_indeterminate_progress);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        if(id == R.id.actionbar_refresh)
        {
            // A refresh tap while the service is running does nothing.
            if(!isAlertServiceRunning())
            {
                boolean connection = DeviceToolBox.createDeviceToolBox(getApplicationContext()).hasNetworkConnection();
                if(connection)
                {
                    MenuItemCompat.setActionView(item, R.layout.actionbar_indeterminate_progress);
                    GetAlertsService.enqueueWork(getActivity(),
                            VZCAlertsHelper.dataManager.getAlertLogs().getLastUpdatedTick());
                }
                else
                {
                    getFmActivity().showNoInternetConnectionDialog();
                }
            }
        }
        else if(id == R.id.actionbar_filter)
        {
            Intent intent = new Intent(getActivity(), AlertTypeActivity.class);
            startActivityForResult(intent, ALERT_TYPE_REQUEST_CODE);
        }

        return super.onOptionsItemSelected(item);
    }

    private void onKeywordChanged()
    {
        if(etSearchKeyword.getText() != null)
        {
            String keyword = etSearchKeyword.getText().toString();
            alertListController.filterList(keyword);
        }
    }

    /**
     * Scans every running service that ActivityManager reports for GetAlertsService's class name.
     */
    private boolean isAlertServiceRunning()
    {
        ActivityManager manager = (ActivityManager) getActivity().getSystemService(
                Context.ACTIVITY_SERVICE);
        for(ActivityManager.RunningServiceInfo service : manager
                .getRunningServices(Integer.MAX_VALUE))
        {
            if(GetAlertsService.class.getName().equals(service.service.getClassName()))
            {
                return true;
            }
        }
        return false;
    }

    private void onListItemClicked(int position)
    {
        // Details need the network, so without a connection only a dialog is shown and no item is
        // selected.
        boolean connection = DeviceToolBox.createDeviceToolBox(getApplicationContext()).hasNetworkConnection();
        if(connection)
        {
            // The selection is stored first because getAlertLogInfo reads the selected log back
            // from the shared helper.
            alertListController.listViewItemOnFocused(position);
            alertListController.getAlertLogInfo();
        } else {
            DialogUtils.showNoInternetConnectionDialog(getActivity());
        }
    }

    private void onCloseFilter()
    {
        // Clearing the type filter keeps the current keyword and rebuilds the list with
        // SHOW_ALL_ALERTS.
        rlAlertTypeFilterHeader.setVisibility(View.GONE);
        alertListController.setFilterAlertType(AlertType.SHOW_ALL_ALERTS);
        alertListController.updateList();
    }

    private void onActionBarClicked(View view)
    {
        if(view.equals(viewSearchBarVoice))
        {
            // The keyword is cleared before listening, so the list shows with no text filter until
            // a result arrives.
            etSearchKeyword.setText("");
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            startActivityForResult(intent, VOICE_RECOGNITION_REQUEST_CODE);
        }
    }

    @Override
    public void notifyFilterComplete()
    {
        alertListAdapter.notifyDataSetChanged();
    }

    @Override
    public void downloadComplete()
    {
        // The isAdded check means no dialog or navigation is attempted when the network callback
        // arrives after the fragment is detached.
        if(this.isAdded())
        {
            getFmActivity().hideProgressDialog();
            Intent intent = new Intent(getActivity(), AlertDetailActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void downloadFailed()
    {
        if(this.isAdded())
        {
            getFmActivity().hideProgressDialog();
            getFmActivity().showErrorDialog(R.string.alert_log_info_download_error);
        }
    }

    @Override
    public void onUpdateList(boolean showListIfNoItems)
    {
        // True means at least one alert to show, which hides the empty-state text.
        if(showListIfNoItems)
        {
            tvNoAlertAvailable.setVisibility(View.GONE);
        }
        else
        {
            tvNoAlertAvailable.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles the alert download result passed on by alertDownloadReceiver.
     */
    private final Handler handler = new Handler() {
        // The Handler is tied to the looper of the thread that built the fragment, the main thread
        // in AlertListActivity.onCreate, so the view updates below run there.
        @Override
        public void handleMessage(Message msg) {
            // Only update when the menu and controller are set up.
            if (refreshMenuItem != null && alertListController != null) {
                if (msg.what == DOWNLOAD_ALERT_SUCCESS) {
                    //reload the alert logs, leaving out those that should not be displayed.
                    alertListController.getAlertLogList();
                    alertListController.updateList();
                } else {
                    // The download failed, so tell the user.
                    getFmActivity().showErrorDialog(R.string.alert_list_download_error);
                }
                // The spinner is cleared on both outcomes so the refresh icon returns.
                MenuItemCompat.setActionView(refreshMenuItem, null);
            }
        }
    };

    private final BroadcastReceiver alertDownloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            // Without the menu there is no spinner to clear, and the handler would ignore the
            // message too, so the broadcast is dropped.
            if (refreshMenuItem == null) {
                return;
            }
            MenuItemCompat.setActionView(refreshMenuItem, null);
            // A missing success extra counts as failure.
            boolean isSuccessful = intent.getBooleanExtra("com.briratro.android.service.SvcGetAlerts.IsSuccess", false);
            handler.sendEmptyMessage(isSuccessful ? DOWNLOAD_ALERT_SUCCESS : DOWNLOAD_ALERT_FAILURE);
        }
    };
}

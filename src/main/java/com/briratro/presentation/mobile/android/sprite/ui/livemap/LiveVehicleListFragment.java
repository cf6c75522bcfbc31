/*
 * Shows a searchable, paged list of live vehicles and opens a map screen for one tapped vehicle or
 * for a multi-selection. onCreate registers a receiver for entity-update broadcasts and sends
 * accounts with too many vehicles to a group picker. onActivityCreated builds the
 * LiveMapVehicleListController, which holds keyword, page, group filter and selection state;
 * setupListView later attaches an adapter that reads from that controller. UI events are forwarded
 * to the controller and followed by an adapter refresh. The isSync flag drives a spinner on the
 * refresh menu item. Selected vehicles and groups reach other screens through the AppUIShareData
 * application object.
 */
package com.briratro.presentation.mobile.android.sprite.ui.livemap;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.speech.RecognizerIntent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.MenuItemCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.OnTextChanged;
import butterknife.OnTouch;
import butterknife.Unbinder;

import com.briratro.manager.core.model.Vehicle;
import com.briratro.presentation.mobile.android.sprite.ClassConstants;
import com.briratro.presentation.mobile.android.sprite.DataManager;
import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.analytics.liveMap.LiveMapTracker;
import com.briratro.presentation.mobile.android.sprite.analytics.vzcAnalytics.IApptentiveHelper;
import com.briratro.presentation.mobile.android.sprite.model.local.Entity;
import com.briratro.presentation.mobile.android.sprite.model.local.Group;
import com.briratro.presentation.mobile.android.sprite.service.UpdateEntityService;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;
import com.briratro.presentation.mobile.android.sprite.ui.FmAbstractActivity;
import com.briratro.presentation.mobile.android.sprite.ui.adapter.LiveVehicleListAdapter;
import com.briratro.presentation.mobile.android.sprite.ui.fragment.BaseFragment;
import com.briratro.presentation.mobile.android.sprite.ui.group.AtvGroupTree;
import com.briratro.presentation.mobile.android.sprite.ui.group.FragmentGroupTree;
import com.briratro.presentation.mobile.android.sprite.ui.presenter.LiveVehicleListPresenter;
import com.briratro.presentation.mobile.android.sprite.ui.presenter.Presenter;
import com.telmera.vzcalerts.utils.DeviceToolBox;
import com.briratro.presentation.mobile.android.sprite.ui.view.VehicleEventListView;
import com.briratro.presentation.mobile.android.sprite.utils.log.Logger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * The controller and presenter call back through the VehicleEventListView methods setupListView
 * and resolvePositionAddressTaskComplete, which only touch views while the fragment is added.
 */
public class LiveVehicleListFragment extends BaseFragment implements IVehicle, VehicleEventListView {

    /**
     * The ButterKnife-bound views are valid only between onCreateView and the unbind in
     * onDestroyView.
     */
    @BindView(R.id.page_vehicle_center)
    ListView listViewVehicle;

    @BindView(R.id.page_list_search_keyword)
    EditText etSearchKeyword;

    @BindView(R.id.page_vehicle_group_text)
    TextView tvGroupText;

    @BindView(R.id.page_vehicle_group)
    RelativeLayout rlGroup;

    @BindView(R.id.page_vehicle_group_selection)
    LinearLayout llMultiSelection;

    @BindView(R.id.control_pagination_prev)
    ImageButton btPrevPage;

    @BindView(R.id.control_pagination_next)
    ImageButton btNextPage;

    @BindView(R.id.page_vehicle_pagination)
    View paginationView;

    @BindView(R.id.control_pagination_page)
    TextView tvPaginationPageText;

    @BindView(R.id.control_pagination_vehicle)
    TextView tvPaginationVehicleText;

    @BindView(R.id.page_vehicle_group_close)
    ImageView btnCloseGroup;

    /**
     * Message codes for handler; any message code other than UPDATE_ENTITY_SUCCESS is handled as a
     * failure.
     */
    private int UPDATE_ENTITY_SUCCESS = 0;
    private int UPDATE_ENTITY_FAIL = 1;

    /**
     * Created in onActivityCreated and dereferenced by nearly every handler, so no UI callback may
     * run before that point.
     */
    private LiveMapVehicleListController control;

    /**
     * Set in onAttach and preferred by getApplicationContext over getActivity.
     */
    private FmAbstractActivity fmActivity;

    private Unbinder unbinder;

    private MenuItem refreshMenuItem;

    /**
     * Stays null until setupListView runs; notifyAdapter and the vehicle-change subscription both
     * check for null.
     */
    private LiveVehicleListAdapter adapter;

    /**
     * The two request codes let onActivityResult tell a voice-search result from a group-picker
     * result.
     */
    private static final int VOICE_RECOGNITION_REQUEST_CODE = 100;
    private static final int VEHICLE_GROUP_REQUEST_CODE = 101;

    /**
     * True when the current entity reports too many vehicles; it forces the group picker in
     * onCreate and hides the group close button.
     */
    private boolean isEnterpriseAccount;

    @Inject
    LiveVehicleListPresenter presenter;

    @Inject
    LiveMapTracker liveMapTracker;

    @Inject
    Logger logger;

    /**
     * Both handlers are created in onActivityCreated; pageHandler schedules hiding the pagination
     * bar and progressHandler schedules clearing the refresh spinner.
     */
    private Handler pageHandler;
    private Handler progressHandler;
    /**
     * True while an entity sync is believed to be running; onPrepareOptionsMenu shows a progress
     * view on the refresh item while it is set.
     */
    private boolean isSync = false;

    /**
     * The receiver listens for this action and reads its IsSuccess extra.
     */
    private IntentFilter refreshEntityFilter = new IntentFilter("com.briratro.android.service.SvcUpdateEntity");

    /**
     * Turns the broadcast result into UI work: success reloads vehicles and clears the spinner,
     * and failure logs an analytics event and shows a load-error dialog.
     */
    private final Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // A success message is acted on only while the host activity exists and is not
            // finishing.
            if (msg.what == UPDATE_ENTITY_SUCCESS && getActivity() != null && !getActivity().isFinishing()) {
                getActivity().runOnUiThread(() -> {
                    control.updateVehicles();
                    notifyAdapter();
                    isSync = false;
                    getActivity().supportInvalidateOptionsMenu();
                });
            } else if (msg.what != UPDATE_ENTITY_SUCCESS) {
                if (getFmActivity() != null) {
                    liveMapTracker.onClickLoadErrorFromVehicleList();
                    getFmActivity().showErrorDialog(R.string.vehicle_request_load_error);
                    isSync = false;
                    getFmActivity().supportInvalidateOptionsMenu();
                }
            }
        }
    };

    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    private final BroadcastReceiver refreshEntity = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Compares the receiving context with the current host activity, so a broadcast that
            // arrives after the fragment has left that activity is ignored.
            if (context == getActivity()) {

                // A missing extra defaults to false and is handled as a failed update.
                boolean isOk = intent.getBooleanExtra("com.briratro.android.service.SvcUpdateEntity.IsSuccess", false);

                handler.sendEmptyMessage(isOk ? UPDATE_ENTITY_SUCCESS : UPDATE_ENTITY_FAIL);
            }
        }
    };

    /**
     * Posted one second after a refresh tap that did not start a sync; invalidating the menu makes
     * onPrepareOptionsMenu remove the spinner.
     */
    private Runnable turnOffProgressIndicator = new Runnable() {
        @Override
        public void run() {
            isSync = false;
            if (getActivity() != null) {
                getActivity().supportInvalidateOptionsMenu();
            }
        }
    };

    /**
     * Always posted with a 2000 ms delay, so the pagination bar disappears two seconds after its
     * last use.
     */
    private Runnable hidePageInSeconds = () -> {
        hidePaging();
    };

    /**
     * Supplies the injected presenter, liveMapTracker and logger from the live-map component.
     */
    @Override
    protected void injectDependencies() {
        AppUIShareData.getApplicationComponent().liveMapComponent()
                .create().inject(this);

    }

    @Override
    protected Presenter getPresenter(){
        return presenter;
    }

    /**
     * Null-safe because several callbacks can fire before setupListView has created the adapter.
     */
    private void notifyAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * When multi-selection is on, setMultiSelection (the same toggle that toggleMultiChoiceMode
     * uses) switches it off, and the selection bar visibility is flipped. Because multi-selection
     * is then off, updateMultipleMap shows no toast. Returns true only if there was a selection
     * mode to leave.
     */
    public boolean disableMultiSelection() {
        if (control.isMultiSelectionEnabled()) {
            control.setMultiSelection();
            if (llMultiSelection.getVisibility() == View.VISIBLE) {
                llMultiSelection.setVisibility(View.GONE);
            } else {
                llMultiSelection.setVisibility(View.VISIBLE);
            }
            updateMultipleMap();
            notifyAdapter();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On API 33 and higher, a runtime-registered receiver must declare whether it is exported;
        // RECEIVER_NOT_EXPORTED limits it to broadcasts sent from within the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getActivity().registerReceiver(refreshEntity, refreshEntityFilter,Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(refreshEntity, refreshEntityFilter);
        }

        // A missing DataManager or entity counts as a non-enterprise account.
        DataManager manager = DataManager.getInstance();
        Entity entity = manager != null ? manager.getEntity() : null;
        isEnterpriseAccount = entity == null ? false : entity.hasTooManyVehicles();

        // Enterprise accounts must choose groups before any vehicles are listed.
        if (isEnterpriseAccount) {
            showGroupTreeActivity();
        }

    }

    /**
     * The chosen groups do not come back in the result Intent; onActivityResult reads them from
     * AppUIShareData.
     */
    private void showGroupTreeActivity() {
        Intent intent = new Intent(getActivity(), AtvGroupTree.class);
        intent.putExtra("TREE_VIEW_MODE", FragmentGroupTree.GROUP_TREE_VIEW_TWO_MODE);
        intent.putExtra("TREE_FROM_VIEW", "Vehicle List");
        intent.putExtra("isEnterprise", isEnterpriseAccount);
        intent.putExtra("callingFragment", getClass().getName());
        startActivityForResult(intent, VEHICLE_GROUP_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The first recognizer result is written into the search box, which triggers
        // onSearchTextChanged and filters the list.
        if (requestCode == VOICE_RECOGNITION_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (results.size() > 0) {
                etSearchKeyword.setText(results.get(0));
            }
        } else if (requestCode == VEHICLE_GROUP_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            List<Group> list = ((AppUIShareData) getApplicationContext()).getSelectedGroups();
            if (list != null && list.size() > 0) {
                if(list.size() == 1){
                    tvGroupText.setText(list.get(0).getName());
                }else {
                    tvGroupText.setText(getString(R.string.number_of_groups, list.size()));
                }
                rlGroup.setVisibility(View.VISIBLE);
                control.clearMultipleSelections();
                control.updateVehicleGroups(list);
                control.syncEntity();
                notifyAdapter();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.page_vehicle_fragment, container, false);

        ButterKnife.bind(this, view);

        // Enterprise accounts get no close button, so they cannot drop the group filter.
        btnCloseGroup.setVisibility(isEnterpriseAccount ? View.GONE : View.VISIBLE);

        // This Unbinder is the one that onDestroyView releases.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        // Unbinding clears the bound view fields, so delayed runnables that touch views must
        // null-check them.
        unbinder.unbind();
        super.onDestroyView();
    }

    @OnTouch(R.id.page_list_search_keyword)
    public boolean onSearchTouch(View v, MotionEvent motionEvent) {

        // Tracks only the finger-lift part of a tap; returning false lets the EditText still take
        // focus and open the keyboard.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            liveMapTracker.onClickedFilterFromVehicleList();
        }
        return false;
    }

    /**
     * Every edit passes the full current text to the controller as the filter keyword.
     */
    @OnTextChanged(R.id.page_list_search_keyword)
    public void onSearchTextChanged() {
        if (etSearchKeyword.getText() != null) {
            String keyword = etSearchKeyword.getText().toString();
            control.updateKeyword(keyword);

            notifyAdapter();
        }
    }

    /**
     * Moves one page and refreshes the page labels and buttons. Removing the pending hide first
     * means the bar stays visible for a full two seconds after the latest tap.
     */
    @OnClick({R.id.control_pagination_prev, R.id.control_pagination_next})
    public void onControlPaginationClick(View view) {
        if (view.equals(btPrevPage)) {
            control.prevPage();
            notifyAdapter();
        } else if (view.equals(btNextPage)) {
            control.nextPage();
            notifyAdapter();
        }

        setPaging();
        // hide the pagination bar again after a delay
        pageHandler.removeCallbacks(hidePageInSeconds);
        pageHandler.postDelayed(hidePageInSeconds, 2000);
    }

    /**
     * After clearing, updateMultipleMap shows no toast because the selected count is zero.
     */
    @OnClick(R.id.page_vehicle_group_clear)
    public void onClearSelectionsClick(View view) {
        liveMapTracker.onClickedSelectionClearFromVehicleList();
        control.clearMultipleSelections();
        notifyAdapter();
        updateMultipleMap();
    }

    /**
     * Requires at least one selected vehicle and a network connection; the selection is handed to
     * the map screen through AppUIShareData.
     */
    @OnClick(R.id.page_vehicle_group_show)
    public void onShowMapClick() {

        liveMapTracker.onClickedSelectionShowFromVehicleList();
        if (control.getSelectedVehiclesSize() > 0) {

            DeviceToolBox deviceToolBox = DeviceToolBox.createDeviceToolBox(getApplicationContext());

            if (deviceToolBox.hasNetworkConnection()) {
                ((AppUIShareData) getApplicationContext()).setSelectedVehiclesNew(control.getSelectedVehicles());
                Intent it = new Intent(getActivity(), AtvLiveMapVehicleMap.class);
                startActivity(it);
            } else {

                getFmActivity().showNoInternetConnectionDialog();
            }

        } else {
            liveMapTracker.onClickedSelectionOnSelectedFromVehicleList();

            getFmActivity().showErrorDialog(R.string.livemap_vehicle_multi_selection_empty);
        }

    }

    /**
     * Turns off multi-selection if it is on, then removes the group filter from both the
     * controller and the shared application state.
     */
    @OnClick(R.id.page_vehicle_group_close)
    public void onGroupCloseClick() {
        disableMultiSelection();

        control.updateVehicleGroups(null);
        notifyAdapter();
        ((AppUIShareData) getApplicationContext()).setSelectedGroups(null);
        rlGroup.setVisibility(View.GONE);
    }

    /**
     * Selects every vehicle and then follows the same network check and hand-off as
     * onShowMapClick, logging a different analytics event.
     */
    @OnClick(R.id.page_vehicle_group_select)
    public void onShowAllClick() {

        liveMapTracker.onClickedSelectionOnShowAllFromVehicleList();

        control.selectAll();
        updateMultipleMap();
        notifyAdapter();

        if (control.getSelectedVehiclesSize() > 0) {

            DeviceToolBox deviceToolBox = DeviceToolBox.createDeviceToolBox(getApplicationContext());

            if (deviceToolBox.hasNetworkConnection()) {
                ((AppUIShareData) getApplicationContext()).setSelectedVehiclesNew(control.getSelectedVehicles());
                Intent it = new Intent(getActivity(), AtvLiveMapVehicleMap.class);
                startActivity(it);
            } else {

                getFmActivity().showNoInternetConnectionDialog();
            }

        } else {
            getFmActivity().showErrorDialog(R.string.livemap_vehicle_multi_selection_empty);
        }
    }


    /**
     * The controller is created here, so control stays null until this callback has run.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        getFmActivity().getSupportActionBar().setTitle(R.string.module_title_livemap);

        setHasOptionsMenu(true);

        IApptentiveHelper apptentiveHelper = ((AppUIShareData) getApplicationContext()).getApptentiveHelper();
        control = new LiveMapVehicleListController(this, presenter, apptentiveHelper);

        // Delivered on the main thread because the adapter updates views; changes that arrive
        // before setupListView are skipped.
        control.getVehicleChangeObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(vehicles -> {
                    if (adapter != null) {
                        adapter.setData(vehicles);
                        notifyAdapter();
                    }
                });

        // A list that needs no paging hides the bar immediately instead of waiting two seconds.
        if (!control.isPaging()) {
            hidePaging();
        }

        // The list stays invisible until setupListView attaches the adapter and shows it.
        listViewVehicle.setVisibility(View.INVISIBLE);

        progressHandler = new Handler();

        // The pagination bar is filled in once and then hidden two seconds later.
        setPaging();

        pageHandler = new Handler();

        pageHandler.postDelayed(hidePageInSeconds, 2000);
    }

    /**
     * Any host that is not an FmAbstractActivity fails here with a ClassCastException.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            fmActivity = (FmAbstractActivity) activity;
        } catch (ClassCastException ex) {
            throw new ClassCastException(activity.toString() + " must extend FmAbstractMasterActivity");
        }
    }

    /**
     * When online and not already syncing, isSync becomes true if the controller starts a sync or
     * if UpdateEntityService is already running, so the spinner also reflects an update in
     * progress. When offline, nothing is started and the spinner state is left as it is.
     */
    @Override
    public void onResume() {
        super.onResume();

        DeviceToolBox deviceToolBox = DeviceToolBox.createDeviceToolBox(getApplicationContext());

        if (deviceToolBox.hasNetworkConnection()) {
            if (!isSync) {
                isSync = control.syncEntity() || isMyServiceRunning(UpdateEntityService.class);

                getActivity().supportInvalidateOptionsMenu();
            }
        }

        listViewVehicle.requestFocus();
    }

    /**
     * Matches by fully qualified class name against the running services reported by
     * ActivityManager.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered;
     * that case is ignored.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            getActivity().unregisterReceiver(refreshEntity);
        } catch (IllegalArgumentException ex) {
            // do nothing
        }

    }

    /**
     * The inflated menu is expected to have the refresh action as its first item, which
     * onPrepareOptionsMenu relies on.
     */
    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {

        inflater.inflate(R.menu.menu_refresh_group_list, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * The cached refresh item is refetched whenever the menu has been rebuilt and the cached item
     * no longer belongs to it.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {

        if (refreshMenuItem == null || menu.findItem(refreshMenuItem.getItemId()) != refreshMenuItem) {
            refreshMenuItem = menu.getItem(0);
        }

        if (isSync) {
            MenuItemCompat.setActionView(refreshMenuItem, R.layout.actionbar_indeterminate_progress);
        } else {
            MenuItemCompat.setActionView(refreshMenuItem, null);
        }

    }

    /**
     * Refresh always shows the spinner at once. If a sync is already running, nothing else
     * happens. If syncEntity starts no sync, or the device is offline, turnOffProgressIndicator
     * removes the spinner after one second.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.actionbar_group:

                liveMapTracker.onClickedFilterListFromVehicleList();

                showGroupTreeActivity();

                break;

            case R.id.actionbar_list:
                liveMapTracker.onClickedSelectionFromLiveMapList();

                toggleMultiChoiceMode();

                break;

            case R.id.actionbar_refresh:

                liveMapTracker.onClickedRefreshFromVehicleList();

                MenuItemCompat.setActionView(item, R.layout.actionbar_indeterminate_progress);

                if (!isSync) {
                    DeviceToolBox deviceToolBox = DeviceToolBox.createDeviceToolBox(getApplicationContext());

                    if (deviceToolBox.hasNetworkConnection()) {
                        if (control.syncEntity()) {
                            isSync = true;
                        } else {
                            progressHandler.postDelayed(turnOffProgressIndicator, 1000);
                        }
                    } else {
                        getFmActivity().showNoInternetConnectionDialog();
                        progressHandler.postDelayed(turnOffProgressIndicator, 1000);
                    }

                }

                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Relies on listViewItemOnFocused having been called first, as onVehicleClick does, so the
     * focused vehicle is the tapped one.
     */
    private void setSelectedVehicles() {

        List<Vehicle> vehicles = new ArrayList<>();
        vehicles.add(control.getFocusedVehicle());

        ((AppUIShareData) AppUIShareData.getContext()).setSelectedVehiclesNew(vehicles);
    }

    /**
     * A vehicle without an event has no known position and only gets a toast. In single mode the
     * map opens for that one vehicle when online; in multi-selection mode the tap toggles the
     * vehicle's selection.
     */
    public void onVehicleClick(int position) {
        liveMapTracker.onClickedAVehicleFromVehicleList();

        control.listViewItemOnFocused(position);

        Vehicle vehicle = (Vehicle) control.getListViewItem(position);

        if (vehicle.getVehicleEvent() != null) {

            if (!control.isMultiSelectionEnabled()) {

                DeviceToolBox deviceToolBox = DeviceToolBox.createDeviceToolBox(getApplicationContext());

                if (deviceToolBox.hasNetworkConnection()) {

                    setSelectedVehicles();

                    Intent it = new Intent(getActivity(), AtvLiveMapVehicleMap.class);
                    startActivity(it);
                } else {
                    getFmActivity().showNoInternetConnectionDialog();
                }
            } else {
                onVehicleSelected(position);
            }

        } else {
            Toast.makeText(getApplicationContext(), getString(R.string.livemap_vehicle_without_position_clicked), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * A true result from listViewVehicleOnSelected is reported as reaching the selection limit,
     * with [NUMBER] replaced by MAX_NUM_OF_VEHICLE_ON_MAP. The pagination bar is hidden so the
     * selection bar can be shown.
     */
    private void onVehicleSelected(int position) {

        if (!isAdded()) {
            return;
        }

        if (control.listViewVehicleOnSelected()) {

            String error = getString(R.string.livemap_vehicle_mulit_select_limit).replace("[NUMBER]", String.valueOf(ClassConstants.MAX_NUM_OF_VEHICLE_ON_MAP));

            getFmActivity().showErrorDialog(error);
        }
        paginationView.setVisibility(View.INVISIBLE);
        llMultiSelection.setVisibility(View.VISIBLE);

        updateMultipleMap();
        notifyAdapter();
    }

    /**
     * Builds text such as the map label, then ": 1" and the singular vehicle word, or ": 5" and
     * the plural. The toast is cancelled after 400 ms to keep it brief, and it appears only while
     * multi-selection is on and at least one vehicle is selected.
     */
    private void updateMultipleMap() {

        if (control.isMultiSelectionEnabled() && control.getSelectedVehicles().size() > 0) {

            String number = getString(R.string.livemap_vehicle_mulit_button_map)
                    + ": "
                    + control.getSelectedVehicles().size()
                    + (control.getSelectedVehicles().size() == 1 ? " " + getString(R.string.livemap_vehicle_mulit_button_vehicle) : " "
                    + getString(R.string.livemap_vehicle_mulit_button_vehicles));

            final Toast t = Toast.makeText(getApplicationContext(), number, Toast.LENGTH_SHORT);
            t.show();

            new Handler().postDelayed(() -> t.cancel(), 400);
        }
    }

    /**
     * setMultiSelection flips the mode, and the selection bar follows the new state.
     */
    private void toggleMultiChoiceMode() {
        control.setMultiSelection();

        if (control.isMultiSelectionEnabled()) {
            llMultiSelection.setVisibility(View.VISIBLE);

        } else {
            llMultiSelection.setVisibility(View.GONE);
        }

        updateMultipleMap();
        notifyAdapter();
    }

    /**
     * The null check matters because the scroll listener can call this after the views have been
     * unbound.
     */
    private void showPaging() {
        if (paginationView != null) {
            paginationView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs from the delayed hidePageInSeconds, possibly after onDestroyView; INVISIBLE keeps the
     * bar's layout space.
     */
    private void hidePaging() {
        if (paginationView != null) {
            paginationView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Pages are shown one-based: with currentPage 0 and pagesCount 4 the label reads 1 of 4. The
     * vehicle figure is the count before paging, not the number on the current page.
     */
    private void setPaging() {
        String vehicleNumber = getString(R.string.livemap_vehicle_pagination_vehicles).replace("[NUMBER]", String.valueOf(control.getVehicleCountBeforePaging()));
        String pageString = getString(R.string.livemap_vehicle_pagination_page).replace("[NUMBER1]", String.valueOf(control.getCurrentPage() + 1)).replace("[NUMBER2]",
                String.valueOf(control.getPagesCount()));
        tvPaginationPageText.setText(pageString);
        tvPaginationVehicleText.setText(vehicleNumber);

        setPageButtonImage();

    }

    /**
     * Prev is hidden on the first page and Next on the last page, so with a single page both
     * buttons are hidden.
     */
    private void setPageButtonImage() {

        if (control.getCurrentPage() == 0) {
            btPrevPage.setEnabled(false);
            btPrevPage.setVisibility(View.INVISIBLE);
        } else {
            btPrevPage.setEnabled(true);
            btPrevPage.setVisibility(View.VISIBLE);
        }

        if (control.getCurrentPage() == control.getPagesCount() - 1) {
            btNextPage.setEnabled(false);
            btNextPage.setVisibility(View.INVISIBLE);
        } else {
            btNextPage.setEnabled(true);
            btNextPage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only redraws the rows once the controller's address task reports completion.
     */
    @Override
    public void resolvePositionAddressTaskComplete() {
        notifyAdapter();
    }

    /**
     * The adapter reads rows straight from the controller. The scroll listener shows the
     * pagination bar while a paged list moves and schedules the usual two-second hide once
     * scrolling goes idle.
     */
    @Override
    public void setupListView() {
        if (!isAdded()) {
            return;
        }
        listViewVehicle.setVisibility(View.VISIBLE);
        adapter = new LiveVehicleListAdapter(getActivity(), control, liveMapTracker, logger);

        listViewVehicle.setAdapter(adapter);
        listViewVehicle.setFocusable(false);
        listViewVehicle.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        listViewVehicle.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

                if (control.isPaging()) {
                    if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                        pageHandler.removeCallbacks(hidePageInSeconds);
                        pageHandler.postDelayed(hidePageInSeconds, 2000);
                    } else {
                        showPaging();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (!control.isPaging()) {
                    hidePaging();
                }

            }
        });
    }

    /**
     * Touching the list hides the soft keyboard opened by the search box; returning false keeps
     * normal scrolling and item clicks.
     */
    @OnTouch(R.id.page_vehicle_center)
    public boolean onListTouch(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

            imm.hideSoftInputFromWindow(etSearchKeyword.getWindowToken(), 0);
        }
        return false;
    }

    /**
     * Ignores clicks that arrive after the fragment has been detached.
     */
    @OnItemClick(R.id.page_vehicle_center)
    public void onListItemClick(int position) {
        if (isAdded()) {
            onVehicleClick(position);
        }
    }

    /**
     * Falls back to getActivity when onAttach has not yet stored the host activity.
     */
    protected Context getApplicationContext() {
    	if(fmActivity != null){
    		return fmActivity.getApplicationContext();
    	}else{
    		return getActivity().getApplicationContext();
    	}
        
    }

    @Override
    public FmAbstractActivity getFmActivity() {
        return fmActivity;
    }

    @Override
    protected int getFragmentLayout() {

        return R.layout.page_vehicle_fragment;
    }

    @Override
    protected int getPageTitle() {
        return R.string.module_title_livemap;
    }
}

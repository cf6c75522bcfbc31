/*
 * Lets the user pick vehicle groups from a list and passes the choice back to the calling activity
 * through the shared AppUIShareData application object. The mode comes from the arguments: in
 * single mode a tap returns at once, and otherwise taps toggle groups in both
 * AtvGroupTreeController and AppUIShareData until Confirm copies the controller's list across and
 * finishes. The refresh action starts an entity sync through DataManager. The result arrives as a
 * broadcast, is handed to a Handler, and reloads the tree and stops the spinner. Subclasses change
 * the adapter or when Confirm is hidden.
 */
package com.briratro.presentation.mobile.android.sprite.ui.group;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.view.MenuItemCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.Unbinder;

import com.briratro.presentation.mobile.android.sprite.DataManager;
import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.analytics.liveMap.LiveMapTracker;
import com.briratro.presentation.mobile.android.sprite.analytics.replay.ReplayTracker;
import com.briratro.presentation.mobile.android.sprite.model.local.Group;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;
import com.briratro.presentation.mobile.android.sprite.ui.FmAbstractFragment;
import com.telmera.vzcalerts.utils.DeviceToolBox;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FragmentGroupTree extends FmAbstractFragment implements IGroupTree {

    /**
     * Argument key for the mode. A missing value reads as -1, and onActivityCreated then finishes
     * the activity.
     */
    public static final String TREE_VIEW_MODE_DATA = "TREE_VIEW_MODE";
    /**
     * Argument key for the calling screen's name. The code compares it with "Vehicle List" and
     * "ReplayFragment" to decide which tracker event to send.
     */
    public static final String FROM_VIEW = "TREE_FROM_VIEW";
    /**
     * Only single mode is checked by value here; any other non-negative mode takes the
     * multi-select path with the bottom bar shown.
     */
    public static final int GROUP_TREE_VIEW_SINGLE_MODE = 0;
    public static final int GROUP_TREE_VIEW_TRI_MODE = 1;
    public static final int GROUP_TREE_VIEW_TWO_MODE = 2;

    protected int treeViewMode;
    @BindView(R.id.page_group_tree_bottom_confirm)
    Button btnConfirm;
    @BindView(R.id.page_group_tree_center)
    ListView listView;
    @BindView(R.id.page_group_tree_bottom_selection)
    TextView tvSelection;
    @BindView(R.id.page_group_tree_bottom)
    View viewBottom;
    protected AppUIShareData appUIShareData;
    protected AtvGroupTreeController groupTreeController;
    private AdpGroupTree adpGroupTree;
    private Unbinder unbinder;
    private MenuItem refreshMenuItem;
    /**
     * True from a successful syncEntity call until handler processes the result. While it is set,
     * refresh taps only show the spinner.
     */
    private boolean isSync;
    /**
     * Created in onActivityCreated and used only to remove the spinner one second after syncEntity
     * returns false.
     */
    private Handler progressHandler;
    protected String fromView;
    @Inject
    ReplayTracker replayTracker;
    @Inject
    LiveMapTracker liveMapTracker;

    /**
     * handleMessage treats only this value as success; anything else, including
     * UPDATE_ENTITY_FAIL, is shown as an error.
     */
    private int UPDATE_ENTITY_SUCCESS = 0;

    /**
     * On success the groups are reloaded and the list redrawn; on failure an error dialog appears.
     * In both cases the spinner is removed and isSync is reset so refresh works again.
     */
    private final Handler handler = new Handler() {
        public void handleMessage(Message msg) {

            if (msg.what == UPDATE_ENTITY_SUCCESS) {
                groupTreeController.updateGroup();
                adpGroupTree.notifyDataSetChanged();
            } else {
                getFmActivity().showErrorDialog(R.string.vehicle_request_load_error);
            }

            if (refreshMenuItem != null) {
                MenuItemCompat.setActionView(refreshMenuItem, null);
            }

            isSync = false;
        }
    };

    private int UPDATE_ENTITY_FAIL = 1;

    private final BroadcastReceiver refreshEntity = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            // Ignores deliveries whose context is not the hosting activity. A missing IsSuccess
            // extra counts as failure.
            if (context == getActivity()) {
                boolean isSuccess = intent.getBooleanExtra("com.briratro.android.service.SvcUpdateEntity.IsSuccess", false);
                handler.sendEmptyMessage(isSuccess ? UPDATE_ENTITY_SUCCESS : UPDATE_ENTITY_FAIL);
            }
        }
    };

    private IntentFilter refreshEntityFilter = new IntentFilter("com.briratro.android.service.SvcUpdateEntity");

    /**
     * Removes the spinner like handler does, but leaves isSync unchanged.
     */
    private Runnable turnOffProgressIndicator = new Runnable()
    {
        public void run()
        {
            if(refreshMenuItem != null)
            {
                MenuItemCompat.setActionView(refreshMenuItem, null);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection happens here so replayTracker and liveMapTracker are set before any click
        // handler can use them.
        AppUIShareData.getApplicationComponent()
                .groupTreeComponent().create()
                .inject(this);

        // The cast throws ClassCastException unless the application object is an AppUIShareData.
        appUIShareData = (AppUIShareData) getApplicationContext();

    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.page_group_tree_fragment, container, false);

        unbinder = ButterKnife.bind(this, rootView);

        // Relies on appUIShareData from onCreate, because the subclass checks read selection
        // counts from it.
        defineConfirmButtonVisibility();

        return rootView;
    }

    private void defineConfirmButtonVisibility() {
        btnConfirm.setVisibility(shouldHideConfirmButton() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; the next onCreateView binds them again.
        unbinder.unbind();
    }

    @OnClick(R.id.page_group_tree_bottom_clear)
    public void onClearClicked() {
        if ("Vehicle List".equals(getFromView())) {
            liveMapTracker.onClickedClearFromLiveMapGroupTree();
        }
        // The controller and the shared selection are cleared together, so both agree before
        // button visibility is recomputed.
        groupTreeController.clearSelectedGroups();
        adpGroupTree.notifyDataSetChanged();
        appUIShareData.setSelectedGroups(null);
        defineConfirmButtonVisibility();
    }

    @OnClick(R.id.page_group_tree_bottom_confirm)
    public void onConfirmClicked() {
        if ("Vehicle List".equals(getFromView())) {
            liveMapTracker.onClickedConfirmFromGroupTree();
        }

        groupTreeConfirm();
    }

    @OnItemClick(R.id.page_group_tree_center)
    public void onListItemClicked(int position) {
        // Tracking runs before any selection change, and only for a group named exactly "Entire
        // Fleet" opened from the matching screen.
        Group selectedGroup = groupTreeController.getListViewItem(position);

        if (isEntireFleetSelected(selectedGroup, "Vehicle List")) {
            liveMapTracker.onClickedEntireFleetFromGroupTree();
        }
        else if(isEntireFleetSelected(selectedGroup, "ReplayFragment")) {
            replayTracker.onEntireFleetSelectedForReplay();
        }

        // In single mode the tapped group replaces the shared selection, and the activity returns
        // RESULT_OK with an empty Intent. Callers therefore read the choice from AppUIShareData.
        if (treeViewMode == GROUP_TREE_VIEW_SINGLE_MODE) {
            Intent data = new Intent();
            List<Group> selectedGroups = new ArrayList<>();
            selectedGroups.add(selectedGroup);
            appUIShareData.setSelectedGroups(selectedGroups, true);
            getActivity().setResult(Activity.RESULT_OK, data);
            getActivity().finish();
        } else {
            // The group is toggled in both the controller and AppUIShareData before
            // defineConfirmButtonVisibility runs, because the subclass checks read counts from
            // AppUIShareData.
            if (groupTreeController.getSelectedGroups().contains(selectedGroup)) {
                groupTreeController.unselectGroup(selectedGroup);
                appUIShareData.unselectGroup(selectedGroup);
            } else {
                groupTreeController.selectGroup(selectedGroup);
                appUIShareData.selectGroup(selectedGroup);
            }

            defineConfirmButtonVisibility();
            groupTreeController.updateSelection();
            adpGroupTree.notifyDataSetChanged();
        }
    }

    /**
     * Null-safe on both the source screen name and the group name; the comparisons use exact
     * strings.
     */
    private boolean isEntireFleetSelected(Group group, String viewName) {
        return getFromView() != null &&
                getFromView().equals(viewName) && group.getName() != null &&
                group.getName().equals("Entire Fleet");
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without arguments, setup stops here and groupTreeController stays null;
        // deselectAllGroups allows for that.
        if (getArguments() == null) {
            return;
        }

        setActionBar(getFmActivity().getSupportActionBar());

        setHasOptionsMenu(true);

        groupTreeController = new AtvGroupTreeController(this);
        progressHandler = new Handler();

        treeViewMode = getArguments().getInt(TREE_VIEW_MODE_DATA, -1);
        fromView = getArguments().getString(FROM_VIEW);
        // A missing mode (-1) finishes the host activity.
        if (treeViewMode < 0) {
            getActivity().finish();
        }

        List<Group> selectedGroups = appUIShareData.getSelectedGroups();

        if (selectedGroups != null) {
            // The controller gets its own copy, so its list is a separate object from the shared
            // one; item taps then update both.
            groupTreeController.setSelectedGroups(new ArrayList<>(selectedGroups));
        }

        // Single mode needs no Clear/Confirm bar, because a tap returns straight away.
        if (treeViewMode == GROUP_TREE_VIEW_SINGLE_MODE) {
            viewBottom.setVisibility(View.GONE);
        } else {
            viewBottom.setVisibility(View.VISIBLE);
        }

        // Runs only after the controller, mode and fromView are set, because the adapter
        // constructor takes all three.
        adpGroupTree = instantiateAdapter();
        listView.setAdapter(adpGroupTree);
        listView.setFocusable(true);
        adpGroupTree.notifyDataSetChanged();
    }

    /**
     * Hook that lets subclasses supply a different AdpGroupTree.
     */
    protected AdpGroupTree instantiateAdapter() {
        return new AdpGroupTree(groupTreeController, getActivity(), treeViewMode, fromView);
    }

    protected void setActionBar(ActionBar actionBar) {
        actionBar.setTitle(R.string.group_tree_actionbar_title);
        actionBar.setSubtitle(R.string.group_tree_actionbar_subtitle);
        actionBar.setDisplayUseLogoEnabled(false);
        actionBar.setDisplayShowHomeEnabled(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // On API 33 and above, RECEIVER_NOT_EXPORTED stops the receiver from getting broadcasts
        // sent by other apps.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getActivity().registerReceiver(refreshEntity, refreshEntityFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(refreshEntity, refreshEntityFilter);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered; that case is ignored.
            getActivity().unregisterReceiver(refreshEntity);
        } catch (IllegalArgumentException e) {
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // On tablets the refresh item is not inflated here, so it is the one the menu already
        // holds, if any.
        if (!isTablet()) {
            inflater.inflate(R.menu.menu_refresh, menu);
        }
        refreshMenuItem = menu.findItem(R.id.actionbar_refresh);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();

        if (itemId == R.id.actionbar_refresh) {
            // The spinner appears on every tap, even while a sync is already running.
            MenuItemCompat.setActionView(item, R.layout.actionbar_indeterminate_progress);

            if (!isSync) {
                if (getFromView() != null && getFromView().equals("Vehicle List")) {
                    liveMapTracker.onClickedRefreshFromGroupTree();
                }

                DeviceToolBox deviceToolBox = DeviceToolBox.createDeviceToolBox(getApplicationContext());
                if (deviceToolBox.hasNetworkConnection()) {
                    // When this returns true, the spinner stays until handler receives the result.
                    // When it returns false, progressHandler removes the spinner after 1000 ms.
                    if (DataManager.getInstance().syncEntity()) {
                        isSync = true;
                    } else {
                        progressHandler.postDelayed(turnOffProgressIndicator, 1000);
                    }
                } else {
                    getFmActivity().showNoInternetConnectionDialog();
                }
            }

        }

        return super.onOptionsItemSelected(item);
    }

    protected void groupTreeConfirm() {
        Intent data = new Intent();
        // The selection reaches the caller only through the shared data; the result Intent carries
        // no extras.
        appUIShareData.setSelectedGroups(groupTreeController.getSelectedGroups());
        getActivity().setResult(Activity.RESULT_OK, data);
        getActivity().finish();
    }

    public void onUpdateSelection(int totalSelected) {
        // For 3 selected groups the text is "3 " followed by the group_tree_bottom_selection
        // string.
        tvSelection.setText(totalSelected + " " + getString(R.string.group_tree_bottom_selection));
    }

    public String getFromView() {
        return fromView;
    }

    public void deselectAllGroups() {
        if (groupTreeController != null) {
            groupTreeController.clearSelectedGroups();
        }
        // The shared selection is cleared even when no controller exists yet.
        appUIShareData.setSelectedGroups(null);
    }

    /**
     * By default Confirm stays visible; subclasses override this with count limits.
     */
    protected boolean shouldHideConfirmButton() {
        return false;
    }
}

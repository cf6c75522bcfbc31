/*
 * Shows a list of groups and lets the user pick one or several, passing the choice back to the
 * calling activity. An AtvGroupTreeController holds the groups and the current selection, and an
 * AdpGroupTree draws them in the list. In single mode a tap returns the group at once. In the
 * other modes a tap toggles the group, and Confirm writes the controller's selection to
 * UiShareData. Several things must exist before any click is handled: onCreate injects
 * uiShareData, onCreateView binds the views, and onActivityCreated builds the controller and
 * adapter. On handsets a refresh item starts an entity sync, and a broadcast receiver, active
 * between onResume and onPause, passes the result to a handler.
 */
package com.telmera.reportsmodule.ui.group;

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

import com.telmera.reportsmodule.DataManager;
import com.telmera.reportsmodule.R;
import com.telmera.reportsmodule.analytics.AnalyticsAdapter;
import com.telmera.reportsmodule.databinding.PageGroupTreeFragmentBinding;
import com.telmera.reportsmodule.model.local.Group;
import com.telmera.reportsmodule.ui.FmAbstractFragment;
import com.telmera.reportsmodule.ui.ReportsAppComponent;
import com.telmera.reportsmodule.ui.UiShareData;
import com.telmera.reportsmodule.utility.DeviceToolBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class FragmentGroupTree extends FmAbstractFragment implements IGroupTree {
    /**
     * Values for the TREE_VIEW_MODE_DATA argument; only SINGLE is tested here, so any other
     * non-negative value takes the multi-select path.
     */
    public static final int GROUP_TREE_VIEW_SINGLE_MODE = 0;
    public static final int GROUP_TREE_VIEW_TRI_MODE    = 1;
    public static final int GROUP_TREE_VIEW_TWO_MODE    = 2;
    /**
     * Extras of the single-mode result intent: the tapped group's id and name.
     */
    public static final String EXTRA_GROUP_IDS_SELECTED = "KEY_IDS_SELECTED";
    public static final String EXTRA_GROUP_NAME_SELECTED= "KEY_NAME_SELECTED";

    public static final String TREE_VIEW_MODE_DATA = "TREE_VIEW_MODE";
    public static final String FROM_VIEW = "TREE_FROM_VIEW";

    /**
     * Read from the arguments in onActivityCreated; a missing value gives -1.
     */
    protected int treeViewMode;
    Button btnConfirm, btnBottomClr;
    ListView listView;
    TextView tvSelection;
    View viewBottom;

    @Inject protected UiShareData uiShareData;

    protected String fromView;
    protected AtvGroupTreeController groupTreeController;

    private AdpGroupTree adpGroupTree;
    /**
     * True from a successful syncEntity start until the handler receives a result, so a second
     * refresh tap does not start another sync.
     */
    private boolean  isSync;
    private Handler progressHandler;
    /**
     * Stays null on tablets, where the refresh menu is not inflated.
     */
    private MenuItem refreshMenuItem;

    /**
     * Message code the receiver sends on success; UPDATE_ENTITY_FAIL is sent otherwise.
     */
    private int UPDATE_ENTITY_SUCCESS = 0;
    /**
     * On success the controller reloads its groups and the list redraws; any other code shows the
     * load error. In both cases the spinner stops and isSync is cleared so that a new refresh can
     * start.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == UPDATE_ENTITY_SUCCESS) {
                groupTreeController.updateGroup();
                adpGroupTree.notifyDataSetChanged();
            } else { // failure
                getFmActivity().showErrorDialog(R.string.vehicle_request_load_error);
            }
            // stop the spinner
            if (refreshMenuItem != null)
                MenuItemCompat.setActionView(refreshMenuItem, null);
            isSync = false;
        }
    };

    private int UPDATE_ENTITY_FAIL = 1;
    private final BroadcastReceiver refreshEntity = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Handles only broadcasts whose context is the activity now hosting this fragment.
            if (context == FragmentGroupTree.this.getActivity()) {
                // A missing extra counts as failure, because the default is false.
                final boolean isSuccess = intent.getBooleanExtra("com.telmera.android.service.SvcUpdateEntity.IsSuccess", false);
                handler.sendEmptyMessage(isSuccess ? UPDATE_ENTITY_SUCCESS : UPDATE_ENTITY_FAIL);
            }
        }
    };
    private IntentFilter refreshEntityFilter = new IntentFilter("com.telmera.android.service.SvcUpdateEntity");

    private PageGroupTreeFragmentBinding pageGroupTreeFragmentBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before onActivityCreated, which reads uiShareData.
        ReportsAppComponent.getComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater li, ViewGroup vg, Bundle sis) {
        // attachToRoot is false because the fragment framework adds the returned view itself.
        View v = li.inflate(R.layout.page_group_tree_fragment, vg, false);
        btnConfirm         = (Button)   v.findViewById(R.id.page_group_tree_bottom_confirm);
        btnBottomClr       = (Button)   v.findViewById(R.id.page_group_tree_bottom_clear);
        listView           = (ListView) v.findViewById(R.id.page_group_tree_center);
        tvSelection        = (TextView) v.findViewById(R.id.page_group_tree_bottom_selection);
        viewBottom         = v.findViewById(R.id.page_group_tree_bottom);

        listView.setOnItemClickListener((parent, view, position, id) -> {
            onListItemClicked(position);
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirmClicked();
            }
        });
        btnBottomClr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClearClicked();
            }
        });

        // This runs before the controller exists; the base hook returns false, so Confirm shows
        // unless a subclass overrides shouldHideConfirmButton.
        defineConfirmButtonVisibility();

        return v;
    }

    private void defineConfirmButtonVisibility() {
        btnConfirm.setVisibility(shouldHideConfirmButton() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Clears both the controller and the shared selection, and the shared one is set to null, not
     * to an empty list. Uses adpGroupTree, which is created in onActivityCreated.
     */
    public void onClearClicked() {
        Map<String, String> params = new HashMap();
        params.put("from ", getFromView());
        AnalyticsAdapter.instance.logEvent("Group Tree Clear Button Tapped", params);
        groupTreeController.clearSelectedGroups();
        adpGroupTree.notifyDataSetChanged();
        uiShareData.setSelectedGroups(null);
        defineConfirmButtonVisibility();
    }

    public void onConfirmClicked() {
        Map<String, String> params = new HashMap();
        params.put("from ", getFromView());
        AnalyticsAdapter.instance.logEvent("Group Tree Confirm Button Tapped", params);
        groupTreeConfirm();
    }

    public void onListItemClicked(int position) {
        Group g;
        g = groupTreeController.getListViewItem(position);
        Map<String, String> params = new HashMap();
        params.put("from ", getFromView());
        AnalyticsAdapter.instance.logEvent("Group Tree items tapped", params);
        // Single mode ends the screen on the first tap, so the shared selection becomes exactly
        // one group.
        if (treeViewMode == GROUP_TREE_VIEW_SINGLE_MODE) {
            Intent intent = new Intent();
            intent.putExtra(EXTRA_GROUP_IDS_SELECTED, g.getId());
            intent.putExtra(EXTRA_GROUP_NAME_SELECTED, g.getName());
            List<Group> selected = new ArrayList();
            selected.add(g);
            uiShareData.setSelectedGroups(selected);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        } else {
            // Toggles the group in the controller and in UiShareData separately, keeping the two
            // lists in step. The check relies on Group's equality in contains.
            if (groupTreeController.getSelectedGroups().contains(g)) {
                groupTreeController.unselectGroup(g);
                uiShareData.unselectGroup(g);
            }
            else {
                groupTreeController.selectGroup(g);
                uiShareData.selectGroup(g);
            }


            defineConfirmButtonVisibility();

            // The controller recomputes the selection state after the toggle, then the adapter
            // redraws.
            groupTreeController.updateSelection();
            adpGroupTree.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityCreated(Bundle sis) {
        super.onActivityCreated(sis);

		// Without arguments the controller, adapter and progressHandler are left unset.
		if (getArguments() == null) return;

        setActionBar(getFmActivity().getSupportActionBar());

        setHasOptionsMenu(true);

        groupTreeController = new AtvGroupTreeController(this);

        progressHandler = new Handler();

        // With the mode missing, -1 comes back and the activity is finished.
        treeViewMode = getArguments().getInt(TREE_VIEW_MODE_DATA, -1);
        fromView     = getArguments().getString(FROM_VIEW);

        if (treeViewMode < 0) {
            getActivity().finish(); // sorry no arguments no fun!
        }

        List<Group> selectedGroups = uiShareData.getSelectedGroups();
        if(selectedGroups != null) {
            // Gives the controller its own list rather than the shared object; later taps update
            // both lists explicitly.
            groupTreeController.setSelectedGroups(new ArrayList<>(selectedGroups));
        }

        // The bottom bar, with its count, Clear and Confirm, is only needed when several groups
        // can be picked.
        if (treeViewMode == GROUP_TREE_VIEW_SINGLE_MODE)
            viewBottom.setVisibility(View.GONE);
        else
            viewBottom.setVisibility(View.VISIBLE);


        adpGroupTree = instantiateAdapter();
        listView.setAdapter(adpGroupTree);
        listView.setFocusable(true);

        adpGroupTree.notifyDataSetChanged();
    }

    /**
     * Overridable hook so subclasses can supply a different adapter built from the same
     * controller, mode and source view.
     */
    protected AdpGroupTree instantiateAdapter(){
        return new AdpGroupTree(groupTreeController, getActivity(), treeViewMode, fromView);
    }

    protected void setActionBar(ActionBar actionbar) {
        actionbar.setTitle   (R.string.group_tree_actionbar_title);
        actionbar.setSubtitle(R.string.group_tree_actionbar_subtitle);
        actionbar.setDisplayUseLogoEnabled(false);
        actionbar.setDisplayShowHomeEnabled(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Android 13+ requirement 
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // RECEIVER_NOT_EXPORTED keeps other apps' broadcasts from reaching this receiver.
            getActivity().registerReceiver(refreshEntity, refreshEntityFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(refreshEntity, refreshEntityFilter);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Undoes the registration made in onResume, so no results arrive while paused.
            getActivity().unregisterReceiver(refreshEntity);
        } catch (IllegalArgumentException e) {
            // receiver was not registered
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // only add refresh to handsets
        if (!isTablet())
            inflater.inflate(R.menu.menu_refresh, menu);
        // Null when the refresh item is not in the menu.
        refreshMenuItem = menu.findItem(R.id.actionbar_refresh);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The spinner replaces the icon at once; whichever branch runs below decides when it is
        // removed.
        if (id == R.id.actionbar_refresh) {
            // throw up the progress Indicator
            MenuItemCompat.setActionView(item, R.layout.actionbar_indeterminate_progress);

            // If a sync is already running, nothing more happens and the spinner waits for the
            // broadcast.
            if (isSync == false) { // check current service status
                DeviceToolBox tb = DeviceToolBox.createDeviceToolBox(getApplicationContext());
                if (tb.hasNetworkConnection()) {
                    // False means no sync was started, so no broadcast will come; the spinner is
                    // cleared 1000 ms later through progressHandler.
                    if (DataManager.getInstance().syncEntity()) {
                        isSync = true;
                    } else {
                        // unable to sync at this moment
                        // turn off the progress spinner after a delay of 1 sec
                        progressHandler.postDelayed(turnOffProgressIndicator, 1000);
                    }
                } else { // no network connection
                    getFmActivity().showNoInternetConnectionDialog();
                    // With no network nothing was started, so the spinner is removed at once.
                    MenuItemCompat.setActionView(item, null);
                }
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns an empty result intent; the caller reads the selection from UiShareData, which
     * receives the controller's own list object.
     */
    protected void groupTreeConfirm() {
        Intent intent = new Intent();

        uiShareData.setSelectedGroups(groupTreeController.getSelectedGroups());
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    public void onUpdateSelection(int numSelected) {
        // For example, 3 selected groups show as "3 " followed by the group_tree_bottom_selection
        // text.
        tvSelection.setText(numSelected + " " + getString(R.string.group_tree_bottom_selection));
    }

    public String getFromView() {
        return fromView;
    }

    // runnable for turning off the progress indicator
    private Runnable turnOffProgressIndicator = new Runnable() {
        @Override
        public void run() {
            // Acts on the stored refreshMenuItem, which is null on tablets.
            if (refreshMenuItem != null)
                MenuItemCompat.setActionView(refreshMenuItem, null);
        }
    };

    /**
     * Can be called before onActivityCreated, hence the null check. Unlike onClearClicked, it
     * neither redraws the list nor updates the Confirm button.
     */
    public void deselectAllGroups(){
        if(groupTreeController != null) {
            groupTreeController.clearSelectedGroups();
        }
        uiShareData.setSelectedGroups(null);
    }

    /**
     * Base behaviour keeps Confirm visible; subclasses override it to hide the button.
     */
    protected boolean shouldHideConfirmButton(){
        return false;
    }
}

/*
 * Shows the locally stored groups as an indented tree in a ListView and reports the chosen group
 * to the host activity. onAttach injects the dependencies and keeps the host as the selection
 * listener. onViewCreated finds the list. onActivityCreated then reads the Configuration argument
 * and subscribes to the controller's group load. A successful load fills the adapter and selects
 * the first group. A failed load is logged to the tracker and ends in an error dialog. The
 * subscription is kept in a CompositeDisposable that onDestroy disposes.
 */
package com.telmera.vzcdashboard.ui.group;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.telmera.vzcdashboard.AtvGroupTreeController;
import com.telmera.vzcdashboard.DashboardSelectionListener;
import com.telmera.vzcdashboard.R;
import com.telmera.vzcdashboard.VZCDashboardCoordinator;
import com.telmera.vzcdashboard.core.analytics.CoreTracker;
import com.telmera.vzcdashboard.core.local.data.model.Configuration;
import com.telmera.vzcdashboard.core.local.data.model.Group;
import com.telmera.vzcdashboard.core.local.repository.GroupLocalRepository;
import com.telmera.vzcdashboard.core.utils.BaseSchedulers;
import com.telmera.vzcdashboard.utils.DeviceConnection;
import com.telmera.vzcdashboard.utils.DialogUtils;
import com.telmera.vzcdashboard.utils.Utils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class FragmentGroupTree extends Fragment {

	/**
	 * Map key under which the failure message is sent to the tracker.
	 */
	private static final String ERROR_LOADING_GROUP = "error_loading_group";

	@Inject
	DeviceConnection deviceConnection;

	@Inject
	Context appContext;

	@Inject
	GroupLocalRepository repositoryLocal;

	@Inject
	BaseSchedulers schedulers;

	@Inject
	CoreTracker coreTracker;

	private Configuration configuration;
	/**
	 * Owns the loaded group list. onGroupSelected looks positions up in this list rather than the
	 * adapter's, so both lists must keep the same order.
	 */
	private AtvGroupTreeController groupTreeController;
	private GroupTreeAdapterListView adapter;
	private ListView lvGroup;
	private DashboardSelectionListener dashboardSelectionListener;
	private CompositeDisposable disposables;

	/**
	 * Stores the configuration under KEY_CONFIGURATION, the same key that onActivityCreated reads
	 * back.
	 */
	public static Fragment newInstance(Configuration configuration) {
		Bundle args = new Bundle();
		args.putSerializable("KEY_CONFIGURATION", configuration);

		Fragment fragment = new FragmentGroupTree();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.module_page_group_tree_fragment, container, false);

		return rootView;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Injection runs here so the injected fields are set before onActivityCreated uses them.
		VZCDashboardCoordinator.getInstance().getAppComponent().inject(this);

		// The listener is only set when the host implements the interface. Otherwise it stays
		// null, and onGroupSelected dereferences it.
		if (context instanceof DashboardSelectionListener) {
			this.dashboardSelectionListener = (DashboardSelectionListener) context;
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		lvGroup = view.findViewById(R.id.module_page_group_tree_center);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Without arguments nothing is loaded and the list stays empty.
		if (getArguments() == null) {
			return;
		}

		groupTreeController = new AtvGroupTreeController(repositoryLocal, schedulers);
		configuration = (Configuration) getArguments().getSerializable("KEY_CONFIGURATION");

		disposables = new CompositeDisposable();
		lvGroup.setOnItemClickListener((adapterView, view, position, id) -> onGroupSelected(position));
		// Success goes to processResult and failure to processError. The subscription is kept so
		// onDestroy can cancel it.
		disposables.add(groupTreeController.loadGroups()
				.subscribe(this::processResult, this::processError));

	}

	private void processError(Throwable throwable) {
		logErrorInAnalytics(throwable.getMessage());
		showErrorDialog();
	}

	private void showErrorDialog() {
		DialogUtils.showErrorDialogAndFinish(getActivity(), R.string.dashboard_please_try_again);
	}

	private void logErrorInAnalytics(String message) {
		coreTracker.onLoadLocalGroupError(Collections.singletonMap(ERROR_LOADING_GROUP, message));
	}

	@Override
	public void onDestroy() {
		disposables.dispose();
		super.onDestroy();
	}

	private void processResult(List<Group> result) {
		populateAdapter(result);
		// Selects the first group automatically, so the loaded list must hold at least one group.
		onGroupSelected(0);
	}

	private void onGroupSelected(int position) {
		Group group = groupTreeController.getGroupList().get(position);
		dashboardSelectionListener.onGroupsSelected(group);
	}

	private void populateAdapter(List<Group> groups) {
		// Sizes 2, 20 and 28 are converted and stored under the adapter's own keys. The adapter
		// constructor unboxes each of the three, so every key must be present.
		Map<String, Integer> mapDips = new HashMap<>();
		mapDips.put(GroupTreeAdapterListView.DIP_2,
				Utils.INSTANCE.pixelsToDip(appContext, 2));
		mapDips.put(GroupTreeAdapterListView.DIP_20,
				Utils.INSTANCE.pixelsToDip(appContext, 20));
		mapDips.put(GroupTreeAdapterListView.DIP_28,
				Utils.INSTANCE.pixelsToDip(appContext, 28));

		// The ungrouped id tells the adapter which row to show in brackets.
		this.adapter = new GroupTreeAdapterListView(groups, configuration.getUngroupedGroupId(), mapDips);
		lvGroup.setAdapter(adapter);
	}

}

/*
 * Shows the live-map vehicle list: a searchable, paged, optionally group-filtered list where one
 * vehicle, or a multi-selection, is opened on AtvLiveMapVehicleMap. Filtering, paging, selection
 * and data loading live in AtvLiveMapVehicleListControl, which calls back through IVehicle
 * (setupListView, resolvePositionAddressTaskComplete); this fragment forwards UI events to it and
 * redraws through notifyAdapter. Group and vehicle selections pass between screens through the
 * AppUIShareData application object rather than intent extras. A refresh starts
 * control.syncEntity, and the outcome arrives as a broadcast that is forwarded to handler, which
 * reloads vehicles and clears isSync so the menu spinner stops. Most handlers use control, so they
 * assume onActivityCreated has already run.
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

import com.briratro.presentation.mobile.android.sprite.ClassConstants;
import com.briratro.presentation.mobile.android.sprite.DataManager;
import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.model.local.Entity;
import com.briratro.presentation.mobile.android.sprite.model.local.Group;
import com.briratro.presentation.mobile.android.sprite.model.local.Vehicle;
import com.briratro.presentation.mobile.android.sprite.service.UpdateEntityService;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;
import com.briratro.presentation.mobile.android.sprite.ui.FmAbstractFragment;
import com.briratro.presentation.mobile.android.sprite.ui.group.AtvGroupTree;
import com.briratro.presentation.mobile.android.sprite.ui.group.FragmentGroupTree;
import com.telmera.vzcalerts.utils.DeviceToolBox;

import java.util.ArrayList;
import java.util.List;

public class FragmentVehicle extends FmAbstractFragment implements IVehicle {

	/**
	 * Request codes let onActivityResult tell the group tree result from the voice recognition
	 * result.
	 */
	private static final int VEHICLE_GROUP_REQUEST_CODE = 101;
	private static final int VOICE_RECOGNITION_REQUEST_CODE = 100;

	/**
	 * What refreshEntity sends to handler; handler treats any value other than
	 * UPDATE_ENTITY_SUCCESS as a failure.
	 */
	private int UPDATE_ENTITY_SUCCESS = 0, UPDATE_ENTITY_FAIL = 1;

	@BindView(R.id.control_pagination_prev) ImageButton btPrevPage;
	@BindView(R.id.control_pagination_next) ImageButton btNextPage;
	@BindView(R.id.page_vehicle_group_selection) LinearLayout llMultiSelection;
	@BindView(R.id.control_pagination_page) TextView tvPaginationPageText;
	@BindView(R.id.control_pagination_vehicle) TextView tvPaginationVehicleText;
	@BindView(R.id.page_vehicle_group_text) TextView tvGroupText;
	@BindView(R.id.page_vehicle_group_close) ImageView btnCloseGroup;
	@BindView(R.id.page_vehicle_group) RelativeLayout rlGroup;
	@BindView(R.id.page_vehicle_center) ListView listViewVehicle;
	@BindView(R.id.page_list_search_keyword) EditText etSearchKeyword;
	@BindView(R.id.page_vehicle_pagination) View paginationView;
	
	/**
	 * progressHandler only runs turnOffProgressIndicator; pageHandler only runs hidePageInSeconds,
	 * so removeCallbacks on it cancels a pending hide.
	 */
	private Handler progressHandler, pageHandler;

	private MenuItem refreshMenuItem;
	private AdpLiveMapVehicleList adpVehicle;
	private AtvLiveMapVehicleListControl control;
	private Unbinder unbinder;

	private boolean isEnterpriseAccount;
	/**
	 * True while an entity update is believed to be running; onPrepareOptionsMenu turns it into
	 * the refresh spinner.
	 */
	private boolean isSync;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DataManager dataManager = DataManager.getInstance();
		Entity entity = null;
		if (dataManager != null) {
			entity = dataManager.getEntity();
		}

		// A missing DataManager or entity counts as a non-enterprise account.
		isEnterpriseAccount = entity != null && entity.hasTooManyVehicles();
		if (isEnterpriseAccount) {
			// Enterprise accounts pick groups before any list is shown, because the group tree is
			// launched from onCreate.
			showGroupTreeActivity();
		}
	}

	private void showGroupTreeActivity() {
		Intent intent = new Intent(getActivity(), AtvGroupTree.class);

		intent.putExtra("TREE_VIEW_MODE", FragmentGroupTree.GROUP_TREE_VIEW_TWO_MODE);
		intent.putExtra("TREE_FROM_VIEW", "Vehicle List");
		intent.putExtra("isEnterprise", isEnterpriseAccount);
		intent.putExtra("callingFragment", this.getClass().getName());

		startActivityForResult(intent, VEHICLE_GROUP_REQUEST_CODE);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The first recognizer candidate becomes the search text; setText fires the OnTextChanged
		// binding, so the filter updates through onSearchTextChanged.
		if (requestCode == VOICE_RECOGNITION_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
			ArrayList<String> voiceResults = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);

			if (voiceResults.size() > 0) {
				etSearchKeyword.setText(voiceResults.get(0));
			}

		} else if (requestCode == VEHICLE_GROUP_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
			// The group tree leaves its selection in the shared application object, not in the
			// returned intent.
			List<Group> selectedGroups = ((AppUIShareData) getApplicationContext()).getSelectedGroups();
			// A null or empty selection leaves the current group filter and banner unchanged.
			if (selectedGroups != null && selectedGroups.size() > 0) {
				// One group shows its name; several show a count, e.g. three groups formats
				// number_of_groups with 3.
				if (selectedGroups.size() == 1) {
					tvGroupText.setText(selectedGroups.get(0).getName());
				} else {
					tvGroupText.setText(getString(R.string.number_of_groups, selectedGroups.size()));
				}
				rlGroup.setVisibility(View.VISIBLE);
				control.updateVehicleGroups(selectedGroups);
				notifyAdapter();
			}
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.page_vehicle_fragment, container, false);
		ButterKnife.bind(this, view);

		// Enterprise accounts get no close button, so they cannot drop the group filter and load
		// the full list.
		btnCloseGroup.setVisibility(isEnterpriseAccount ? View.GONE : View.VISIBLE);

		unbinder = ButterKnife.bind(this, view);

		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		// Unbinding clears the bound view fields, which is why showPaging and hidePaging check
		// paginationView for null.
		unbinder.unbind();
	}

	@OnTextChanged(R.id.page_list_search_keyword)
	public void onSearchTextChanged() {
		if (etSearchKeyword.getText() != null) {
			final String keyword = etSearchKeyword.getText().toString();
			// Every keystroke re-filters through the control and redraws the list.
			control.updateKeyword(keyword);
			notifyAdapter();
		}
	}

	@OnClick({R.id.control_pagination_prev, R.id.control_pagination_next})
	public void onControlPaginationClick(View view) {
		if (view.equals(btPrevPage)) {
			control.prevPage();
			notifyAdapter();

		} else if (view.equals(btNextPage)) {
			control.nextPage();
			notifyAdapter();
		}

		// Labels and arrows are refreshed for the new page, then the two-second auto-hide restarts
		// so the bar stays up while the user keeps paging.
		setPaging();
		pageHandler.removeCallbacks(hidePageInSeconds);
		pageHandler.postDelayed(hidePageInSeconds, 2000);
	}

	@OnClick(R.id.page_vehicle_group_selection_clear)
	public void onClearSelectionsClick(View v) {
		control.clearMultipleSelctions();
		notifyAdapter();
		updateMultipleMap();
	}

	@OnClick(R.id.page_vehicle_group_selection_group)
	public void onShowMapClick() {
		// Opening the map needs at least one selected vehicle and a network connection; the
		// selection is shared before the activity starts.
		if (control.getSelectedVehiclesSize() > 0) {
			if (DeviceToolBox.createDeviceToolBox(getApplicationContext()).hasNetworkConnection()) {
				((AppUIShareData) getApplicationContext()).setSelectedVehicles(control.getSelectedVehicles());
				startActivity(new Intent(getActivity(), AtvLiveMapVehicleMap.class));
			} else {
				getFmActivity().showNoInternetConnectionDialog();
			}

		} else {
			getFmActivity().showErrorDialog(R.string.livemap_vehicle_multi_selection_empty);
		}
	}

	@OnClick(R.id.page_vehicle_group_close)
	public void onGroupCloseClick() {
		// setMultiSelection is the same call toggleMultiChoiceMode uses to switch mode; here it
		// runs only while multi-selection is on.
		if (control.isMultSelectionEnabled()) {
			control.setMultiSelection();
		}
		llMultiSelection.setVisibility(View.GONE);
		// Passing null removes the group filter; the shared selection is also cleared so it is not
		// reapplied later.
		control.updateVehicleGroups(null);
		notifyAdapter();

		((AppUIShareData) getApplicationContext()).setSelectedGroups(null);
		rlGroup.setVisibility(View.GONE);
	}

	@OnClick(R.id.page_vehicle_group_selection_all)
	public void onShowAllClick() {
		// Selects every vehicle the control offers, then follows the same open-map checks as
		// onShowMapClick.
		control.selectAll();
		updateMultipleMap();
		notifyAdapter();

		if (control.getSelectedVehiclesSize() > 0) {
			if (DeviceToolBox.createDeviceToolBox(getApplicationContext()).hasNetworkConnection()) {
				((AppUIShareData) getApplicationContext()).setSelectedVehicles(control.getSelectedVehicles());
				startActivity(new Intent(getActivity(), AtvLiveMapVehicleMap.class));
			} else {
				getFmActivity().showNoInternetConnectionDialog();
			}

		} else {
			getFmActivity().showErrorDialog(R.string.livemap_vehicle_multi_selection_empty);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		getFmActivity().getSupportActionBar().setTitle(R.string.module_title_livemap);
		setHasOptionsMenu(true);

		// Control
		control = new AtvLiveMapVehicleListControl(getApplicationContext(), this);
		if (!control.isPaging()) {
			hidePaging();
		}
		listViewVehicle.setVisibility(View.INVISIBLE);

		progressHandler = new Handler();

		// The labels are filled immediately, and the bar hides itself two seconds later.
		setPaging();

		pageHandler = new Handler();
		pageHandler.postDelayed(hidePageInSeconds, 2000);
	}

	/**
	 * Posted one second after a refresh press that did not start a sync, so the spinner shown by
	 * onOptionsItemSelected is removed when the menu is rebuilt.
	 */
	private Runnable turnOffProgressIndicator = new Runnable() {
		@Override
		public void run() {
			isSync = false;
			getActivity().supportInvalidateOptionsMenu();
		}
	};

	private Runnable hidePageInSeconds = new Runnable() {
		@Override
		public void run() {
			hidePaging();
		}
	};

	/**
	 * The receiver is registered only between onResume and onPause, so results broadcast while
	 * paused are not seen here.
	 */
	private IntentFilter refreshEntityFilter = new IntentFilter("com.briratro.android.service.SvcUpdateEntity");
	private final BroadcastReceiver refreshEntity = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// The receiver is registered on the activity, so only deliveries for that context are
			// handled.
			if (context == (Context) getActivity()) {
				boolean success = intent.getBooleanExtra("com.briratro.android.service.SvcUpdateEntity.IsSuccess", false);
				handler.sendEmptyMessage(success ? UPDATE_ENTITY_SUCCESS : UPDATE_ENTITY_FAIL);
			}
		}
	};

	/**
	 * A Handler built without a Looper uses the looper of the thread that constructs the fragment;
	 * messages are handled there.
	 */
	private final Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == UPDATE_ENTITY_SUCCESS) {
				// On success the control reloads vehicles before the list is redrawn and the
				// spinner cleared.
				getActivity().runOnUiThread(new Runnable() {
					public void run() {
						control.updateVehicles();
						notifyAdapter();
						isSync = false;
						getActivity().supportInvalidateOptionsMenu();
					}
				});

			} else {
				// On failure the current list is kept, an error is shown and the spinner is
				// stopped.
				getFmActivity().showErrorDialog(R.string.vehicle_request_load_error);

				isSync = false;
				getActivity().supportInvalidateOptionsMenu();
			}
		}
	};

	@Override
	public void onResume() {
		super.onResume();

		// From API 33 the receiver is registered as not exported, so broadcasts from other apps do
		// not reach it.
		if (Build.VERSION.SDK_INT >= 33) {
			getActivity().registerReceiver(refreshEntity, refreshEntityFilter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			getActivity().registerReceiver(refreshEntity, refreshEntityFilter);
		}

		// A sync starts only when online and none is pending. If syncEntity declines, a running
		// UpdateEntityService still counts as a sync in progress, so the spinner shows until its
		// broadcast arrives.
		if (DeviceToolBox.createDeviceToolBox(getApplicationContext()).hasNetworkConnection() && !isSync) {
			if (control.syncEntity()) {
				isSync = true;
			} else {
				isSync = isMyServiceRunning(UpdateEntityService.class);
			}
			getActivity().supportInvalidateOptionsMenu();
		}

		listViewVehicle.requestFocus();
	}

	/**
	 * Matches running services by class name and returns true on the first match, false if none
	 * matches.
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
		// Unregistering a receiver that is not registered throws IllegalArgumentException, which
		// is ignored here.
		try {
			getActivity().unregisterReceiver(refreshEntity);
		} catch (IllegalArgumentException e) {
			//Because refreshEntity was never registered
		}
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.menu_refresh_group_list, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		// The first menu item is taken as the refresh item; the cached reference is refreshed
		// whenever the menu is rebuilt and no longer holds it.
		if (refreshMenuItem == null || menu.findItem(refreshMenuItem.getItemId()) != refreshMenuItem) {
			refreshMenuItem = menu.getItem(0);
		}
		if (isSync) {
			MenuItemCompat.setActionView(refreshMenuItem, R.layout.actionbar_indeterminate_progress);
		} else {
			MenuItemCompat.setActionView(refreshMenuItem, null);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
			case R.id.actionbar_refresh:
				// The spinner shows at once. If a sync is already pending it stays until the
				// broadcast arrives; otherwise it is cleared after one second when no sync starts.
				MenuItemCompat.setActionView(item, R.layout.actionbar_indeterminate_progress);

				if (!isSync) {
					if (DeviceToolBox.createDeviceToolBox(getApplicationContext()).hasNetworkConnection()) {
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

			case R.id.actionbar_group:
				showGroupTreeActivity();
				break;

			case R.id.actionbar_list:
				toggleMultiChoiceMode();
				break;
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Builds a one-item selection from the vehicle the control last focused.
	 */
	private void setSelectedVehicles() {
		List<Vehicle> vehicles = new ArrayList<>();
		vehicles.add(control.getFocusedVehicle());

		((AppUIShareData) getApplicationContext()).setSelectedVehicles(vehicles);
	}

	@OnItemClick(R.id.page_vehicle_center)
	public void onListItemClick(int pos) {
		// Clicks that arrive after the fragment is detached are dropped.
		if (isAdded()) {
			onVehicleClick(pos);
		}
	}

	public void onVehicleClick(int pos) {
		// Focus must be set first, because setSelectedVehicles reads the focused vehicle.
		control.listViewItemOnFocused(pos);

		// Vehicles without a position cannot be mapped and only produce a toast.
		if (((Vehicle) control.getListViewItem(pos)).getPosition() != null) {
			if (!control.isMultSelectionEnabled()) {
				if (DeviceToolBox.createDeviceToolBox(getApplicationContext()).hasNetworkConnection()) {
					setSelectedVehicles();
					startActivity(new Intent(getActivity(), AtvLiveMapVehicleMap.class));
				} else {
					getFmActivity().showNoInternetConnectionDialog();
				}
			} else {
				onVehicleSelected(pos);
			}

		} else {
			Toast toast = Toast.makeText(getApplicationContext(), getString(R.string.livemap_vehicle_without_position_clicked), Toast.LENGTH_SHORT);
			toast.show();
		}
	}

	private void onVehicleSelected(int pos) {
		if (isAdded()) {
			// A true result leads to the limit message, with [NUMBER] replaced by
			// MAX_NUM_OF_VEHICLE_ON_MAP.
			if (control.listViewVehicleOnSelected()) {
				final String ll_layout_multiSelection_error = getString(R.string.livemap_vehicle_mulit_select_limit);
				final String ll_layout_multiSelection_error_1 = ll_layout_multiSelection_error.replace("[NUMBER]", String.valueOf(ClassConstants.MAX_NUM_OF_VEHICLE_ON_MAP));
				getFmActivity().showErrorDialog(ll_layout_multiSelection_error_1);
			}

			// The pagination bar is hidden while the selection panel is shown.
			paginationView.setVisibility(View.INVISIBLE);
			llMultiSelection.setVisibility(View.VISIBLE);
			updateMultipleMap();
			notifyAdapter();
		}
	}

	@OnTouch(R.id.page_vehicle_center)
	public boolean onListTouch(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(etSearchKeyword.getWindowToken(), 0);
		}
		// Returning false lets the list still scroll and handle clicks after the keyboard is
		// hidden.
		return false;
	}

	@OnTouch(R.id.page_list_search_keyword)
	public boolean onSearchTouch(View v, MotionEvent event) {
		return false;
	}

	private void updateMultipleMap() {
		// Shows a count such as "label: 3 vehicles" (singular wording for exactly one), then
		// cancels the toast after 400 ms so repeated taps do not queue up toasts.
		if (control.isMultSelectionEnabled() && control.getSelectedVehicles().size() > 0) {
			final Toast toast = Toast.makeText(getApplicationContext(), getString(R.string.livemap_vehicle_mulit_button_map) + ": " + String.valueOf(control.getSelectedVehicles().size()) + (control.getSelectedVehicles().size() == 1 ? " " + getString(R.string.livemap_vehicle_mulit_button_vehicle) : " " + getString(R.string.livemap_vehicle_mulit_button_vehicles)), Toast.LENGTH_SHORT);
			toast.show();

			final Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					toast.cancel();
				}
			}, 400);
		}
	}

	private void toggleMultiChoiceMode() {
		control.setMultiSelection();

		// The panel visibility flips along with the control's mode, so both stay in step.
		if (llMultiSelection.getVisibility() == View.VISIBLE) {
			llMultiSelection.setVisibility(View.GONE);
		} else {
			llMultiSelection.setVisibility(View.VISIBLE);
		}

		updateMultipleMap();
		notifyAdapter();
	}

	private void showPaging() {
		// Can run from pageHandler after the views are unbound, hence the null check.
		if (paginationView != null) {
			paginationView.setVisibility(View.VISIBLE);
		}
	}

	private void hidePaging() {
		if (paginationView != null) {
			paginationView.setVisibility(View.INVISIBLE);
		}
	}

	private void setPaging() {
		// Pages are zero-based in the control: page index 0 of 5 pages reads as [NUMBER1]=1 and
		// [NUMBER2]=5.
		final String pagination_vehicle = getString(R.string.livemap_vehicle_pagination_vehicles).replace("[NUMBER]", String.valueOf(control.getVehicleCountBeforePaging()));
		final String pagination_pages = getString(R.string.livemap_vehicle_pagination_page).replace("[NUMBER1]", String.valueOf(control.getCurrentPage() + 1)).replace("[NUMBER2]", String.valueOf(control.getPagesCount()));

		tvPaginationPageText.setText(pagination_pages);
		tvPaginationVehicleText.setText(pagination_vehicle);

		setPageButtonImage();
	}

	private void setPageButtonImage() {
		// On the first page the previous arrow is disabled and hidden, on the last page the next
		// arrow; with a single page both are hidden.
		if (control.getCurrentPage() == 0) {
			btPrevPage.setEnabled(false);
			btPrevPage.setVisibility(View.INVISIBLE);
		} else {
			btPrevPage.setEnabled(true);
			btPrevPage.setVisibility(View.VISIBLE);
		}

		if (control.getCurrentPage() == (control.getPagesCount() - 1)) {
			btNextPage.setEnabled(false);
			btNextPage.setVisibility(View.INVISIBLE);
		} else {
			btNextPage.setEnabled(true);
			btNextPage.setVisibility(View.VISIBLE);
		}
	}

	private void notifyAdapter() {
		// The adapter exists only after setupListView, so earlier redraw requests are ignored.
		if (adpVehicle != null) {
			adpVehicle.notifyDataSetChanged();
		}
	}

	@Override
	public void resolvePositionAddressTaskComplete() {
		notifyAdapter();
	}

	@Override
	public void setupListView() {
		if (!isAdded()) {
			return;
		}

		listViewVehicle.setVisibility(View.VISIBLE);

		// The adapter reads rows straight from the control, so control updates followed by
		// notifyAdapter are enough to refresh the list.
		adpVehicle = new AdpLiveMapVehicleList(control, getActivity());
		listViewVehicle.setAdapter(adpVehicle);
		listViewVehicle.setFocusable(false);
		listViewVehicle.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

		listViewVehicle.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// While scrolling the bar is shown; once scrolling stops, the two-second hide
				// timer restarts.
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
				// Keeps the bar hidden during scrolling when the control has paging off.
				if (!control.isPaging()) {
					hidePaging();
				}
			}
		});
	}
}

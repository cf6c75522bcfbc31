/*
 * Shows a searchable list of drivers that can be narrowed by keyword, spoken query or a chosen set
 * of groups, and opens a driver's stops when a row is tapped. The fragment forwards each filter
 * change to BaseDriverListController and then tells AdpDriver to redraw. A manual refresh starts
 * an entity sync through DataManager, and a broadcast receiver, registered only between onResume
 * and onPause, reports the result through the handler. The isSync flag ties these together: it is
 * set when a sync starts and cleared by the handler. Accounts with too many drivers are sent to
 * the group picker as soon as the fragment is created.
 */
package com.briratro.presentation.mobile.android.sprite.ui.driverdispatch;

import android.app.Activity;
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
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.MenuItemCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.OnTextChanged;
import butterknife.OnTouch;
import butterknife.Unbinder;

import com.briratro.presentation.mobile.android.sprite.DataManager;
import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.model.local.Entity;
import com.briratro.presentation.mobile.android.sprite.model.local.Group;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;
import com.briratro.presentation.mobile.android.sprite.ui.FmAbstractFragment;
import com.briratro.presentation.mobile.android.sprite.ui.driverdispatch.stops.AtvStopsList;
import com.briratro.presentation.mobile.android.sprite.ui.group.AtvGroupTree;
import com.briratro.presentation.mobile.android.sprite.ui.group.FragmentGroupTree;
import com.briratro.presentation.mobile.android.sprite.ui.utility.AppUIUtils;
import com.telmera.vzcalerts.utils.DeviceToolBox;
import com.briratro.presentation.mobile.android.sprite.ui.vehicle.IBaseVehicleList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FragmentDriverList extends FmAbstractFragment implements IBaseVehicleList {

  @BindView(R.id.page_driver_list_center)
  ListView listView;
  @BindView(R.id.page_list_search_keyword)
  EditText etSearchKeyword;
  @BindView(R.id.page_list_search_voice_button)
  View viewSearchBarVoice;
  @BindView(R.id.page_driver_list_group)
  RelativeLayout rlGroup;
  @BindView(R.id.page_driver_list_group_text)
  TextView tvGroupText;
  @BindView(R.id.page_driver_list_group_close)
  ImageView btnCloseGroup;

  private Unbinder unbinder;
  private BaseDriverListController driverListController;
  /**
   * Request codes for the two activities started for a result; onActivityResult tells them apart
   * (100 for speech, 101 for the group picker).
   */
  private static final int VOICE_RECOGNITION_REQUEST_CODE = 100;
  private static final int DRIVER_GROUP_REQUEST_CODE = VOICE_RECOGNITION_REQUEST_CODE + 1;

  private static final String FROM_VIEW = "Driver List";

  private AdpDriver adpDriver;

  /**
   * True from the moment a sync starts until the handler sees the result broadcast, so repeated
   * refresh taps do not start a second sync.
   */
  private boolean isSync;
  /**
   * Computed once in onCreate from DataManager's entity; decides whether the group picker opens at
   * once and whether the group filter can be cleared.
   */
  private boolean isEnterpriseAccount;

  private Handler progressHandler;
  private MenuItem refreshMenuItem;

  private static final int HIDE_PROGRESS_INDICATOR = 2;
  private static final int UPDATE_ENTITY_SUCCESS = 0;
  private static final int UPDATE_ENTITY_FAIL = 1;

  private final BroadcastReceiver refreshEntity = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      // The broadcast is ignored unless it arrives in this fragment's own activity.
      if (context == getActivity()) {
        final boolean isSuccess = intent.getBooleanExtra("com.briratro.android.service.SvcUpdateEntity.IsSuccess", false);
        handler.sendEmptyMessage(isSuccess ? UPDATE_ENTITY_SUCCESS : UPDATE_ENTITY_FAIL);
      }
    }
  };
  /**
   * Runs on the thread that created the fragment, so list and menu updates from broadcast results
   * happen there.
   */
  private final Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      if (msg.what == UPDATE_ENTITY_SUCCESS) {
        driverListController.updateList();
        adpDriver.notifyDataSetChanged();
      } else if (msg.what == HIDE_PROGRESS_INDICATOR) {
        if (refreshMenuItem != null) {
          MenuItemCompat.setActionView(refreshMenuItem, null);
        }
      } else {
        // Any message that is not success or hide, including UPDATE_ENTITY_FAIL, shows the load
        // error dialog.
        getFmActivity().showErrorDialog(R.string.driver_request_load_error);
      }
      // Every message, whatever its kind, removes the spinner and clears isSync so another refresh
      // can run.
      if (refreshMenuItem != null) {
        MenuItemCompat.setActionView(refreshMenuItem, null);
      }
      isSync = false;
    }
  };

  private IntentFilter refreshEntityFilter = new IntentFilter("com.briratro.android.service.SvcUpdateEntity");

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
    driverListController = new BaseDriverListController(getActivity(), this);
    adpDriver = new AdpDriver(driverListController, getActivity());
    progressHandler = new Handler();
    getFmActivity().getSupportActionBar().setTitle(R.string.driver_list_title);

    DataManager manager = DataManager.getInstance();
    Entity entity = null;
    if (manager != null) {
      entity = manager.getEntity();
    }
    // A null DataManager or a null entity counts as a non-enterprise account.
    isEnterpriseAccount = entity != null && entity.hasTooManyDrivers();

    if (isEnterpriseAccount) {
      showGroupTreeActivity();
    }
  }

  protected void showGroupTreeActivity() {
    Intent manageTechIntent = new Intent(getActivity(), AtvGroupTree.class);
    manageTechIntent.putExtra("TREE_VIEW_MODE", FragmentGroupTree.GROUP_TREE_VIEW_TWO_MODE);
    manageTechIntent.putExtra("TREE_FROM_VIEW", FROM_VIEW);
    manageTechIntent.putExtra("isEnterprise", isEnterpriseAccount);
    // The group picker gets this class name and the enterprise flag; its selection comes back
    // through the shared application object, not through the result intent.
    manageTechIntent.putExtra("callingFragment", this.getClass().getName());
    startActivityForResult(manageTechIntent, DRIVER_GROUP_REQUEST_CODE);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.page_driver_list_fragment, container, false);
    unbinder = ButterKnife.bind(this, view);
    setupViews();
    driverListController.updateDriverList();
    return view;
  }

  private void setupViews() {
    etSearchKeyword.setHint(R.string.page_search_hint);
    listView.setAdapter(adpDriver);
    listView.setFocusable(true);

    // For enterprise accounts the close button is hidden, so a group filter picked at startup
    // cannot be removed.
    btnCloseGroup.setVisibility(isEnterpriseAccount? View.GONE : View.VISIBLE);

    defineSearchBarVoiceVisibility();
  }

  private void defineSearchBarVoiceVisibility() {
    PackageManager pm = getActivity().getPackageManager();
    List<ResolveInfo> activities = pm.queryIntentActivities(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0);
    // The microphone button is shown only when at least one installed activity handles speech
    // recognition, because starting that intent would otherwise fail.
    viewSearchBarVoice.setVisibility(activities.size() == 0? View.GONE : View.VISIBLE);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    driverListController.updateList();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Unbinding nulls the bound view fields, so nothing may touch them after this point; pending
    // controller tasks are cancelled too.
    unbinder.unbind();
    driverListController.cancelAsyncTasks();
  }

  @Override
  public void onResume() {
    super.onResume();
    // From API 33 a runtime receiver takes an export flag; not exported keeps broadcasts from
    // other apps out.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      getActivity().registerReceiver(refreshEntity, refreshEntityFilter, Context.RECEIVER_NOT_EXPORTED);
    } else {
      getActivity().registerReceiver(refreshEntity, refreshEntityFilter);
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // unregisterReceiver throws IllegalArgumentException when the receiver is not registered; that
    // case is ignored.
    try {
      getActivity().unregisterReceiver(refreshEntity);
    } catch (IllegalArgumentException ignored) {
    }
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // Tablets get no refresh or group menu, so refreshMenuItem may stay null and every use of it
    // checks for null.
    if (isTablet() == false) {
      inflater.inflate(R.menu.menu_refresh_group, menu);
    }
    refreshMenuItem = menu.findItem(R.id.actionbar_refresh); // Refresh menu
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.actionbar_group:
        showGroupTreeActivity();
        break;
      case R.id.actionbar_refresh:
        refreshList(item);
        break;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * The spinner always replaces the refresh icon first, and three paths take it away: the handler
   * once the broadcast arrives, a 1000 ms delay when the sync does not start, or a 250 ms delay
   * when there is no network.
   */
  private void refreshList(MenuItem item) {
    MenuItemCompat.setActionView(item, R.layout.actionbar_indeterminate_progress);
    // While a sync is running, a tap only shows the spinner, which stays until the pending
    // broadcast is handled.
    if (!isSync) {
      final boolean hasConnection = DeviceToolBox.createDeviceToolBox(getApplicationContext()).hasNetworkConnection();
      if (hasConnection) {
        final DataManager dataManager = DataManager.getInstance();
        // A false result means no sync began, so no broadcast will arrive and the spinner must be
        // removed on a timer instead.
        final boolean isStarted = dataManager.syncEntity();

        if(isStarted) {
          isSync = true;
        } else {
          progressHandler.postDelayed(turnOffProgressIndicator, 1000);
        }
      } else {
        progressHandler.postDelayed(turnOffProgressIndicator, 250);
        getFmActivity().showNoInternetConnectionDialog();
      }
    }
  }

  private Runnable turnOffProgressIndicator = new Runnable() {
    @Override
    public void run() {
      if (refreshMenuItem != null) {
        MenuItemCompat.setActionView(refreshMenuItem, null);
      }
    }
  };

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // The first recognised phrase goes into the search box, and the text watcher then applies it
    // as the keyword filter; an empty result list changes nothing.
    if (requestCode == VOICE_RECOGNITION_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
      ArrayList<String> thingsYouSaid = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
      if (thingsYouSaid.size() > 0) {
        etSearchKeyword.setText(thingsYouSaid.get(0));
      }
    } else if(requestCode == DRIVER_GROUP_REQUEST_CODE && resultCode == Activity.RESULT_OK){
      // The picker leaves its selection in the application object, which is cast to
      // AppUIShareData.
      AppUIShareData threads = (AppUIShareData) getApplicationContext();
      List<Group> selectedDrivers = threads.getSelectedGroups();
      if (selectedDrivers != null && selectedDrivers.size() > 0) {
        // One group shows its name; two or more show a count, so three groups display the
        // number_of_groups text formatted with 3. A null or empty selection leaves the current
        // filter as it is.
        if (selectedDrivers.size() == 1) {
          tvGroupText.setText(selectedDrivers.get(0).getName());
        } else {
          tvGroupText.setText(getString(R.string.number_of_groups, selectedDrivers.size()));
        }
        rlGroup.setVisibility(View.VISIBLE);
        driverListController.updateGroups(selectedDrivers);
        adpDriver.notifyDataSetChanged();
      }
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void notifyFilterComplete() {
    adpDriver.notifyDataSetChanged();
  }

  @OnItemClick(R.id.page_driver_list_center)
  public void onItemClick(int position) {
    Intent intent = new Intent(getActivity(), AtvStopsList.class);
    Bundle bundle = new Bundle();
    // The list item is passed as Serializable, so the adapter's items must implement it or this
    // cast fails.
    bundle.putSerializable("selected_driver", (Serializable) listView.getItemAtPosition(position));
    intent.putExtras(bundle);
    startActivity(intent);
    getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

  }

  @OnClick(R.id.page_list_search_voice_button)
  public void onSearchVoiceButtonClicked() {
    // Clearing the box first fires the text watcher, which resets the keyword filter to an empty
    // string before speech starts.
    etSearchKeyword.setText("");
    Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
        RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
    startActivityForResult(intent, VOICE_RECOGNITION_REQUEST_CODE);
  }

  @OnTextChanged(R.id.page_list_search_keyword)
  public void onSearchTextChanged(CharSequence s) {
    driverListController.updateKeyword(s.toString());
    adpDriver.notifyDataSetChanged();
  }

  @OnClick(R.id.page_driver_list_group_close)
  public void onGroupCloseClicked() {
    // Passing null removes the group filter in the controller before the list is redrawn and the
    // group bar hidden.
    driverListController.updateGroups(null);
    adpDriver.notifyDataSetChanged();
    rlGroup.setVisibility(View.GONE);
  }

  @OnTouch(R.id.page_driver_list_center)
  public boolean onDriverListTouched(MotionEvent motionEvent) {
    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
      AppUIUtils.hideSoftKeyboard(getActivity());
    }
    // Returning false leaves the event to the ListView, so scrolling and item clicks still work
    // after the keyboard is hidden.
    return false;
  }
}

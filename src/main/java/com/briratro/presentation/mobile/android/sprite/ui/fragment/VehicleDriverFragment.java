/*
 * Abstract screen that puts a vehicle list page and a driver list page in a pager, with two tab
 * buttons, a group filter box, a search field and a refresh menu item, and hands each user action
 * to the injected presenter. The presenter answers through the view methods (displayDriverList,
 * showGroupsBoxWithText, turnOnSyncIndicator and the rest) to update the screen. Subclasses supply
 * the search source, which is used both for injection and for the pager adapter, plus hooks for
 * tab and group-tree selection. The search component built in injectDependencies is shared through
 * AppUIShareData and released in onDestroy.
 */
package com.briratro.presentation.mobile.android.sprite.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnPageChange;
import butterknife.OnTextChanged;

import com.briratro.manager.core.model.Group;
import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.analytics.replay.ReplayTracker;
import com.briratro.presentation.mobile.android.sprite.di.search.SearchableModule;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;
import com.briratro.presentation.mobile.android.sprite.ui.adapter.VehicleDriverPagerAdapter;
import com.briratro.presentation.mobile.android.sprite.ui.presenter.VehicleDriverPresenter;
import com.briratro.presentation.mobile.android.sprite.ui.view.VehicleDriverView;
import com.briratro.presentation.mobile.android.sprite.utils.PageChanger;
import com.briratro.presentation.mobile.android.sprite.utils.log.Logger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public abstract class VehicleDriverFragment extends BaseFragment implements VehicleDriverView {

  private static final String TAG = "DriverListFragment";

  /**
   * Pager page indexes used by displayVehicleList and displayDriverList, so the adapter's page
   * order decides which list each of those methods shows.
   */
  public static final int POSITION_VEHICLE_LIST = 0;
  public static final int POSITION_DRIVER_LIST = 1;

  @Inject VehicleDriverPresenter presenter;
  @Inject ReplayTracker replayTracker;
  @Inject Logger logger;

  @BindView(R.id.button_vehicle_list_mode_driver)
  Button btnDriverTab;
  @BindView(R.id.button_vehicle_list_mode_vehicle)
  Button btnVehicleTab;
  @BindView(R.id.page_selection_list_group)
  RelativeLayout rlGroupBox;
  @BindView(R.id.page_selection_list_group_text)
  TextView tvGroupName;
  @BindView(R.id.driver_vehicle_pager)
  ViewPager viewPager;

  private ActionBar actionBar;
  private VehicleDriverPagerAdapter adapter;
  private MenuItem syncIndicator;
  protected PageChanger pageChanger;

  @Override protected void injectDependencies() {
    // Builds the shared search component for the subclass source and injects from it;
    // VehicleListFragment looks up this same component before building its own.
    AppUIShareData.generateSearchComponent(getSource()).inject(this);
  }

  protected abstract SearchableModule.Source getSource();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
    // The adapter is made once in onCreate and attached to the pager in onViewCreated, so a
    // recreated view reuses it.
    adapter = new VehicleDriverPagerAdapter(getFragmentManager(), getSource());
    pageChanger = new PageChanger(getContext());
    // The host must be an AppCompatActivity with a support action bar, because the title here and
    // the subtitle changes in displayVehicleList and displayDriverList use this cached reference.
    actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
    actionBar.setTitle(getPageTitle());
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Releases the component created in injectDependencies, so a list fragment injected after this
    // point builds its own from its arguments.
    AppUIShareData.releaseSearchComponent();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    viewPager.setAdapter(adapter);
    // Every new view starts on the vehicle page with the group box hidden, whatever the pager
    // showed before.
    displayVehicleList();
    hideGroupsBox();
  }

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.menu_refresh_group, menu);
    // Kept so the sync indicator methods can swap its action view; they rely on the menu having
    // been created first.
    syncIndicator = menu.findItem(R.id.actionbar_refresh);
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.actionbar_group:
        showGroupTreeActivity();
        break;

      case R.id.actionbar_refresh:
        presenter.syncButtonClicked();
        break;
    }
    // Both handled items still fall through to the superclass, whose result is returned.
    return super.onOptionsItemSelected(item);
  }

  private void showGroupTreeActivity() {
    // The subclass hook runs before the group tree activity opens; its answer comes back in
    // onActivityResult under GROUP_TREE_REQUEST_CODE.
    onGroupTreeItemSelected();

    pageChanger.goToGroupTreeActivity(this);
  }

  public abstract void onGroupTreeItemSelected();

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only an OK result for the group tree request is handled, so a cancelled pick leaves the
    // current filter unchanged.
    if (requestCode == PageChanger.GROUP_TREE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
      List<com.briratro.manager.core.model.Group> fmGroups = new ArrayList<>();
      AppUIShareData applicationContext = (AppUIShareData) getContext().getApplicationContext();
      // The picked groups are read from the application object, not from the Intent, and each one
      // is turned into a core Group carrying only its id and name; no selection yields an empty
      // list, unlike the null sent by onCloseGroupClicked.
      for (com.briratro.presentation.mobile.android.sprite.model.local.Group g : applicationContext.getSelectedGroups()) {
        com.briratro.manager.core.model.Group fmGroup = new com.briratro.manager.core.model.Group.Builder(g.getId())
            .withName(g.getName())
            .build();
        fmGroups.add(fmGroup);
      }
      presenter.selectedGroupsChanged(fmGroups);
    }
  }

  @Override public void displayDriverList() {
    actionBar.setSubtitle(R.string.drivercentric_choose_driver);
    selectTab(btnDriverTab);
    viewPager.setCurrentItem(POSITION_DRIVER_LIST, true);
  }

  @Override public void displayVehicleList() {
    actionBar.setSubtitle(R.string.drivercentric_choose_vehicle);
    selectTab(btnVehicleTab);
    viewPager.setCurrentItem(POSITION_VEHICLE_LIST, true);
  }

  private void selectTab(Button tab) {
    // Marks only the passed button as selected and clears the other one.
    btnDriverTab.setSelected(btnDriverTab == tab);
    btnVehicleTab.setSelected(btnVehicleTab == tab);
  }

  @Override public VehicleDriverPresenter getPresenter() {
    return presenter;
  }

  @Override public void showGroupsBoxWithText(String groupName) {
    tvGroupName.setText(groupName);
    rlGroupBox.setVisibility(View.VISIBLE);
  }

  @Override public void hideGroupsBox() {
    rlGroupBox.setVisibility(View.GONE);
  }

  @Override public void turnOnSyncIndicator() {
    // Replaces the refresh item's icon with the indeterminate progress layout; syncIndicator is
    // set in onCreateOptionsMenu.
    MenuItemCompat.setActionView(syncIndicator, R.layout.actionbar_indeterminate_progress);
  }

  @Override public void turnOffSyncIndicatorAfter(long milis) {
    // Clearing the action view after the delay brings the icon back; for example, milis 1000 keeps
    // the spinner for about one second, and the Handler posts to the looper of the calling thread.
    new Handler().postDelayed(() -> {
      MenuItemCompat.setActionView(syncIndicator, null);
    }, milis);
  }

  @OnTextChanged(R.id.page_list_search_keyword)
  public void onSearchKeywordChanged(CharSequence charSequence) {
    presenter.searchKeywordChanged(charSequence.toString());
  }

  @OnPageChange(R.id.driver_vehicle_pager)
  public void onPageChanged(int position) {
    // ViewPager reports setCurrentItem changes as well as swipes, so the presenter also hears
    // about the page switches made by displayVehicleList and displayDriverList.
    presenter.pageChangedTo(position);
  }

  @OnClick(R.id.panel_selection_list_group_close)
  public void onCloseGroupClicked() {
    // Null tells the presenter to clear the group filter; a pick from the group tree sends a list
    // instead.
    presenter.selectedGroupsChanged(null);
  }

  @OnClick(R.id.button_vehicle_list_mode_driver)
  public void onDriverTabClicked() {
    // The presenter is told first and the subclass hook runs second; the vehicle tab handler keeps
    // the same order.
    presenter.driverTabClicked();
    onDriverTabSelected();
  }

  @OnClick(R.id.button_vehicle_list_mode_vehicle)
  public void onVehicleTabClicked() {
    presenter.vehicleTabClicked();
    onVehicleTabSelected();
  }

  public abstract void onVehicleTabSelected();

  public abstract void onDriverTabSelected();

  @Override public Fragment asFragment() {
    return this;
  }

  @Override protected int getFragmentLayout() {
    return R.layout.page_scorecard_list;
  }
}

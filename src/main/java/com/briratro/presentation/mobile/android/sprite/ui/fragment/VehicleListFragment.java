/*
 * Shows a list of vehicles in one of three exclusive states: the list, a progress bar, or a
 * sad-path panel. The presenter picks the state through displayVehicles, displayProgressBar and
 * displaySadPath; a tap on a row checks for a network connection and then passes the tapped
 * vehicle to the presenter. Injection uses the search component shared by the host screen, or
 * builds one from the source that newInstance stored in the arguments.
 */
package com.briratro.presentation.mobile.android.sprite.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.briratro.manager.core.collection.Collection;
import com.briratro.manager.core.model.Vehicle;
import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.di.search.SearchComponent;
import com.briratro.presentation.mobile.android.sprite.di.search.SearchableModule;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;
import com.briratro.presentation.mobile.android.sprite.ui.adapter.VehiclesAdapter;
import com.briratro.presentation.mobile.android.sprite.ui.presenter.Presenter;
import com.briratro.presentation.mobile.android.sprite.ui.presenter.VehicleListPresenter;
import com.briratro.presentation.mobile.android.sprite.ui.utility.AppUIUtils;
import com.telmera.vzcalerts.utils.DeviceToolBox;
import com.briratro.presentation.mobile.android.sprite.ui.view.VehicleListView;

import javax.inject.Inject;

public class VehicleListFragment extends BaseFragment implements VehicleListView {

  /**
   * Argument key for the search source; it is read in injectDependencies only when no shared
   * component exists.
   */
  private static final String KEY_VEHICLE_SOURCE = "VehicleListFragKey";

  @BindView(android.R.id.list)
  ListView listView;
  @BindView(R.id.vehicle_progress_bar)
  View progressBar;
  @BindView(R.id.sad_path)
  View sadPath;
  @BindView(R.id.sad_path_text)
  TextView sadPathText;

  @Inject VehiclesAdapter adapter;
  @Inject VehicleListPresenter presenter;

  public static Fragment newInstance(SearchableModule.Source source) {
    Bundle args = new Bundle();
    // The source is stored as a Serializable argument, so it is still available when the fragment
    // is recreated from its arguments.
    args.putSerializable(KEY_VEHICLE_SOURCE, source);
    Fragment fragment = new VehicleListFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override protected void injectDependencies() {
    SearchComponent component = AppUIShareData.getSearchComponent();
    // The shared component is used when present; otherwise one is built from the source in the
    // arguments.
    if(component == null) {
      Bundle arguments = getArguments();
      if(arguments == null) {
        // With neither a component nor arguments, nothing is injected and the adapter and
        // presenter stay null.
        return;
      } else {
        SearchableModule.Source vehicleSource = (SearchableModule.Source) arguments.getSerializable(KEY_VEHICLE_SOURCE);
        component = AppUIShareData.generateSearchComponent(vehicleSource);
      }
    }
    component.inject(this);
  }

  @Override protected Presenter getPresenter() {
    return presenter;
  }

  @Override protected int getFragmentLayout() {
    return R.layout.fragment_vehicle_list;
  }

  @Override protected int getPageTitle() {
    return 0;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    listView.setAdapter(adapter);
    // The sad-path text starts empty.
    sadPathText.setText("");
  }

  @Override public void displayVehicles(Collection<Vehicle> vehicles) {
    adapter.setData(vehicles);
    setCurrentlyVisibleView(listView);
  }

  private void setCurrentlyVisibleView(View viewToDisplay) {
    // Null leaves every visibility unchanged; any of the three views makes exactly that one
    // visible and hides the other two.
    if(viewToDisplay != null) {
      listView.setVisibility(viewToDisplay == listView ? View.VISIBLE : View.GONE);
      sadPath.setVisibility(viewToDisplay == sadPath ? View.VISIBLE : View.GONE);
      progressBar.setVisibility(viewToDisplay == progressBar ? View.VISIBLE : View.GONE);
    }
  }

  @Override public void displayProgressBar() {
    setCurrentlyVisibleView(progressBar);
  }

  @Override public void displaySadPath() {
    setCurrentlyVisibleView(sadPath);
  }

  @OnItemClick(android.R.id.list)
  public void onVehicleClicked(int position) {
    // The keyboard is hidden before the network check, so it also closes when the no-connection
    // dialog stops the click.
    AppUIUtils.hideSoftKeyboard(getActivity());

    DeviceToolBox deviceToolBox =
        DeviceToolBox.createDeviceToolBox((AppUIShareData) getActivity().getApplicationContext());
    if (!deviceToolBox.hasNetworkConnection()) {
      getFmActivity().showNoInternetConnectionDialog();
      return;
    }

    // The row position is used directly as the adapter index, since no header rows are added here.
    Vehicle clickedVehicle = adapter.getItem(position);
    presenter.vehicleClicked(clickedVehicle);
  }

  @Override
  public Fragment asFragment() {
    return this;
  }
}

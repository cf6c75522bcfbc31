/*
 * Shows a list of drivers and switches between that list, a progress bar and an error panel,
 * always showing exactly one of the three. Its adapter, presenter and logger come from a search
 * component, either the shared one or one built from the source passed to newInstance. The
 * presenter drives the screen through displayDrivers, displayProgressBar and displaySadPath. A tap
 * on a row checks for a network connection before the tapped driver is handed to the presenter.
 */
package com.briratro.presentation.mobile.android.sprite.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.briratro.manager.core.collection.Collection;
import com.briratro.manager.core.model.Driver;
import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.di.search.SearchComponent;
import com.briratro.presentation.mobile.android.sprite.di.search.SearchableModule;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;
import com.briratro.presentation.mobile.android.sprite.ui.adapter.DriversAdapter;
import com.briratro.presentation.mobile.android.sprite.ui.presenter.DriverListPresenter;
import com.briratro.presentation.mobile.android.sprite.ui.utility.AppUIUtils;
import com.telmera.vzcalerts.utils.DeviceToolBox;
import com.briratro.presentation.mobile.android.sprite.ui.view.DriverListView;
import com.briratro.presentation.mobile.android.sprite.utils.log.Logger;

import javax.inject.Inject;

public class DriverListFragment extends BaseFragment implements DriverListView {

    private static final String KEY_DRIVER_SOURCE = "DriverListFragKey";

    /**
     * The source is stored in the arguments so it survives re-creation of the fragment and is read
     * back during injection.
     */
    public static Fragment newInstance(final SearchableModule.Source source) {

        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_DRIVER_SOURCE, source);

        Fragment fragment = new DriverListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(android.R.id.list) ListView listView;
    @BindView(R.id.progress_bar) View progressBar;
    @BindView(R.id.sad_path) View sadPath;
    @BindView(R.id.sad_path_text) TextView sadPathText;

    @Inject DriversAdapter adapter;
    @Inject DriverListPresenter presenter;
    @Inject Logger logger;

    /**
     * BaseFragment.onCreate calls this before getPresenter, so presenter is set by the time it is
     * cached. When there is no shared component and no arguments, injection is skipped and the
     * injected fields stay null.
     */
    @Override protected void injectDependencies() {
        SearchComponent searchComponent = AppUIShareData.getSearchComponent();
        if (searchComponent == null) {
            Bundle bundle = getArguments();
            if (bundle == null) {
                return;
            }
            // The source is only read here, when no shared component exists. A shared component
            // wins even if it was built for another source.
            final SearchableModule.Source source = (SearchableModule.Source) bundle.getSerializable(KEY_DRIVER_SOURCE);
            searchComponent = AppUIShareData.generateSearchComponent(source);
        }
        searchComponent.inject(this);
    }

    @Override protected int getFragmentLayout() {
        return R.layout.fragment_driver_list;
    }

    @Override protected int getPageTitle() {
        // Returns 0 instead of a string resource id.
        return 0;
    }

    @Override public DriverListPresenter getPresenter() {
        return presenter;
    }

    @Override public void onViewCreated(final android.view.View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView.setAdapter(adapter);
        // Starts the error text empty.
        sadPathText.setText("");
    }

    @Override public void displayDrivers(final Collection<Driver> collection) {
        adapter.setData(collection);
        setCurrentlyVisibleView(listView);
    }

    /**
     * Each call makes the given view VISIBLE and the other two GONE. For example,
     * displayProgressBar leaves listView GONE, sadPath GONE and progressBar VISIBLE. A null
     * argument leaves all three as they are.
     */
    private void setCurrentlyVisibleView(final View view) {
        if(view == null) {
            return;
        }

        listView.setVisibility(view == listView ? View.VISIBLE : View.GONE);
        sadPath.setVisibility(view == sadPath ? View.VISIBLE : View.GONE);
        progressBar.setVisibility(view == progressBar ? View.VISIBLE : View.GONE);
    }

    @Override public void displayProgressBar() {
        setCurrentlyVisibleView(progressBar);
    }

    @Override public void displaySadPath() {
        setCurrentlyVisibleView(sadPath);
    }

    @OnItemClick(android.R.id.list)
    public void onDriverClicked(final int pos) {
        // Runs before the network check, so the keyboard is hidden even when the tap ends in the
        // no-connection dialog.
        AppUIUtils.hideSoftKeyboard(getActivity());

        final boolean hasConnection = DeviceToolBox.createDeviceToolBox((AppUIShareData) getActivity().getApplicationContext()).hasNetworkConnection();
        if(!hasConnection) {
            // Returns without telling the presenter, so a tap while offline only shows the dialog.
            getFmActivity().showNoInternetConnectionDialog();
            return;
        }

        // pos is the row position from the list, so the presenter receives the adapter's item at
        // that row.
        presenter.driverClicked(adapter.getItem(pos));
    }

    @Override public Fragment asFragment() {
        return this;
    }
}

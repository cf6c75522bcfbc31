/*
 * Hosts the dashboard screen as a three-page pager: a dashboard list, a metric page and a group
 * tree. On creation it injects its dependencies and then loads the stored configuration off the
 * main thread. The pager adapter is attached only when that configuration arrives, because the
 * metric and group fragments are built from it. The list and group pages report back through the
 * navigation and selection callbacks, which forward choices to the metric fragment and switch
 * pages. The page-change listener keeps the action bar title, up button and drawer toggle in step
 * with the visible page, and a failed load logs an analytics event and ends the activity through
 * an error dialog.
 */
package com.telmera.vzcdashboard.ui.dashboard;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.telmera.vzcdashboard.DashboardNavigationListener;
import com.telmera.vzcdashboard.DashboardSelectionListener;
import com.telmera.vzcdashboard.ModuleStaticViewPager;
import com.telmera.vzcdashboard.R;
import com.telmera.vzcdashboard.VZCDashboardCoordinator;
import com.telmera.vzcdashboard.core.analytics.CoreTracker;
import com.telmera.vzcdashboard.core.local.data.model.Configuration;
import com.telmera.vzcdashboard.core.local.data.model.Group;
import com.telmera.vzcdashboard.core.local.repository.ConfigurationLocalRepository;
import com.telmera.vzcdashboard.core.utils.BaseSchedulers;
import com.telmera.vzcdashboard.data.local.Dashboard;
import com.telmera.vzcdashboard.ui.FmAbstractActivity;
import com.telmera.vzcdashboard.ui.group.FragmentGroupTree;
import com.telmera.vzcdashboard.utils.DialogUtils;

import io.reactivex.Maybe;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Collections;
import java.util.Map;

import javax.inject.Inject;

public class AtvDashboard extends FmAbstractActivity implements DashboardNavigationListener, DashboardSelectionListener {

    private Fragment fragmentDashboardList;
    private FragmentMetric fragmentMetric;
    private Fragment fragmentGroup;
    private ModuleStaticViewPager pagerDashboard;
    /**
     * Page count, also used as the offscreen page limit so that all three fragments stay alive
     * together.
     */
    private static final int NUM_PAGES = 3;

    /**
     * Page indices; the adapter, the page listener and the back handling all switch on these same
     * values.
     */
    private static final int PAGE_DASHBOARD_LIST = 0;
    private static final int PAGE_METRIC = 1;
    private static final int PAGE_GROUP = 2;

    private static final String ERROR_LOADING_CONFIG = "error_loading_local_config";
    private static final String DASHBOARDS_MA = "Dashboards_MA";

    @Inject ConfigurationLocalRepository repository;

    @Inject BaseSchedulers schedulers;
    @Inject CoreTracker coreTracker;

    /**
     * Holds the configuration subscription so onDestroy can cancel it and a late result never
     * reaches a destroyed activity.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Null until the repository answers; the adapter reads it when it first builds the metric and
     * group fragments.
     */
    private Configuration configuration;

    @Override protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Injection must come before loadConfiguration, which reads repository and schedulers.
        VZCDashboardCoordinator.getInstance().getAppComponent().inject(this);

        setContentViewWithSliderNav(R.layout.activity_dashboard);
        setTitle(R.string.module_title_dashboard);

        // Looked up before the load starts because processResult sets the adapter on it.
        pagerDashboard = (ModuleStaticViewPager) findViewById(R.id.module_page_dashboard_pager);

        loadConfiguration();
        tagUsabillaCampaign();
    }

    /**
     * Sends the dashboard campaign event to Usabilla, if available.
     */
    private void tagUsabillaCampaign() {
        VZCDashboardCoordinator usabillaCoordinator = VZCDashboardCoordinator.getInstance();
        if (usabillaCoordinator.getCoreUsabillaContract() != null) {
            usabillaCoordinator.getCoreUsabillaContract().sendEvent(DASHBOARDS_MA, getSupportFragmentManager());
        }
    }

    @Override public void onShowDashboardListPage() {
        pagerDashboard.setCurrentItem(PAGE_DASHBOARD_LIST);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        showActionBarDrawerToggle();
    }

    @Override public void onShowGroupPage() {
        pagerDashboard.setCurrentItem(PAGE_GROUP);
        hideActionBarDrawerToggle();
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }

    @Override public void onDashboardSelected(Dashboard dashboard) {
        // Forwarding is skipped while the metric fragment is missing or not added, but the page
        // still switches to the metric page.
        if (fragmentMetric != null && fragmentMetric.isAdded()) {
            fragmentMetric.onDashboardSelected(dashboard);
        }
        pagerDashboard.setCurrentItem(PAGE_METRIC);
    }

    @Override public void onGroupsSelected(Group selectedGroup) {
        if (fragmentMetric != null && fragmentMetric.isAdded()) {
            fragmentMetric.onGroupsSelected(selectedGroup);
        }
        pagerDashboard.setCurrentItem(PAGE_METRIC);
    }

    @Override public void onSetDefaultDashboard(Dashboard dashboard) {
        // Unlike the two selection callbacks, this one does not change page, so setting a default
        // leaves the current page visible.
        if (fragmentMetric != null && fragmentMetric.isAdded()) {
            fragmentMetric.onSetDefaultDashboard(dashboard);
        }
    }

    private ViewPager.OnPageChangeListener onDashboardPageChangeListener = new ViewPager.OnPageChangeListener() {

        int currentPage = PAGE_DASHBOARD_LIST;

        @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override public void onPageSelected(int position) {
            currentPage = position;

            // The metric page locks swiping, so it can only be left through the navigation
            // callbacks or back, while the list and group pages can be swiped.
            boolean isSwipingEnabled = position != PAGE_METRIC;
            pagerDashboard.setSwipingEnabled(isSwipingEnabled);

            switch (position) {
                case PAGE_DASHBOARD_LIST:
                    getSupportActionBar().setTitle(getString(R.string.module_title_dashboard));
                    getSupportActionBar().setSubtitle(getString(R.string.dashboard_list_select));
                    break;
                case PAGE_METRIC:
                    getSupportActionBar().setTitle(getString(R.string.module_title_dashboard));
                    getSupportActionBar().setSubtitle(null);
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    getSupportActionBar().setHomeButtonEnabled(true);
                    showActionBarDrawerToggle();
                    break;
                case PAGE_GROUP:
                    getSupportActionBar().setTitle(R.string.group_tree_actionbar_title);
                    getSupportActionBar().setSubtitle(R.string.group_tree_actionbar_subtitle);
                    getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                    getSupportActionBar().setHomeButtonEnabled(false);
                    hideActionBarDrawerToggle();
                    break;
                default:
                    break;
            }
        }

        @Override public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * Back from the list or group page returns to the metric page. Only on the metric page, or
     * while the pager has no adapter, does back leave the activity.
     */
    @Override public void onBackPressed() {
        int currentPageIndex = pagerDashboard.getCurrentItem();

        // Without an adapter, for example while the configuration is still loading, the pager
        // reports page 0, which would otherwise match the list page and swallow back.
        if(pagerDashboard.getAdapter() != null
                && (currentPageIndex == PAGE_DASHBOARD_LIST || currentPageIndex == PAGE_GROUP)) {
            pagerDashboard.setCurrentItem(PAGE_METRIC);
        }else {
            super.onBackPressed();
        }
    }

    @Override protected void onDestroy() {
        // Disposing first stops processResult or processError from running after the activity is
        // torn down.
        disposables.dispose();
        super.onDestroy();
    }

    /**
     * Builds each page lazily and caches it in the activity's fields, which the selection
     * callbacks then use.
     */
    private class DashboardPagerAdapter extends FragmentStatePagerAdapter {

        public DashboardPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override public Fragment getItem(int position) {
            switch (position) {
                case PAGE_DASHBOARD_LIST:
                    // Reuses the cached fragment instead of making a second instance for the same
                    // page.
                    if (fragmentDashboardList == null) {
                        fragmentDashboardList = new FragmentDashboardList();
                    }
                    return fragmentDashboardList;
                case PAGE_METRIC:
                    if (fragmentMetric == null) {
                        // The adapter exists only after processResult has stored the
                        // configuration, and a Maybe cannot emit null, so a configuration is
                        // available here.
                        fragmentMetric = FragmentMetric.newInstance(configuration);
                    }
                    return fragmentMetric;
                case PAGE_GROUP:
                    if (fragmentGroup == null) {
                        fragmentGroup = FragmentGroupTree.newInstance(configuration);
                    }
                    return fragmentGroup;
                default:
                    return null;
            }
        }

        @Override public Fragment instantiateItem(ViewGroup container, int position) {
            // After a state restore the state pager adapter can return fragments it rebuilt itself
            // without calling getItem. The fields are therefore overwritten with the instance
            // actually shown, so fragmentMetric points at the added fragment.
            Fragment fragment = (Fragment) super.instantiateItem(container,
                    position);

            switch (position) {
                case PAGE_DASHBOARD_LIST:
                    fragmentDashboardList = fragment;
                    break;
                case PAGE_METRIC:
                    fragmentMetric = (FragmentMetric) fragment;
                    break;
                case PAGE_GROUP:
                    fragmentGroup = fragment;
                default:
                    break;
            }

            return fragment;
        }

        @Override public int getCount() {
            return NUM_PAGES;
        }
    }

    private Maybe<Configuration> getConfigurationObserver() {
        // Reads the configuration stored under id 1 on the io scheduler and delivers it on the ui
        // scheduler, so the handlers can touch views.
        return repository.getById(1L)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui());
    }

    private void loadConfiguration() {
        // If the Maybe completes empty, neither handler runs: no adapter is set and no error is
        // shown.
        disposables.add(getConfigurationObserver()
                .subscribe(this::processResult, this::processError));
    }

    private void processResult(Configuration configuration) {
        this.configuration = configuration;
        initPageAdapterWithMetricPage();
    }

    private void processError(Throwable throwable) {
        logErrorInAnalytics(throwable.getMessage());
        // Logging runs first so the event is recorded before the dialog ends the activity.
        showErrorMessageAndFinish();
    }

    private void showErrorMessageAndFinish() {
        DialogUtils.showErrorDialogAndFinish(this, R.string.dashboard_please_try_again);
    }

    private void logErrorInAnalytics(String errorMessage) {
        // One-entry map whose value is the throwable's message, which may be null.
        Map<String, String> eventData = Collections
                .singletonMap(ERROR_LOADING_CONFIG, errorMessage);
        coreTracker.onLoadLocalConfigurationError(eventData);
    }

    private void initPageAdapterWithMetricPage() {
        DashboardPagerAdapter dashboardPagerAdapter =
                new DashboardPagerAdapter(getSupportFragmentManager());
        // With three pages, a limit of three keeps every page within range of any current page.
        // None are destroyed, and fragmentMetric stays added while another page is shown.
        pagerDashboard.setOffscreenPageLimit(NUM_PAGES);
        pagerDashboard.setAdapter(dashboardPagerAdapter);
        // The listener is attached before switching to the metric page so that it sees this
        // selection and sets up the metric action bar.
        pagerDashboard.addOnPageChangeListener(onDashboardPageChangeListener);
        pagerDashboard.setCurrentItem(PAGE_METRIC);
    }
}

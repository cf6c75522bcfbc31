/*
 * Shows one dashboard's metrics as a selectable list beside a container that holds the chart for
 * the focused metric, with bottom buttons for switching dashboard or group. The host feeds in
 * dashboard and group choices through DashboardSelectionListener; each resets the list and asks
 * MetricGraphController to fetch every metric for that pair. The controller was given this
 * fragment as its IMetricGraph, and those callbacks swap the container between a spinner, an empty
 * view and a gauge, trend or rank child fragment. The flags metricLoadedSuccessfully and
 * metricLoadFailed record the last outcome, so resume and rotation know whether to redraw the
 * chart or the spinner. Injection in onAttach must come before onActivityCreated, which builds the
 * controller from the injected data source.
 */
package com.telmera.vzcdashboard.ui.dashboard;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.telmera.vzcdashboard.DashboardNavigationListener;
import com.telmera.vzcdashboard.DashboardSelectionListener;
import com.telmera.vzcdashboard.IMetricGraph;
import com.telmera.vzcdashboard.IMetricGraphController;
import com.telmera.vzcdashboard.MetricGraphController;
import com.telmera.vzcdashboard.MetricListController;
import com.telmera.vzcdashboard.R;
import com.telmera.vzcdashboard.VZCDashboardCoordinator;
import com.telmera.vzcdashboard.core.local.data.model.Configuration;
import com.telmera.vzcdashboard.core.local.data.model.Group;
import com.telmera.vzcdashboard.dashboardmetricdata.remote.DashboardMetricDataRemoteDataSource;
import com.telmera.vzcdashboard.data.local.ChartScope;
import com.telmera.vzcdashboard.data.local.Dashboard;
import com.telmera.vzcdashboard.data.local.DashboardMetric;
import com.telmera.vzcdashboard.data.local.MetricType;
import com.telmera.vzcdashboard.ui.FmAbstractActivity;
import com.telmera.vzcdashboard.ui.metric.AdpMetricList;
import com.telmera.vzcdashboard.ui.metric.FragmentMetricGauge;
import com.telmera.vzcdashboard.ui.metric.FragmentMetricRank;
import com.telmera.vzcdashboard.ui.metric.FragmentMetricTrend;
import com.telmera.vzcdashboard.utils.DeviceConnection;
import com.telmera.vzcdashboard.utils.DialogUtils;
import com.telmera.vzcdashboard.utils.FmProgressDialog;
import com.telmera.vzcdashboard.utils.Utils;

import javax.inject.Inject;

public class FragmentMetric extends Fragment implements DashboardSelectionListener, IMetricGraph {

  /**
   * Argument key under which newInstance stores the Configuration and onActivityCreated reads it
   * back.
   */
  public final static String KEY_CONFIGURATION = "KEY_CONFIGURATION";

  /**
   * Tag given to whichever chart fragment replaceMetricFragment places in the container; every
   * replace reuses the same tag.
   */
  private static final String TAG_METRIC_FRAGMENT = "metric_fragment";

  public static final String DASHBOARD_METRIC_EXTRA = "DASHBOARD_METRIC_EXTRA";

  /**
   * Package-visible rather than private, so FragmentMetric_MembersInjector can assign these
   * directly during onAttach.
   */
  @Inject DeviceConnection deviceConnection;
  @Inject Context appContext;
  @Inject DashboardMetricDataRemoteDataSource remoteDataSource;

  private ListView listViewMetric;
  private LinearLayout buttonDashboardList;
  private LinearLayout buttonGroup;
  private FrameLayout fragmentContainer;
  private LinearLayout layoutDashboardBottom;
  private TextView textViewGroupButton;
  private TextView textViewDashboardListButton;

  private AdpMetricList adapterMetricList;

  private MetricListController metricListController;

  private FmProgressDialog progressDialog;

  /**
   * While true, the failure and delete callbacks reset the activity title and clear its subtitle;
   * a list tap sets it true.
   */
  private boolean isShowDashboard = true;
  /**
   * True only after drawChart has placed a chart; it lets a rotation re-add the chart and keeps
   * onResume from showing the spinner.
   */
  private boolean metricLoadedSuccessfully = false;
  /**
   * Set by showEmptyView and a download failure, cleared by showLoading and a list tap; with
   * metricLoadedSuccessfully false, true means a finished failure (no spinner on resume) and false
   * a still-pending load (spinner on resume).
   */
  private boolean metricLoadFailed = false;
  private boolean addMetricFragment = false;
  /**
   * The focused metric, replaced by a list tap (looked up by position) or by drawChart (looked up
   * by id), and read by getMetricType and getChartScope.
   */
  private DashboardMetric dashboardMetric;
  private Dashboard dashboard;
  private Configuration configuration;
  /**
   * Only onGroupsSelected sets this, so no metric is requested until a group has arrived.
   */
  private Group group;
  private DashboardNavigationListener dashboardNavigationListener;
  private IMetricGraphController metricGraphController;
  /**
   * Kept from onCreateView so showLoading and showEmptyView can inflate into the container later.
   */
  private LayoutInflater inflater;

  /**
   * The Configuration travels in the argument Bundle, so it must be Serializable, and it is
   * restored along with the fragment's arguments.
   */
  public static FragmentMetric newInstance(Configuration configuration) {

    Bundle args = new Bundle();
    args.putSerializable(KEY_CONFIGURATION, configuration);

    FragmentMetric fragment = new FragmentMetric();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    this.inflater = inflater;

    View view = this.inflater.inflate(R.layout.fragment_metric_data, container, false);

    buttonDashboardList =
        (LinearLayout) view.findViewById(R.id.page_dashboard_button_dashboard_list);
    buttonGroup = (LinearLayout) view.findViewById(R.id.page_dashboard_button_group);
    listViewMetric = (ListView) view.findViewById(R.id.page_dashboard_metric_list);
    fragmentContainer =
        (FrameLayout) view.findViewById(R.id.page_dashboard_metric_fragment_container);
    layoutDashboardBottom = (LinearLayout) view.findViewById(R.id.page_dashboard_bottom_layout);

    textViewDashboardListButton =
        (TextView) view.findViewById(R.id.page_dashboard_button_dashboard_value);
    textViewGroupButton =
        (TextView) view.findViewById(R.id.page_dashboard_button_group_value);

    layoutDashboardBottom.setVisibility(View.VISIBLE);

    // The controller owns the per-row state such as focus and loaded metrics, and the adapter
    // renders from it, so each state change below is followed by notifyDataSetChanged.
    metricListController = new MetricListController(listViewMetric);
    adapterMetricList = new AdpMetricList(metricListController);
    listViewMetric.setAdapter(adapterMetricList);

    setListeners();

    return view;
  }

  private void setListeners() {
    buttonDashboardList.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (dashboardNavigationListener != null) {
          dashboardNavigationListener.onShowDashboardListPage();
        }
      }
    });

    buttonGroup.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (dashboardNavigationListener != null) {
          dashboardNavigationListener.onShowGroupPage();
        }
      }
    });

    listViewMetric.setOnItemClickListener(new AdapterView.OnItemClickListener() {

      @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Positions at or past the controller's row count are ignored; a valid tap clears the old
        // chart, drops any earlier failure, moves the focus and requests just that one metric.
        if (position < metricListController.getListViewCount()) {
          fragmentContainer.removeAllViews();
          metricLoadFailed = false;
          metricListController.listViewItemOnFocused(position);
          adapterMetricList.notifyDataSetChanged();
          getDashboardMetric(position, true);
        }
      }
    });
  }

  /**
   * Runs after onCreateView, so the layout views exist for the orientation setup, and after
   * onAttach, so remoteDataSource is already injected when the controller is built.
   */
  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    configuration = (Configuration) getArguments().getSerializable(KEY_CONFIGURATION);
    metricGraphController = new MetricGraphController(remoteDataSource, this);
    if (getResources().getConfiguration().orientation
        == android.content.res.Configuration.ORIENTATION_LANDSCAPE) {
      setupLandscapeMode();
    } else {
      setupPortraitMode();
    }
  }

  @Override
  public void onResume() {
    super.onResume();

    if (addMetricFragment) {
      addMetricFragment(dashboardMetric);
      addMetricFragment = false;
    } else if (!metricLoadedSuccessfully && !metricLoadFailed) {
      // While a metric is still pending, resuming shows the spinner again.
      showLoading();
    }
  }

  /**
   * Re-applies the layout weights for the new orientation and, if a chart was showing, replaces it
   * with a fresh child fragment for dashboardMetric.
   */
  @Override
  public void onConfigurationChanged(android.content.res.Configuration newConfig) {
    if (newConfig.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE) {
      setupLandscapeMode();
    } else {
      setupPortraitMode();
    }

    if (metricLoadedSuccessfully) {
      addMetricFragment(dashboardMetric);
    }

    super.onConfigurationChanged(newConfig);
  }

  @Override
  public void onDestroyView() {
    // Downloads started through the controller are aborted and the progress dialog hidden before
    // the view goes away.
    metricGraphController.abortMetricDownloadTasks();
    progressDialog.hide();
    super.onDestroyView();
  }

  /**
   * Indexes the dashboard's metrics by list position, not by id; the request goes out only with a
   * network connection and a selected group, and its result arrives later through the IMetricGraph
   * callbacks below.
   */
  private void getDashboardMetric(final int metricPosition, boolean showDashboard) {
    dashboardMetric = dashboard.getMetrics().get(metricPosition);
    isShowDashboard = showDashboard;

    if (deviceConnection.hasNetworkConnection()) {
      if (dashboard != null && dashboardMetric != null && getSelectedGroup() != null) {
        metricGraphController.requestMetric(dashboard.getDashboardId(),
            dashboardMetric.getMetricId(), getSelectedGroup().getId());
      }
    } else {
      DialogUtils.showNoInternetConnectionDialog(getActivity());
    }
  }

  private Group getSelectedGroup() {
    return group;
  }

  private void setButtons(final Dashboard dashboard, final Group group) {

    String dashboardListButtonText =
        Utils.INSTANCE.getDashboardNameDisplay(appContext, dashboard);
    // A missing group shows an empty label.
    String groupButtonText = (group != null) ? group.getName() : "";

    textViewDashboardListButton.setText(dashboardListButtonText);
    textViewGroupButton.setText(groupButtonText);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    // Fills deviceConnection, appContext and remoteDataSource; every later step that uses them
    // relies on this call coming first.
    VZCDashboardCoordinator.getInstance().getAppComponent().inject(this);

    // The host activity must implement DashboardNavigationListener; any other host fails here with
    // a RuntimeException.
    if (getActivity() instanceof DashboardNavigationListener) {
      this.dashboardNavigationListener = (DashboardNavigationListener) getActivity();
    } else {
      throw new RuntimeException(
          getActivity() + " should implement DashboardNavigationListener ");
    }

    progressDialog = new FmProgressDialog(appContext);
  }

  /**
   * Hides the bottom buttons and gives the chart container weight 2 instead of the portrait weight
   * 1, so it takes a larger share of its LinearLayout; the cast requires that parent to be a
   * LinearLayout.
   */
  private void setupLandscapeMode() {
    layoutDashboardBottom.setVisibility(View.GONE);
    LinearLayout.LayoutParams params =
        (LinearLayout.LayoutParams) fragmentContainer.getLayoutParams();
    params.weight = 2;
  }

  private void setupPortraitMode() {
    layoutDashboardBottom.setVisibility(View.VISIBLE);
    LinearLayout.LayoutParams params =
        (LinearLayout.LayoutParams) fragmentContainer.getLayoutParams();
    params.weight = 1;
  }

  /**
   * A null default dashboard shows the empty view; otherwise the list is rebuilt for it, and
   * metrics load at once if a group is already known, or later when onGroupsSelected finds
   * dashboard set.
   */
  @Override public void onSetDefaultDashboard(Dashboard defaultDashboard) {
    if (defaultDashboard == null) {
      showEmptyView();
    } else {
      dashboard = defaultDashboard;
      metricListController.updateDashboard(defaultDashboard);
      resetListView();
      if (getSelectedGroup() != null) {
        setButtons(dashboard, getSelectedGroup());
        requestAllDashboardMetrics(dashboard, getSelectedGroup().getId());
      }
    }
  }

  /**
   * Same flow as onSetDefaultDashboard, without the null branch.
   */
  @Override
  public void onDashboardSelected(Dashboard dashboard) {
    this.dashboard = dashboard;
    metricListController.updateDashboard(dashboard);
    resetListView();
    if (getSelectedGroup() != null) {
      setButtons(dashboard, getSelectedGroup());
      requestAllDashboardMetrics(dashboard, getSelectedGroup().getId());
    }
  }

  @Override
  public void onGroupsSelected(Group group) {
    // Compares by reference, so passing the same Group object again does nothing, while a
    // different object, even with the same id, reloads all metrics.
    if(this.group != group) {
      this.group = group;

      if (dashboard != null) {
        setButtons(dashboard, group);
        requestAllDashboardMetrics(dashboard, group.getId());
      }
    }
  }

  private void addMetricFragment(DashboardMetric dashboardMetric) {

    // UNKNOWN chart types fall through to the trend chart; any other value hits the empty default
    // and leaves the container as it is.
    switch (dashboardMetric.getChartType()) {
      case GAUGE:
        loadGaugeFragment(dashboardMetric);
        break;
      case UNKNOWN:
      case TREND:
        loadTrendFragment(dashboardMetric);
        break;
      case RANK:
        loadRankFragment(dashboardMetric);
        break;
      default:
    }
  }

  private void loadGaugeFragment(DashboardMetric dashboardMetric) {
    // The gauge receives the dashboard id and the controller itself, whereas trend and rank get
    // only the controller's current metric data at the moment of creation.
    FragmentMetricGauge fragmentMetricGauge =
        FragmentMetricGauge.newInstance(dashboardMetric, dashboard.getDashboardId(), configuration);

    fragmentMetricGauge.setMetricGraphController(metricGraphController);

    replaceMetricFragment(fragmentMetricGauge);
  }

  private void loadTrendFragment(DashboardMetric dashboardMetric) {
    replaceMetricFragment(
        FragmentMetricTrend.newInstance(dashboardMetric, metricGraphController.getCurrentMetricData(), configuration));
  }

  private void loadRankFragment(DashboardMetric dashboardMetric) {
    replaceMetricFragment(
        FragmentMetricRank.newInstance(dashboardMetric, metricGraphController.getCurrentMetricData(), configuration));
  }

  private void replaceMetricFragment(Fragment fragment) {
    // Uses the activity's fragment manager with a container id from this fragment's layout;
    // commitAllowingStateLoss lets a callback that arrives after the activity saved its state
    // still commit instead of throwing IllegalStateException.
    getActivity()
        .getSupportFragmentManager()
        .beginTransaction()
        .replace(R.id.page_dashboard_metric_fragment_container, fragment, TAG_METRIC_FRAGMENT)
        .commitAllowingStateLoss();
  }

  /**
   * Acts only while isShowDashboard is set and the fragment still has an FmAbstractActivity host.
   */
  private void setActionBar() {
    if (isShowDashboard) {
      FmAbstractActivity activity = ((FmAbstractActivity) getActivity());
      if (activity != null) {
        activity.setTitle(R.string.module_title_dashboard);
        activity.setSubtitle(null);
      }
    }
  }

  /**
   * Both read the focused dashboardMetric, so a metric must have been chosen first.
   */
  @Override
  public MetricType getMetricType() {
    return dashboardMetric.getMetricType();
  }

  @Override
  public ChartScope getChartScope() {
    return dashboardMetric.getChartScope();
  }

  @Override
  public void drawChart(int metricId) {

    // The isAdded check drops results that arrive while the fragment is detached; the metric is
    // found by id, so the focused row follows the metric that was actually delivered.
    if (isAdded()) {
      dashboardMetric = getDashboardMetric(metricId);
      metricListController.listViewItemOnMetricFocused(metricId);
      adapterMetricList.notifyDataSetChanged();
      metricLoadedSuccessfully = true;
      addMetricFragment(dashboardMetric);
      addMetricFragment = false;
    }
  }

  @Override
  public void showNoDataDialog(int metricId) {

    // Rather than a dialog, this puts the no-data layout in the container and shows the dashboard
    // name as subtitle; showEmptyView also sets metricLoadFailed, so a later resume keeps the
    // empty view instead of a spinner.
    if (isAdded()) {
      metricLoadedSuccessfully = false;
      if (isShowDashboard) {
        FmAbstractActivity activity = ((FmAbstractActivity) getActivity());
        if (activity != null) {
          activity.setSubtitle(Utils.INSTANCE.getDashboardNameDisplay(appContext, dashboard));
        }
      }
      metricListController.listViewItemOnMetricFocused(metricId);
      showEmptyView();
    }
  }

  @Override
  public void showDownloadFailureDialog(int metricId) {
    if (isAdded()) {
      metricLoadedSuccessfully = false;
      // Marks the load as failed so onResume will not put the spinner back over the error.
      metricLoadFailed = true;
      setActionBar();
      DialogUtils.showErrorDialog(getActivity(), R.string.dashboard_metric_graph_download_error);
      metricListController.listViewItemOnMetricFocused(metricId);
    }
  }

  @Override
  public void showDashboardDeleteDialog(int metricId) {
    if (isAdded()) {
      metricLoadedSuccessfully = false;
      setActionBar();
      DialogUtils.showErrorDialogAndFinish(getActivity(), R.string.dashboard_deleted);
      metricListController.listViewItemOnMetricFocused(metricId);
    }
  }

  @Override
  public void showMetricDeleteDialog(int metricId) {
    if (isAdded()) {
      metricLoadedSuccessfully = false;
      setActionBar();
      DialogUtils.showErrorDialogAndFinish(getActivity(), R.string.dashboard_metric_deleted);
      metricListController.listViewItemOnMetricFocused(metricId);
    }
  }

  /**
   * No isAdded check here; it only updates the row state for metricId and redraws the list.
   */
  @Override
  public void onMetricLoaded(int metricId) {
    metricListController.onMetricLoaded(metricId);
    adapterMetricList.notifyDataSetChanged();
  }

  @Override
  public void onMetricStillLoading() {
    showLoading();
    metricLoadedSuccessfully = false;
  }

  /**
   * Linear search by metric id; returns null when no dashboard is set or nothing matches, e.g. id
   * 7 against a dashboard whose metric ids are 3 and 5.
   */
  private DashboardMetric getDashboardMetric(int metricId) {
    if (dashboard != null) {
      for (DashboardMetric dashboardMetric : dashboard.getMetrics()) {
        if (dashboardMetric.getMetricId() == metricId) {
          return dashboardMetric;
        }
      }
    }
    return null;
  }

  /**
   * Without a network connection only the no-internet dialog appears and the list is left alone;
   * with one, the spinner and a cleared list go up before the controller starts fetching every
   * metric of the dashboard for groupId.
   */
  private void requestAllDashboardMetrics(Dashboard dashboard, long groupId) {
    if (deviceConnection.hasNetworkConnection()) {
      showLoading();
      resetListView();
      metricGraphController.requestAllDashboardMetrics(dashboard, groupId);
    } else {
      DialogUtils.showNoInternetConnectionDialog(getActivity());
    }
  }

  /**
   * Clears every row's metric state and focuses row 0, so a new dashboard or group starts from the
   * first metric.
   */
  private void resetListView() {
    metricListController.clearMetrics();
    metricListController.listViewItemOnFocused(0);
    adapterMetricList.notifyDataSetChanged();
  }

  /**
   * Clearing metricLoadFailed marks the load as pending, the state onResume uses to show the
   * spinner again; attachToRoot true adds the inflated layout straight into the container.
   */
  private void showLoading() {
    metricLoadFailed = false;
    fragmentContainer.removeAllViews();
    inflater.inflate(R.layout.progress_bar_loading, fragmentContainer, true);
  }

  /**
   * Setting metricLoadFailed makes onResume leave this view in place.
   */
  private void showEmptyView() {
    metricLoadFailed = true;
    fragmentContainer.removeAllViews();
    inflater.inflate(R.layout.fragment_metric_no_data, fragmentContainer, true);
  }
}

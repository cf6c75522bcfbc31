/*
 * Shows a list of places that can be searched by keyword, filtered by category and extended by
 * scrolling. AtvPlaceListController holds the list state. The fragment forwards keyword changes,
 * category changes and scroll-triggered loadMore calls to it, then tells AdpPlaceList to redraw.
 * onCreateView binds the views and onActivityCreated creates the controller, adapter and scroll
 * listener; handlers that use these must not fire before that. A broadcast receiver, registered in
 * onResume and removed in onPause, reloads the list after a place download. The IPlaceList
 * callbacks report the outcome of a place-metric fetch.
 */
package com.briratro.presentation.mobile.android.sprite.ui.place;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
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
import com.briratro.presentation.mobile.android.sprite.Feature;
import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.analytics.places.PlacesTracker;
import com.briratro.presentation.mobile.android.sprite.model.local.Configuration;
import com.briratro.presentation.mobile.android.sprite.model.local.PlaceCategory;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;
import com.briratro.presentation.mobile.android.sprite.ui.FmAbstractFragment;
import com.briratro.presentation.mobile.android.sprite.ui.utility.AppUIUtils;
import com.telmera.vzcalerts.utils.DeviceToolBox;
import com.briratro.presentation.mobile.android.sprite.ui.utility.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FragmentPlaceList extends FmAbstractFragment implements IPlaceList {

  @BindView(R.id.page_place_list_category)
  RelativeLayout rlCategory;
  @BindView(R.id.page_place_list_category_text)
  TextView tvCategoryName;
  @BindView(R.id.page_list_search_keyword)
  EditText etSearchKeyword;
  @BindView(R.id.page_place_no_places_available)
  TextView tvNoPlacesAvailable;
  @BindView(R.id.page_place_list_center)
  ListView listView;
  /**
   * Set in onCreateOptionsMenu and null before then or when the menu has no refresh item. Its
   * action view is swapped for a progress layout while syncing and cleared again by
   * placeDownloadReceiver.
   */
  private MenuItem refreshMenuItem;
  @BindView(R.id.page_list_search_voice_button)
  View viewSearchBarVoice;

  /**
   * These three are created in onActivityCreated; the scroll listener reads controller and
   * adpPlaceList through the enclosing instance.
   */
  private EndlessScrollListener scrollListener;
  private AdpPlaceList adpPlaceList;
  private AtvPlaceListController controller;
  private Unbinder unbinder;

  /**
   * The request codes tell the three activity results apart in onActivityResult.
   */
  private static final int VOICE_RECOGNITION_REQUEST_CODE = 100;
  private static final int PLACE_CATEGORY_REQUEST_CODE = 101;
  private static final int PLACE_SAVE_REQUEST_CODE = 102;

  @Inject
  PlacesTracker placesTracker;

  private final BroadcastReceiver placeDownloadReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      // A broadcast that arrives before the menu or the list exists is ignored, so the refresh
      // spinner is not cleared in that case.
      if (refreshMenuItem != null && controller != null && adpPlaceList != null && scrollListener != null) {
        MenuItemCompat.setActionView(refreshMenuItem, null);
        controller.updatePlaces();
        adpPlaceList.notifyDataSetChanged();
        // Resetting previousTotal to 0 lets the next onScroll with any non-empty list re-arm the
        // endless-scroll trigger.
        scrollListener.resetPreviousTotal();
      }
    }
  };

  //Inject dependencies
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Injection runs on attach, before placesTracker is used by the menu and touch handlers.
    AppUIShareData.getApplicationComponent().placesComponent().create().inject(this);
  }

  //Handle results from started activities
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == VOICE_RECOGNITION_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
      ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
      //处理数据
      if (matches.size() > 0) {
        etSearchKeyword.setText(matches.get(0));
      }
    } else if (requestCode == PLACE_CATEGORY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
      // The category screen returns its choice under the "PLACE_CATEGORY" extra.
      PlaceCategory placeCategory = (PlaceCategory) data.getSerializableExtra("PLACE_CATEGORY");
      tvCategoryName.setText(AppUIUtils.getPlaceCategoryDisplay(getApplicationContext(), placeCategory));
      rlCategory.setVisibility(View.VISIBLE);
      // Reset before the category change so the new, possibly shorter list is not compared with
      // the old item total.
      scrollListener.resetPreviousTotal();
      controller.updatePlaceCategory(placeCategory);
      adpPlaceList.notifyDataSetChanged();
    } else if (requestCode == PLACE_SAVE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
      // The success message is shown through showErrorDialog.
      getFmActivity().showErrorDialog(R.string.place_add_detail_success);
      if (refreshMenuItem != null) {
        // The spinner stays until placeDownloadReceiver receives the download broadcast after
        // syncPlaces.
        MenuItemCompat.setActionView(refreshMenuItem, R.layout.actionbar_indeterminate_progress);
      }
      DataManager.getInstance().syncPlaces();
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.page_place_list_fragment, container, false);
    // The Unbinder is kept so onDestroyView can release the bound views.
    unbinder = ButterKnife.bind(this, view);

    etSearchKeyword.setHint(R.string.place_list_search_hint);
    return view;
  }

  @OnTextChanged(R.id.page_list_search_keyword)
  public void onSearchTextChanged() {
    if (etSearchKeyword.getText() != null) {
      String keyword = etSearchKeyword.getText().toString();
      scrollListener.resetPreviousTotal();
      controller.updateKeyword(keyword);
      adpPlaceList.notifyDataSetChanged();
      // Shows the empty-state text when the filtered list has no rows.
      if (controller.getListViewCount() < 1) {
        tvNoPlacesAvailable.setVisibility(View.VISIBLE);
      } else {
        tvNoPlacesAvailable.setVisibility(View.GONE);
      }
    }
  }

  @OnClick(R.id.page_list_search_voice_button)
  public void onSearchBarClick(View view) {
    if (view.equals(viewSearchBarVoice)) {
      // Clearing the field first also clears the keyword filter through onSearchTextChanged before
      // recognition starts.
      etSearchKeyword.setText("");
      //执行语音识别
      Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
      intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
          RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);


      //通过Intent传递语音识别的模式，开启语音
      startActivityForResult(intent, VOICE_RECOGNITION_REQUEST_CODE);
    }
  }


  @OnClick(R.id.place_list_close_category)
  public void onCategoryCloseClick() {
    // A null category removes the category filter.
    controller.updatePlaceCategory(null);
    adpPlaceList.notifyDataSetChanged();

    rlCategory.setVisibility(View.GONE);
    scrollListener.resetPreviousTotal();
    if (controller.getListViewCount() < 1) {
      tvNoPlacesAvailable.setVisibility(View.VISIBLE);
    } else {
      tvNoPlacesAvailable.setVisibility(View.GONE);
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    setHasOptionsMenu(true);

    controller = new AtvPlaceListController(getApplicationContext(), this);

    // The voice button is hidden when no installed activity handles speech recognition, so
    // startActivityForResult is never offered without a handler.
    PackageManager pm = getActivity().getPackageManager();
    List<ResolveInfo> activities = pm.queryIntentActivities(
        new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0);
    if (activities.size() == 0) {
      viewSearchBarVoice.setVisibility(View.GONE);
    } else {
      viewSearchBarVoice.setVisibility(View.VISIBLE);
    }

    adpPlaceList = new AdpPlaceList(controller, getActivity());
    listView.setAdapter(adpPlaceList);

    // A threshold of 1 asks for more places once at most one row remains below the visible ones.
    scrollListener = new EndlessScrollListener(1);
    listView.setOnScrollListener(scrollListener);

    listView.setFocusable(true);
  }

  @OnItemClick(R.id.page_place_list_center)
  public void onItemClick(int position) {
    // The selection is only sent to the controller when a network connection exists. The fetch
    // result then comes back through prepareForGetPlaceMetric and the success or failure
    // callbacks.
    DeviceToolBox toolBox = DeviceToolBox.createDeviceToolBox(getApplicationContext());
    if (toolBox.hasNetworkConnection()) {
      controller.listViewItemOnFocused(position);
      controller.getPlaceMetric();
    } else {
      DialogUtils.showNoInternetConnectionDialog(getActivity());
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // From API 33, registerReceiver is called with a flags argument.
    if (Build.VERSION.SDK_INT >= 33) {
      getActivity().registerReceiver(placeDownloadReceiver, new IntentFilter("com.briratro.presentation.mobile.android.sprite.ui.place.PlaceChangeDownloadTask"),4);
    }else {
      getActivity().registerReceiver(placeDownloadReceiver, new IntentFilter("com.briratro.presentation.mobile.android.sprite.ui.place.PlaceChangeDownloadTask"));
    }
    // The empty-state label is re-evaluated on each resume, because the list may have changed
    // while paused.
    if (controller.getListViewCount() < 1) {
      tvNoPlacesAvailable.setVisibility(View.VISIBLE);
    } else {
      tvNoPlacesAvailable.setVisibility(View.GONE);
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // An IllegalArgumentException from unregistering a receiver that is not registered is ignored.
    try {
      getActivity().unregisterReceiver(placeDownloadReceiver);
    } catch (IllegalArgumentException e) {

    }
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onStop() {
    super.onStop();
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // Configuration stays null when no DataManager instance exists and is passed as is to the
    // feature check.
    Configuration configuration = null;
    DataManager dataManager = DataManager.getInstance();
    if (dataManager != null) {
      configuration = dataManager.getConfiguration();
    }

    // Users with the create-place feature get a menu with an add action; others get the filter
    // menu only.
    if (Feature.CREATE_PLACE.isEnabledForUser(configuration)) {
      inflater.inflate(R.menu.menu_add_filter, menu);
    } else {
      inflater.inflate(R.menu.menu_filter, menu);
    }

    refreshMenuItem = menu.findItem(R.id.actionbar_refresh);

    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // Adding a place requires a connection; the saved result comes back under
      // PLACE_SAVE_REQUEST_CODE.
      case R.id.actionbar_add:
        placesTracker.onClickedAddPlaceFromPlacesList();
        DeviceToolBox toolBox = DeviceToolBox.createDeviceToolBox(getApplicationContext());
        if (toolBox.hasNetworkConnection()) {
          startActivityForResult(new Intent(getActivity(), AtvPlaceAdd.class), PLACE_SAVE_REQUEST_CODE);

        } else {
          getFmActivity().showNoInternetConnectionDialog();
        }
        break;

      case R.id.actionbar_filter:
        placesTracker.onClickedFilterFromPlacesList();
        startActivityForResult(new Intent(getActivity(), AtvPlaceCategory.class), PLACE_CATEGORY_REQUEST_CODE);
        break;

      case R.id.actionbar_refresh:
        placesTracker.onClickedRefreshFromPlacesList();
        if (refreshMenuItem != null) {
          MenuItemCompat.setActionView(refreshMenuItem, R.layout.actionbar_indeterminate_progress);
        }
        DataManager.getInstance().syncPlaces();
        break;
      default:
        return super.onOptionsItemSelected(item);
    }
    // Returning true marks the three handled actions as consumed.
    return true;
  }

  @Override
  public void prepareForGetPlaceMetric() {
    // The isAdded checks skip UI work when the callback arrives after the fragment has left its
    // activity.
    if (isAdded()) {
      getFmActivity().showProgressDialog();
    }
  }

  @Override
  public void getPlaceMetricSuccess() {
    if (isAdded()) {
      getFmActivity().hideProgressDialog();
      startActivity(new Intent(getActivity(), AtvPlaceDetail.class));
    }
  }

  @Override
  public void getPlaceMetricFail() {
    if (isAdded()) {
      getFmActivity().hideProgressDialog();
      getFmActivity().showErrorDialog(R.string.place_list_get_place_metric_fail);
    }
  }

  @OnTouch(R.id.page_list_search_keyword)
  public boolean onSearchTouch(View v, MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_UP) {
      placesTracker.onClickedSearchInputFromSearchPlaces();
    }
    // Returning false lets the EditText still handle the touch for focus and the cursor.
    return false;
  }


  /**
   * Triggers loading of more places as the user nears the end of the list. loading blocks new
   * requests until the item total grows past previousTotal.
   */
  public class EndlessScrollListener implements AbsListView.OnScrollListener {
    /**
     * The default of 5 applies only to the no-argument constructor; this fragment passes 1.
     */
    private int visibleThreshold = 5;
    private int previousTotal = 0;
    /**
     * Starting as true makes the first onScroll only record the current total.
     */
    private boolean loading = true;

    public EndlessScrollListener() {
    }

    public EndlessScrollListener(int visibleThreshold) {
      this.visibleThreshold = visibleThreshold;
    }

    public void resetPreviousTotal() {
      previousTotal = 0;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
      if (loading) {
        // Example: previousTotal 0 and a total of 20 set loading to false and previousTotal to 20.
        // With 8 visible rows starting at 11, 20-8-11=1 is at most a threshold of 1, so more
        // places load and loading becomes true again. If no rows are added, loading stays true
        // until a reset.
        if (totalItemCount > previousTotal) {
          loading = false;
          previousTotal = totalItemCount;
        }
      }
      if (!loading && (totalItemCount - visibleItemCount - firstVisibleItem) <= visibleThreshold) {
        if (controller.canLoadMore()) {
          controller.loadMore();
        }
        // The adapter is notified even when the controller cannot load more.
        adpPlaceList.notifyDataSetChanged();
        loading = true;
      }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }


  }


}

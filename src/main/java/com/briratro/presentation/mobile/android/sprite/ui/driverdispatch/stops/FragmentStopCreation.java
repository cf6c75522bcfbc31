/*
 * Hosts the screen for creating a stop for one driver and acts as the view half of a
 * StopCreationController, which calls back through IStopCreation. The screen swaps two child
 * fragments in one container: an address search shown first, and job details pushed on top with a
 * back stack entry so it can be popped back to the address step. The controller is started and
 * stopped with the fragment's visible lifetime, and its outcomes end in dialogs that lead either
 * back to the driver list or to the home screen.
 */
package com.briratro.presentation.mobile.android.sprite.ui.driverdispatch.stops;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.briratro.presentation.mobile.android.sprite.DataManager;
import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.eventbus.Event;
import com.briratro.presentation.mobile.android.sprite.model.local.Driver;
import com.briratro.presentation.mobile.android.sprite.model.local.Vehicle;
import com.briratro.presentation.mobile.android.sprite.ui.FmAbstractFragment;
import com.briratro.presentation.mobile.android.sprite.ui.FmProgressDialog;
import com.briratro.presentation.mobile.android.sprite.ui.FragmentSearchAddress;
import com.briratro.presentation.mobile.android.sprite.ui.driverdispatch.FragmentJobDetails;
import com.briratro.presentation.mobile.android.sprite.ui.home.AtvHome;
import com.briratro.presentation.mobile.android.sprite.ui.utility.DialogUtils;

import de.greenrobot.event.EventBus;

public class FragmentStopCreation extends FmAbstractFragment implements IStopCreation {
    @BindView(R.id.tab_address)
    TextView btnAddressTab;

    @BindView(R.id.tab_job_details)
    TextView btnJobDetailsTab;

    @BindView(R.id.btn_new_work_order)
    ImageView btnNewStop;

    @BindView(R.id.fieldAppIndicator)
    ImageView ivFieldAppIndicator;

    @BindView(R.id.driverAvatar)
    TextView tvDriverAvatar;

    @BindView(R.id.driverInfo)
    TextView tvDriverInfo;

    private Unbinder unbinder;
    private StopCreationController controller;
    private Fragment searchAddressFragment;
    private Fragment jobDetailsFragment;
    private FmProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created with arguments holding a serializable Driver under
        // selected_driver.
        Driver selectedDriver = (Driver) getArguments().getSerializable("selected_driver");
        controller = new StopCreationController(getActivity(), selectedDriver, this);
        // On a fresh start both child fragments are created here; after recreation they are looked
        // up by the tags used in the transactions below.
        if(savedInstanceState == null) {
            searchAddressFragment = new FragmentSearchAddress();
            jobDetailsFragment = new FragmentJobDetails();
        } else {
            searchAddressFragment = getChildFragmentManager()
                    .findFragmentByTag("address");
            jobDetailsFragment = getChildFragmentManager()
                    .findFragmentByTag("job_details");
            // The job details fragment is only added once that step is reached, so it may be
            // absent after recreation and is then created anew.
            if (jobDetailsFragment == null) {
                jobDetailsFragment = new FragmentJobDetails();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.page_stop_creation_fragment, container, false);
        unbinder = ButterKnife.bind(this, root);
        setupViews();

        // After recreation the child fragment manager restores the shown child itself, so the
        // initial address fragment is only placed on a fresh start.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction().replace(R.id.content, searchAddressFragment, "address")
                    .commit();
        }
        return root;
    }

    private void setupViews() {
        btnNewStop.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the fields set by FragmentStopCreation_ViewBinding and its click listener;
        // unbinding a second time throws.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Controller start and stop are paired with onStart and onStop, so it runs only while the
        // fragment is visible.
        controller.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        controller.stop();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getFmActivity().getSupportActionBar().setTitle(R.string.stop_creation_title);
    }

    @Override
    public void displayDriver(Driver selectedDriver) {
        tvDriverInfo.setText(selectedDriver.getDriverDisplay());
        tvDriverAvatar.setText(selectedDriver.getDriverInitials());

        // Tints the avatar background with the driver's color; the driverAvatar background must be
        // a GradientDrawable or the cast below throws.
        int color = getResources().getColor(selectedDriver.getColorResource());
        ((GradientDrawable) tvDriverAvatar.getBackground()).setColor(color);

        DataManager dataManager = DataManager.getInstance();
        int driverId = selectedDriver.getId();
        Vehicle selectedVehicle = dataManager.findAssignedVehicleForDriver(driverId);
        if(selectedVehicle != null) {
            // The assigned vehicle is appended after the driver text as " - " plus its display,
            // only when one is found.
            tvDriverInfo.append(" - " + selectedVehicle.getVehicleDisplay());
        }
        ivFieldAppIndicator.setVisibility(DataManager.getInstance().driverHasFieldApp(driverId) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void goToJobDetailsTab() {
        // Replacing with addToBackStack lets goBackToAddressTab or the back key return to the
        // address fragment, using the reverse slide animations for the pop.
        getChildFragmentManager().beginTransaction().setCustomAnimations(
                R.anim.slide_in_right, R.anim.slide_out_left,
                android.R.anim.slide_in_left, android.R.anim.slide_out_right
        ).replace(R.id.content, jobDetailsFragment, "job_details")
         .addToBackStack(null)
         .commit();
    }

    @Override
    public void goBackToAddressTab() {
        // Pops synchronously, so the address fragment is back in place when this returns.
        getChildFragmentManager().popBackStackImmediate();
    }

    @Override
    public void goBackToDriverList() {
        // The sticky post stays on the bus after delivery, so a subscriber that registers later,
        // once this activity has finished, still receives it.
        goBackToPreviousActivity();
        EventBus.getDefault().postSticky(new Event.BackToDriverList());
    }

    @Override
    public void enableJobDetailsTab() {
        btnJobDetailsTab.setEnabled(true);
    }

    @Override
    public void disableJobDetailsTab() {
        btnJobDetailsTab.setEnabled(false);
    }

    @Override
    public void selectAddressTab() {
        btnAddressTab.setSelected(true);
        btnJobDetailsTab.setSelected(false);
    }

    @Override
    public void selectJobDetailsTab() {
        btnJobDetailsTab.setSelected(true);
        btnAddressTab.setSelected(false);
    }

    @Override
    public void goBackToPreviousActivity() {
        getActivity().finish();
        getActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    @Override
    public void displayProgressDialog() {
        // Each call makes a new dialog and keeps only the latest reference, which is the one
        // hideProgressDialog dismisses.
        progressDialog = new FmProgressDialog(getActivity());
        progressDialog.show();
    }

    @Override
    public void hideProgressDialog() {
        if(progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

    }

    /**
     * Conflict, forbidden, general failure and no connectivity all end by going to the home
     * screen; only access denied goes back to the driver list.
     */
    @Override
    public void showConflictDialog() {
        DialogUtils.showFailDialog(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToHomePage();
            }
        });
    }

    @Override
    public void showForbiddenDialog() {
        DialogUtils.showFailDialog(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToHomePage();
            }
        });
    }

    @Override
    public void showDriverAccessDeniedDialog() {
        DialogUtils.showNoDriverAccessDialog(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBackToDriverList();
            }
        });
    }

    @Override
    public void showFailDialog() {
        DialogUtils.showFailDialog(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToHomePage();
            }
        });
    }

    @Override
    public void showNoConnectivityDialog() {
        DialogUtils.showNoConnectivityDialog(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                goToHomePage();
            }
        });
    }

    @Override
    public void showSuccessDialog() {
        // Posts a sticky RefreshStopList before leaving, so the stop list screen can receive it
        // once it subscribes.
        DialogUtils.showSuccessDialog(getActivity(), v -> {
            EventBus.getDefault().postSticky(new Event.RefreshStopList());
            goBackToDriverList();
        });
    }

    @OnClick(R.id.tab_address)
    void onAddressTabClicked() {
        controller.addressTabClicked();
    }

    private void goToHomePage() {
        Intent homeActivity = new Intent(getActivity(), AtvHome.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, if AtvHome is already in the task the activities above it
        // are closed.
        homeActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(homeActivity);
        getActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }
}

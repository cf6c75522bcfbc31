/*
 * Login screen activity: it collects a username and password, lets the user pick a server region
 * and hands each attempt to an AtvLoginController, which reports back through the ILogin methods
 * here. onCreate injects the LoginTracker, builds the controller and the username history, binds
 * the views, wires keyboard hiding and the region spinner, checks Google Play services and fills
 * the username autocomplete. A login, started from the button or from the password field's Done
 * action, first pushes the selected region's server settings into DataManager, then validates the
 * fields and checks for a network before calling the controller. Each view callback checks
 * isDestroyed, because a result can arrive after the activity is gone; success starts AtvHome and
 * finishes this screen. Forgot password opens a region picker, and the chosen region comes back
 * through didClickContinue, which opens a web view.
 */
package com.briratro.presentation.mobile.android.sprite.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.Unbinder;

import com.briratro.presentation.mobile.android.sprite.DataManager;
import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.analytics.login.LoginTracker;
import com.briratro.presentation.mobile.android.sprite.model.IUsernamesHistoryData;
import com.briratro.presentation.mobile.android.sprite.model.UsernamesHistoryData;
import com.briratro.presentation.mobile.android.sprite.model.local.Region;
import com.briratro.presentation.mobile.android.sprite.network.RegionData;
import com.briratro.presentation.mobile.android.sprite.preferences.AppPreferences;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;
import com.briratro.presentation.mobile.android.sprite.ui.FmAbstractActivity;
import com.briratro.presentation.mobile.android.sprite.ui.utility.AppUIUtils;
import com.telmera.vzcalerts.utils.DeviceToolBox;
import com.briratro.presentation.mobile.android.sprite.ui.webview.AtvWebview;
import com.briratro.presentation.mobile.android.sprite.ui.webview.IUXSingleSelectionListDialogFragmentCallback;
import com.briratro.presentation.mobile.android.sprite.ui.webview.UXSingleSelectionListDialogFragment;
import com.briratro.presentation.mobile.android.sprite.ui.webview.WebviewIntentFactory;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.telmera.vzcauth.policy.PrivacyPolicyActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AtvLogin extends FmAbstractActivity implements ILogin, IUXSingleSelectionListDialogFragmentCallback
{
    /**
     * Request code for the Play services error dialog; onActivityResult matches it to run the
     * check again.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 102;

    /**
     * Set by the login component's inject call in onCreate, then passed to the controller.
     */
    @Inject
    LoginTracker loginTracker;

    @BindView(R.id.page_login_progress_layout)
    LinearLayout llProgress;

    @BindView(R.id.page_login_center)
    LinearLayout llCenter;

    @BindView(R.id.page_login_username)
    AutoCompleteTextView etUsername;

    @BindView(R.id.page_login_password)
    EditText etPassword;

    @BindView(R.id.page_login_privacy_policy_button)
    Button privacyPolicyButton;

    @BindView(R.id.page_login_forgot_password_button)
    Button forgotPasswordButton;

    @BindView(R.id.server_selection_spinner)
    Spinner selectServerSpinner;

    /**
     * Filled from RegionData only by showServerSelectorIfEnabled. It backs the spinner and is
     * copied for the forgot-password dialog, so it stays null if the spinner was absent.
     */
    private List<Region> regions;

    /**
     * Read here only for autocomplete; the controller keeps its own instance and saves names after
     * a login.
     */
    private IUsernamesHistoryData usernamesHistoryData;

    private Unbinder unbinder;

    /**
     * Built in onCreate only if absent, and set back to null in onDestroy.
     */
    private AtvLoginController myController = null;

    /**
     * Must run after ButterKnife.bind. The adapter offers previously saved usernames. The editor
     * action listener moves focus to the password field for any IME action and returns true, so
     * the action is consumed.
     */
    private void setupUsernameAutoComplete() {
        ArrayList<String> loginHistory = usernamesHistoryData.getUsernames();

        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.autocomplete_text_view, loginHistory);
        etUsername.setAdapter(adapter);

        etUsername.setOnEditorActionListener((v,actionId, event) -> {
            etPassword.requestFocus();
            return true;
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Injection comes first because the controller built next takes loginTracker; done later,
        // the controller would receive null.
        AppUIShareData.getApplicationComponent().loginComponent().create().inject(this);

        if(myController == null){
            myController = new AtvLoginController(getApplicationContext(), this, loginTracker);
        }

        if (usernamesHistoryData == null) {
            usernamesHistoryData = new UsernamesHistoryData(getApplicationContext());
        }

        setContentView(R.layout.page_login);

        // Binding needs the layout inflated by setContentView; every bound view field used below
        // is null before this line.
        unbinder = ButterKnife.bind(this);

        // Adds keyboard-hiding touch listeners to the whole tree under the root view.
        setupUI(findViewById(R.id.login_root_view));
        forgotPasswordButton.setText(getString(R.string.login_forgot_password));
        // Starts with the form shown and the progress layout hidden.
        setDisplayNotLoggingIn();

        showServerSelectorIfEnabled();

        // May finish the activity at once if Play services are missing and the error is not
        // recoverable; the rest of this setup still runs in this call.
        checkGooglePlayServices();

        setupUsernameAutoComplete();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @OnClick(R.id.page_login_forgot_password_button)
    public void onForgotPasswordClick() {
        showRegionDialog();
    }

    /**
     * Passes a copy of regions to the dialog; this activity acts as the dialog's callback through
     * didClickContinue.
     */
    private void showRegionDialog() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        UXSingleSelectionListDialogFragment
                .newInstance(getString(R.string.forgot_password_select_region_title), new ArrayList<>(regions))
                .show(fragmentManager, "fragment_region");
    }

    @OnClick(R.id.page_login_privacy_policy_button)
    public void onPrivacyPolicyClick() {
        Intent intent = new Intent(AtvLogin.this, PrivacyPolicyActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.page_login_enter)
    public void onLoginClick()
    {
        performLogin();
    }

    /**
     * Only IME_ACTION_DONE on the password field starts a login. Returning false leaves the action
     * unconsumed, so the editor's default handling still runs.
     */
    @OnEditorAction(R.id.page_login_password)
    public boolean onEditorAction(int actionID) {
        switch(actionID)
        {
            case EditorInfo.IME_ACTION_DONE:
                performLogin();
                break;
        }
        return false;
    }

    protected void showServerSelectorIfEnabled(){
        // Without the spinner, regions is never loaded and stays null.
        if(selectServerSpinner == null) return;

        regions = RegionData.getRegions();

        selectServerSpinner.setVisibility(View.VISIBLE);

        final ArrayAdapter<Region> spinnerArrayAdapter = new ArrayAdapter<>(
                this, R.layout.page_login_spinner_item, regions);

        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        selectServerSpinner.setAdapter(spinnerArrayAdapter);
        // Restores the last chosen index from preferences; onItemSelected saves each later choice.
        selectServerSpinner.setSelection(AppPreferences.get().getSelectedServerIndexPreference());
        selectServerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                AppPreferences.get().saveSelectedServerIndexPreference(position);
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {}
        });
    }

    /**
     * Three outcomes: SUCCESS does nothing; a user-recoverable error shows a fix-up dialog that
     * cannot be cancelled and is tied to PLAY_SERVICES_RESOLUTION_REQUEST; any other error
     * finishes the activity.
     */
    private void checkGooglePlayServices(){
        int playResult = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
        if (playResult != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(playResult)) {
                Dialog dialog = GooglePlayServicesUtil.getErrorDialog(playResult, this,
                        PLAY_SERVICES_RESOLUTION_REQUEST);
                dialog.setCancelable(false);
                dialog.show();
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Rechecks when the Play services dialog returns, so the dialog reappears until services
        // are available or the error becomes unrecoverable.
        if (requestCode == PLAY_SERVICES_RESOLUTION_REQUEST) {
            checkGooglePlayServices();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        // A back press with repeat count 0 returns true and is consumed, so back does not leave
        // this screen. Every other key, including repeated back events, returns false without
        // calling super.onKeyDown.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0)
        {
            // Consume a single back button press
            return true;
        }
        return false;
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState)
    {
        // Both texts are stored under the keys username and password, which onRestoreInstanceState
        // reads back into the fields.
        savedInstanceState.putString("username", getUsername());
        savedInstanceState.putString("password", getPassword());
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Called at the start of each login with the spinner's current position. It saves that index,
     * looks up the Region at that position in the spinner's adapter, and copies the region's
     * security API URL, API URL and US-live flag into the DataManager singleton for the request
     * that follows.
     */
    private void getSelectedServer(int position) {

        // set selected server index
        AppPreferences.get().saveSelectedServerIndexPreference(position);

        Region region = (Region) selectServerSpinner.getAdapter().getItem(position);

        DataManager dataManager = DataManager.getInstance();

        dataManager.setAuthServerSelectedByUser(region.getApiSecurityURLString());
        dataManager.setTrackerServerSelectedByUser(region.getApiURLString());
        dataManager.setIsUSLive(region.isUSLive());

    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState)
    {
        setUsername(savedInstanceState.getString("username"));
        setPassword(savedInstanceState.getString("password"));
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * INVISIBLE rather than GONE keeps each layout's space, so the form does not shift when the
     * two swap.
     */
    private void setDisplayNotLoggingIn(){
        llProgress.setVisibility(View.INVISIBLE);
        llCenter.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unbinding sets the ButterKnife fields to null; the isDestroyed checks in the view
        // callbacks keep late controller results from touching them.
        myController = null;

        unbinder.unbind();
    }

    public void performLogin(){
        // Server settings are applied before validation, so even a rejected attempt stores the
        // selected index.
        getSelectedServer(selectServerSpinner.getSelectedItemPosition());

        AppUIUtils.hideSoftKeyboard(this);

        // If validation fails, the empty fields shake. If there is no network, a dialog is shown
        // and the controller is not called.
        if(this.validateLoginFields()){
            DeviceToolBox device = DeviceToolBox.createDeviceToolBox(getApplicationContext());
            if(device.hasNetworkConnection())
            {
                myController.loginAction();
            }
            else
            {
                showNoInternetConnectionDialog();
            }
        }
    }

    /**
     * Checks only for empty text, so whitespace passes. If both are empty, both fields shake;
     * otherwise an empty password is reported before an empty username. For example, username
     * 'ann' with an empty password shakes only the password and returns false.
     */
    protected boolean validateLoginFields(){
        if(etUsername.getText().toString().length() == 0 && etPassword.getText().toString().length() == 0){
            AppUIUtils.showShakeAnimation(this,etUsername);
            AppUIUtils.showShakeAnimation(this,etPassword);
            return false;
        }
        else if(etPassword.getText().toString().length() == 0){
            AppUIUtils.showShakeAnimation(this,etPassword);
            return false;
        }
        else if(etUsername.getText().toString().length() == 0){
            AppUIUtils.showShakeAnimation(this,etUsername);
            return false;
        }
        return true;
    }

    /**
     * Returns null once the activity is destroyed, because the controller may ask after that; the
     * controller copies this value into its own field.
     */
    @Override
    public String getPassword() {
        if(isDestroyed())
            return null;
        else
            return etPassword.getText().toString();
    }

    public void setPassword(String password) {
        if(!isDestroyed())
            etPassword.setText(password);
    }

    @Override
    public String getUsername() {
        if(isDestroyed())
            return null;
        else
            return etUsername.getText().toString();
    }

    public void setUsername(String username) {
        if(!isDestroyed())
            etUsername.setText(username);
    }

    /**
     * Finishing after starting AtvHome removes the login screen from the back stack.
     */
    @Override
    public void showHomeScreen()
    {
        if(!isDestroyed()){

            Intent intent = new Intent(AtvLogin.this, AtvHome.class);
            startActivity(intent);

            this.finish();
        }
    }

    @Override
    public void showForceUpgrade()
    {
        // Each failure callback restores the form before its dialog, undoing setDisplayLoggingIn.
        if(!isDestroyed()){
            setDisplayNotLoggingIn();
            this.showForceUpgradeDialog();
        }
    }

    @Override
    public void showUserLocked()
    {
       if(!isDestroyed()){
           setDisplayNotLoggingIn();
           this.showUserLockedDialog();
       }
    }

    @Override
    public void showLoginFailed()
    {
        if(!isDestroyed()){
            setDisplayNotLoggingIn();
            showErrorDialog(R.string.page_login_failed);
        }
    }

    @Override
    public void userNotCached()
    {
        // Only restores the form; no message is shown.
        if(!isDestroyed()){
            setDisplayNotLoggingIn();
        }
    }

    @Override
    public void showModalMessage(String message)
    {
        if(!isDestroyed())
            showErrorDialog(message);
    }

    /**
     * Swaps the layouts the opposite way to setDisplayNotLoggingIn; the controller calls it before
     * the request starts.
     */
    @Override
    public void setDisplayLoggingIn(){
        if(!isDestroyed()) {
            llProgress.setVisibility(View.VISIBLE);
            llCenter.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Recursive. Every non-EditText view gets a touch listener that hides the keyboard and returns
     * false, so the touch still reaches the view; this replaces any touch listener set on it
     * earlier. ViewGroups then recurse into each child, so EditTexts inside containers are reached
     * but keep their own touch handling.
     */
    public void setupUI(View view) {
        //Set up touch listener for non-text box views to hide keyboard.
        if(!(view instanceof EditText)) {
            view.setOnTouchListener((v, event) -> {
                AppUIUtils.hideSoftKeyboard(AtvLogin.this);
                return false;
            });
        }

        //If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView);
            }
        }
    }

    @Override
    public void didClickContinue(Region region) {
        // Opens the web view in forgot-password mode on the chosen region's login page URL.
        Intent intent = new Intent(this, AtvWebview.class);
        WebviewIntentFactory.configureForgotPasswordIntent(intent,
                getString(R.string.webview_forgot_password_title),
                region.getLoginPageURL()
        );

        startActivity(intent);
    }


}

/*
 * Runs the login request for the login screen and turns its outcome into calls on the ILogin view.
 * loginAction copies the typed credentials into fields, switches the view to its progress state
 * and starts LoginRequestTask. The task calls DataManager.doNormalLogin off the main thread. Back
 * on the main thread, it either clears session data and reports the kind of failure, or, on
 * success, fetches places, builds a PermissionRepository and, once the REVEAL_NOW check calls
 * back, stores the username and opens home. The loggingIn flag, raised in onPreExecute and lowered
 * after onPostExecute, stops a second request from starting while one is running.
 */
package com.briratro.presentation.mobile.android.sprite.ui.home;

import android.content.Context;
import android.content.res.Resources;
import android.os.AsyncTask;

import androidx.core.os.ConfigurationCompat;

import com.briratro.presentation.mobile.android.sprite.DataManager;
import com.briratro.presentation.mobile.android.sprite.LoginResult;
import com.briratro.presentation.mobile.android.sprite.analytics.login.LoginTracker;
import com.briratro.presentation.mobile.android.sprite.data.PermissionRepository;
import com.briratro.presentation.mobile.android.sprite.model.IUsernamesHistoryData;
import com.briratro.presentation.mobile.android.sprite.model.UsernamesHistoryData;
import com.briratro.presentation.mobile.android.sprite.network.api.PermissionApi;
import com.briratro.presentation.mobile.android.sprite.permission.PermissionType;
import com.briratro.presentation.mobile.android.sprite.preferences.AppPreferences;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;
import com.briratro.presentation.mobile.android.sprite.ui.ITaskCompleteListener;
import com.telmera.vzcauth.AuthHelper;

import java.util.Locale;

import kotlin.Unit;

public class AtvLoginController implements ILoginController, ITaskCompleteListener
{
    //View Data.
    private String username = null;
    /**
     * Together with username, holds a copy of the view's text taken in loginAction, so the
     * background task reads these fields and not the widgets.
     */
    private String password = null;
    /**
     * Set true in onPreExecute and false in the finally of onPostExecute; loginAction ignores
     * calls while it is true.
     */
    private Boolean loggingIn = false;
    private ILogin controlledView = null;
    /**
     * A separate history store from the activity's; proceedWithSuccess saves the username here
     * after a successful login.
     */
    private IUsernamesHistoryData usernamesHistoryData;

    //View Interaction Data
	private DataManager dataManager = DataManager.getInstance();

    private final LoginTracker loginTracker;

    /**
     * Null until a successful login reaches initPermissionsRepository, and rebuilt on each
     * success.
     */
    private PermissionRepository permissionRepository;

    private AuthHelper authHelper;

    // Control who is allowed to control this view.
    AtvLoginController(Context context, ILogin controlledView, LoginTracker loginTracker){
        super();

        this.controlledView = controlledView;
        this.usernamesHistoryData = new UsernamesHistoryData(context);
        // The application context must be an AppUIShareData; otherwise this cast throws
        // ClassCastException and the controller is never built.
        this.authHelper = ((AppUIShareData)context.getApplicationContext()).getAuthHelper();
        this.loginTracker = loginTracker;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public void loginAction(){

        // Blocks double taps: execute() runs onPreExecute synchronously on the calling thread
        // before it returns, so a second call on the main thread already sees true.
        if (loggingIn) return;

		String username = this.controlledView.getUsername();
		String password = this.controlledView.getPassword();

        setUsername(username);
        setPassword(password);

        // Progress is shown before the task starts. In AtvLogin, each of FAILURE, UPGRADE,
        // USER_LOCKED and USER_NOT_CACHED ends in a view method that restores the form.
        controlledView.setDisplayLoggingIn();

        new LoginRequestTask().execute();
    }

    /**
     * Maps an integer code through LoginResult.fromValue and forwards it to the matching view
     * method. Unlike onPostExecute, it clears no session data and leaves loggingIn unchanged.
     */
    @Override
    public void onTaskComplete(int instruction)
    {
        LoginResult loginResult = LoginResult.fromValue(instruction);
        switch(loginResult) {
            case SUCCESS:
                controlledView.showHomeScreen();
                break;
			case FAILURE:
                controlledView.showLoginFailed();
                break;
            case UPGRADE:
                controlledView.showForceUpgrade();
                break;
            case USER_LOCKED:
                controlledView.showUserLocked();
                break;
            case USER_NOT_CACHED:
                controlledView.userNotCached();
                break;
            default:
                break;
        }
    }

    /**
     * Used for FAILURE: clears session state in DataManager and shows the failed-login dialog.
     */
    private void logout(){
        dataManager.doLogoutCleanup();
        controlledView.showLoginFailed();
    }

    /**
     * Both remaining listener callbacks are empty.
     */
    @Override
    public void onTaskComplete(int method, int dataID){}

    @Override
    public void onTaskCompleteMetric(int metric, int instruction){}


    private class LoginRequestTask extends AsyncTask<Void, Void, LoginResult>
    {
        /**
         * Event name passed to trackError for exceptions from either the request or the result
         * handling.
         */
        private static final String EVENT_EXECUTION_ERROR = "LoginRequestTask_error";

        /**
         * Runs off the main thread. Any exception from doNormalLogin is recorded and turned into
         * FAILURE, so onPostExecute then clears session data through logout.
         */
        @Override
        protected LoginResult doInBackground(Void... params)
        {
	        try
	        {
                return dataManager.doNormalLogin(getUsername(), getPassword(), authHelper);
	        }
	        catch (Exception e)
	        {
                AppUIShareData.getInstance().trackError(EVENT_EXECUTION_ERROR, e.getMessage());

		        return LoginResult.FAILURE;
	        }
        }

        protected void onPreExecute(){
            loggingIn = true;
        }

        /**
         * Runs on the main thread. A null result would throw at the switch; that exception, like
         * any thrown by a branch, is recorded, and the finally still lowers loggingIn.
         */
        protected void onPostExecute(LoginResult result)
        {
	        try
	        {
                switch (result)
		        {
			        case SUCCESS:
                        onLoginSuccess();
				        break;
			        case FAILURE:
		                logout();
                        break;
			        case UPGRADE:
                        dataManager.doLogoutCleanup();
                        controlledView.showForceUpgrade();
                        break;
			        case USER_LOCKED:
                        dataManager.doLogoutCleanup();
			        	controlledView.showUserLocked();
                        break;
			        case USER_NOT_CACHED:
				        dataManager.doLogoutCleanup();
                        controlledView.userNotCached();
                        break;
			        default:
                        break;
		        }
	        }
	        catch (Exception e)
	        {
                AppUIShareData.getInstance().trackError(EVENT_EXECUTION_ERROR, e.getMessage());
	        }
	        finally
	        {
		        // Lowered here in every case. On SUCCESS this happens as soon as onLoginSuccess
		        // returns, which need not wait for the permission callback that opens home.
		        loggingIn = false;
	        }
        }
        
        /**
         * initPermissionsRepository must run before checkOnlinePermissions, which skips the check,
         * and so never opens home, if the repository is null.
         */
        private void onLoginSuccess()
        {
            dataManager.fetchPlaces();
            initPermissionsRepository();
            checkOnlinePermissions();
            logRegionMapping();
        }

        private void initPermissionsRepository() {
            PermissionApi api = PermissionApi.Companion.instance();
            permissionRepository = new PermissionRepository(api, AppPreferences.get());
        }

        private void checkOnlinePermissions() {
            if (permissionRepository != null) {
                // isAllowed is not consulted: the callback always continues to proceedWithSuccess,
                // the only path that opens home after SUCCESS.
                permissionRepository.checkPermission(PermissionType.REVEAL_NOW, (isAllowed) -> {
                    proceedWithSuccess();
                    return Unit.INSTANCE;
                });
            }
        }

        /**
         * The username is saved to history only after the permission callback, just before home is
         * shown.
         */
        private void proceedWithSuccess() {
            usernamesHistoryData.saveUsername(getUsername());
            controlledView.showHomeScreen();
        }

        /**
         * Uses the first locale of the system configuration from Resources.getSystem, not the
         * app's. It records the locale string, such as en_US, with the selected region's short
         * name only when both are present.
         */
        private void logRegionMapping() {
            Locale locale = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0);
            String region = DataManager.getInstance().getSelectedRegionShortName();
            if (locale != null && locale.toString() != null && region != null) {
                loginTracker.recordRegionMapping(region, locale.toString());
            }
        }
    }
}

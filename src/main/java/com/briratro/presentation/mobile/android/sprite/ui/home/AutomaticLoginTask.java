/*
 * Runs the automatic login in the background behind a progress dialog, then, back on the UI
 * thread, checks the auth helper and the REVEAL_NOW permission before telling a listener the
 * result. onPreExecute shows the dialog, doInBackground calls DataManager's automatic login, and
 * onPostExecute either reports a forced logout or builds a PermissionRepository and waits for its
 * callback. Context, listener and dialog are held through weak references so the task does not
 * keep them alive. proceedWithPostExecute dismisses the dialog and passes the result's value to
 * the listener.
 */
package com.briratro.presentation.mobile.android.sprite.ui.home;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;

import com.briratro.presentation.mobile.android.sprite.DataManager;
import com.briratro.presentation.mobile.android.sprite.LoginResult;
import com.briratro.presentation.mobile.android.sprite.data.PermissionRepository;
import com.briratro.presentation.mobile.android.sprite.network.api.PermissionApi;
import com.briratro.presentation.mobile.android.sprite.permission.PermissionType;
import com.briratro.presentation.mobile.android.sprite.preferences.AppPreferences;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;
import com.briratro.presentation.mobile.android.sprite.ui.FmProgressDialog;
import com.briratro.presentation.mobile.android.sprite.ui.ITaskCompleteListener;
import com.telmera.vzcauth.AuthHelper;

import java.lang.ref.WeakReference;

import kotlin.Unit;

public class AutomaticLoginTask extends AsyncTask<Void, Void, LoginResult> {

  private static final String EVENT_EXECUTION_ERROR = "AutomaticLoginTask_error";

  private WeakReference<Context> context;
  private WeakReference<ITaskCompleteListener> taskCompleteListener;
  private WeakReference<FmProgressDialog> progressDialog;
  private PermissionRepository permissionRepository;

  private AuthHelper authHelper;

  AutomaticLoginTask(Context context) {
    this.context = new WeakReference<>(context);
    // The application context must be an AppUIShareData, or this cast throws ClassCastException.
    authHelper = ((AppUIShareData) context.getApplicationContext()).getAuthHelper();
  }

  /**
   * If this is never called, the listener lookup in proceedWithPostExecute throws and the failure
   * is only tracked as an error.
   */
  public void setTaskCompleteListener(ITaskCompleteListener taskCompleteListener) {
    this.taskCompleteListener = new WeakReference<>(taskCompleteListener);
  }

  @Override
  protected void onPreExecute() {
    super.onPreExecute();
    showProgress();
  }

  @Override
  protected LoginResult doInBackground(Void... voids) {
    return DataManager.getInstance().doAutomaticLogin();
  }

  @Override
  protected void onPostExecute(LoginResult loginResult) {
    checkVzcAuthLogin(loginResult);
  }

  private void showProgress() {
    // A dialog needs an activity window, so none is shown for an Application context or one
    // already collected.
    if (context.get() != null && !(context.get() instanceof Application)) {
      progressDialog = new WeakReference<>(new FmProgressDialog(context.get()));
      progressDialog.get().show();
    }
  }

  private void hideProgress() {
    if (progressDialog != null && progressDialog.get() != null && progressDialog.get().isShowing()) {
      progressDialog.get().dismiss();
    }
  }

  private void checkVzcAuthLogin(LoginResult loginResult) {
    // The background result is replaced with FAILURE_FORCE_LOGOUT whenever the auth helper reports
    // no login.
    if (!authHelper.isLoggedIn()) {
      proceedWithPostExecute(LoginResult.FAILURE_FORCE_LOGOUT);
    } else {
      initPermissionsRepository();
      checkOnlinePermissions(loginResult);
    }
  }

  private void initPermissionsRepository() {
    PermissionApi service = PermissionApi.Companion.instance();
    permissionRepository = new PermissionRepository(service, AppPreferences.get());
  }

  private void checkOnlinePermissions(final LoginResult loginResult) {
    // The repository was built just before this call, so on the current path it is never null.
    if (permissionRepository != null) {
      // The boolean from the permission check is ignored; the original login result is reported
      // whatever it returns.
      permissionRepository.checkPermission(PermissionType.REVEAL_NOW, aBoolean -> {
        proceedWithPostExecute(loginResult);
        // The callback is a Kotlin function returning Unit, so it must return Unit.INSTANCE.
        return Unit.INSTANCE;
      });
    } else {
      proceedWithPostExecute(loginResult);
    }
  }

  private void proceedWithPostExecute(LoginResult loginResult) {
    try {
      hideProgress();
    } catch (Exception e) {
      AppUIShareData.getInstance().trackError(EVENT_EXECUTION_ERROR, e.getMessage());
    }
    try {
      if (taskCompleteListener.get() != null) {
        taskCompleteListener.get().onTaskComplete(loginResult.getValue());
      }
    } catch (Exception e) {
      // Failures while notifying are logged, not rethrown. A failed dismiss does not stop the
      // listener from being told.
      AppUIShareData.getInstance().trackError(EVENT_EXECUTION_ERROR, e.getMessage());
    }
  }
}

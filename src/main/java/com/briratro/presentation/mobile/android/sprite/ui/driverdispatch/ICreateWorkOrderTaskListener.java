/*
 * Callbacks through which creating a work order reports its outcome, one method per result,
 * covering success, refusal, failure and lost connectivity.
 */
package com.briratro.presentation.mobile.android.sprite.ui.driverdispatch;

public interface ICreateWorkOrderTaskListener {
    void onCreateWorkOrderSuccess();

    void onCreateWorkOrderConflict();

    void onCreateWorkOrderForbidden();

    void onCreateWorkOrderDriverAccessDenied();

    void onCreateWorkOrderFail();

    void onCreateWorkOrderNoConnectivity();
}

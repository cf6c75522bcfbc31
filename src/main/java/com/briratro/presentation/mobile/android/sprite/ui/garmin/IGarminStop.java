package com.briratro.presentation.mobile.android.sprite.ui.garmin;

/**
 * The send-stop screen that AtvGarminStopController reports the sending to.
 */
public interface IGarminStop {
    void prepareForSendStop();

    void sendStopSuccess();

    void sendStopFail();
}

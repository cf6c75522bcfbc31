/*
 * Callbacks a journey list screen receives while journeys for the chosen day load: progress shown,
 * ready, empty or failed.
 */
package com.briratro.presentation.mobile.android.sprite.ui.replay;

public interface IReplayJourneyList {
    public void reportReady();
    public void reportEmpty(String resultMessage);
    public void reportFailed(String resultMessage);
    public void showProgressDialog();
}

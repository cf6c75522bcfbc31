/*
 * Callbacks for a vehicle list around a journey download: before it starts, on success, on
 * failure.
 */
package com.briratro.presentation.mobile.android.sprite.ui.replay;

public interface IReplayVehicleList {
    public void prepareForJourneyDownload();
    public void downloadComplete();
    public void downloadFailed();
}

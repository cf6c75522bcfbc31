/*
 * Single callback telling the map screen that places for its region have arrived.
 */
package com.briratro.presentation.mobile.android.sprite.ui.replay;

public interface IReplayMap {
    public void getPlaceListInRegionComplete();
}

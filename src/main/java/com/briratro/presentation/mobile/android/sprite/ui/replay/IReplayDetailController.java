/*
 * Adds access to the replayed journey and its vehicle on top of the list-controller contract
 * shared with other screens.
 */
package com.briratro.presentation.mobile.android.sprite.ui.replay;

import com.briratro.presentation.mobile.android.sprite.model.local.Journey;
import com.briratro.presentation.mobile.android.sprite.model.local.Vehicle;
import com.briratro.presentation.mobile.android.sprite.ui.IListController;

public interface IReplayDetailController extends IListController{
    public Journey getJourney();
    public Vehicle getVehicle();
}

/*
 * Group tree variant that hides Confirm when the entity has too many vehicles and the selected
 * groups either reach MIN_ENTERPRISE_VEHICLE_COUNT vehicles or are empty.
 */
package com.briratro.presentation.mobile.android.sprite.ui.group;

import com.briratro.presentation.mobile.android.sprite.DataManager;
import com.briratro.presentation.mobile.android.sprite.model.local.Entity;

public class FragmentGroupTreeForLiveMap extends FragmentGroupTree {

    @Override
    protected boolean shouldHideConfirmButton() {
        return DataManager.getInstance().getEntity().hasTooManyVehicles()
                && (appUIShareData.getVehicleCountInSelectedGroups() >= Entity.MIN_ENTERPRISE_VEHICLE_COUNT
                || appUIShareData.getSelectedGroups().isEmpty());
    }
}

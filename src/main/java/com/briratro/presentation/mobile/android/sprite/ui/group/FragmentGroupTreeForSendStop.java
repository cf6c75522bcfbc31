/*
 * Group tree variant that hides Confirm when the entity has too many drivers and the selected
 * groups either reach MIN_ENTERPRISE_DRIVER_COUNT drivers or are empty.
 */
package com.briratro.presentation.mobile.android.sprite.ui.group;

import com.briratro.presentation.mobile.android.sprite.DataManager;
import com.briratro.presentation.mobile.android.sprite.model.local.Entity;

public class FragmentGroupTreeForSendStop extends FragmentGroupTree {

    @Override
    protected boolean shouldHideConfirmButton() {
        return DataManager.getInstance().getEntity().hasTooManyDrivers()
                && (appUIShareData.getDriverCountInSelectedGroups() >= Entity.MIN_ENTERPRISE_DRIVER_COUNT
                || appUIShareData.getSelectedGroups().isEmpty());
    }
}

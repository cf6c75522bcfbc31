package com.briratro.presentation.mobile.android.sprite.ui.group;

import com.briratro.presentation.mobile.android.sprite.DataManager;

public class FragmentGroupTreeForSendStop extends FragmentGroupTree {

    /**
     * Hides Confirm on large accounts when the selection is empty or holds 500 or more drivers:
     * 499 shows it, 500 hides it.
     */
    @Override
    protected boolean shouldHideConfirmButton() {
        return DataManager.getInstance().getEntity().hasTooManyDrivers()
                && (appUIShareData.getDriverCountInSelectedGroups() >= 500
                || appUIShareData.getSelectedGroups().isEmpty());
    }
}

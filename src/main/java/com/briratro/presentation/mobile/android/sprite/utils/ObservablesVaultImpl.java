/*
 * Holds objects under integer keys for a one-time hand-off: store returns a new key, and
 * retrieveWithKey removes the entry as it reads it.
 */
package com.briratro.presentation.mobile.android.sprite.utils;

import android.util.SparseArray;

import javax.inject.Inject;

public class ObservablesVaultImpl implements ObservablesVault {

    /**
     * Static, so keys stay unique across every vault instance in the process even though each
     * instance has its own map.
     */
    private static int nextKey = 1;
    private SparseArray<SafeDepositBox> vault = new SparseArray<>();

    @Inject
    public ObservablesVaultImpl() {}

    @Override
    public int store(SafeDepositBox safeDepositBox) {
        vault.put(nextKey, safeDepositBox);
        return nextKey++;
    }

    @Override
    public SafeDepositBox retrieveWithKey(int i) {
        SafeDepositBox safeDepositBox = vault.get(i);
        vault.remove(i);

        if (safeDepositBox == null) {
            // An unknown or already retrieved key gives an empty box instead of null.
            return new SafeDepositBox.Empty();
        }
        return safeDepositBox;
    }

}

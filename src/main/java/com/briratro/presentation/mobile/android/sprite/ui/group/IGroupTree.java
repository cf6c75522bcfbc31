package com.briratro.presentation.mobile.android.sprite.ui.group;

/**
 * Interface for Group Tree UI callback
 */
public interface IGroupTree {

    /**
     * Receives the number of groups currently selected.
     */
    void onUpdateSelection(int totalSelected);

}

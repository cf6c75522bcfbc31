/*
 * Callbacks a controller uses to close the screen and to refresh the search results it shows.
 */
package com.briratro.presentation.mobile.android.sprite.ui.driverdispatch.workorder;

public interface IWorkOrderCreation {

    void finish();

    void updateSearchResults();

}

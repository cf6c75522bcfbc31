/*
 * Declares two callbacks: setting up the list view and handling finished position-address
 * resolution.
 */
package com.briratro.presentation.mobile.android.sprite.ui.livemap;

public interface IVehicle {
    void setupListView();
    void resolvePositionAddressTaskComplete();
}

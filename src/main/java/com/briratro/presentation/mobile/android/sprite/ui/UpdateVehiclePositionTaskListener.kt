/*
 * Callback with no arguments, called when vehicle position updates complete.
 */
package com.briratro.presentation.mobile.android.sprite.ui

interface UpdateVehiclePositionTaskListener {
    fun onUpdateVehiclePositionsComplete()
}

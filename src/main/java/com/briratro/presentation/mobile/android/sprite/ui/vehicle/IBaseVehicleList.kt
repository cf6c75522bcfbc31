/*
 * Callback contract for being told that filtering has finished.
 */
package com.briratro.presentation.mobile.android.sprite.ui.vehicle

interface IBaseVehicleList {
    fun notifyFilterComplete()
}

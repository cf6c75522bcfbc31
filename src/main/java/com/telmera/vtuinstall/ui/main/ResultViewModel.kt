/*
 * Holds the outcome of an installation, starting as NotFinalized until an update method runs. Each
 * update replaces the previous result, so the last call decides what getCurrentResult returns.
 */
package com.telmera.vtuinstall.ui.main

import androidx.lifecycle.ViewModel

import com.telmera.vtuinstall.access.model.VehicleResult
import com.telmera.vtuinstall.access.model.VsiInstallationResult

class ResultViewModel : ViewModel() {

    private var installationResult: VsiInstallationResult = VsiInstallationResult.NotFinalized

    fun getCurrentResult(): VsiInstallationResult {
        return installationResult
    }

    fun updateSuccessResult(vehicle: VehicleResult) {
        installationResult = VsiInstallationResult.Success(vehicle)
    }

    fun updateFailResult() {
        installationResult = VsiInstallationResult.Fail
    }

    fun closeWithError(title: String, message: String) {
        installationResult = VsiInstallationResult.Error(title, message)
    }
}

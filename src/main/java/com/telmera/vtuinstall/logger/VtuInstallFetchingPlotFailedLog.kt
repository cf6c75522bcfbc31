/*
 * Logs a failed plot fetch and stores the error message under the VTUInstall_error property key.
 */
package com.telmera.vtuinstall.logger

class VtuInstallFetchingPlotFailedLog(val errorMessage: String) : VtuInstallLog(
    event = "VTUInstall_fetchingPlotFailed"
) {
    init {
        properties[ERROR_MESSAGE] = errorMessage
    }

    companion object {
        const val ERROR_MESSAGE = "VTUInstall_error"
    }
}

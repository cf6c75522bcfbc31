/*
 * Logs a successful plot fetch and stores the elapsed time, as a Long, under
 * VTUInstall_timeElapsed.
 */
package com.telmera.vtuinstall.logger

class VtuInstallFetchingPlotSuccessLog(val elapsedTime: Long) : VtuInstallLog(
    event = "VTUInstall_fetchingPlotSuccess"
) {
    companion object {
        const val ELAPSED_TIME = "VTUInstall_timeElapsed"
    }

    init {
        properties[ELAPSED_TIME] = elapsedTime
    }
}

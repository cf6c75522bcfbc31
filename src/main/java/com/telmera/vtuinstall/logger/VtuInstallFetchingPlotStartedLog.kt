/*
 * Event-only log marking the start of a plot fetch, with no properties.
 */
package com.telmera.vtuinstall.logger

class VtuInstallFetchingPlotStartedLog : VtuInstallLog(
    event = "VTUInstall_fetchingPlotStarted"
)

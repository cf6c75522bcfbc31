/*
 * Event-only log marking the start of the install, with no properties.
 */
package com.telmera.vtuinstall.logger

class VtuInstallStartedLog : VtuInstallLog(
    event = "VTUInstall_started"
)

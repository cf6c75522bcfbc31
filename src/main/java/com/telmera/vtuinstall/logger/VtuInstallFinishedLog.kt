/*
 * Event-only log marking the end of the install, with no properties.
 */
package com.telmera.vtuinstall.logger

class VtuInstallFinishedLog : VtuInstallLog(
    event = "VTUInstall_finished"
)

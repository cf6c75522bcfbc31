/*
 * Event-only log sent when the install is dismissed, with no properties.
 */
package com.telmera.vtuinstall.logger

class VtuInstallDismissedLog : VtuInstallLog(
    event = "VTUInstall_dismissed"
)

/*
 * Event-only log sent when the install is cancelled, with no properties.
 */
package com.telmera.vtuinstall.logger

class VtuInstallCancelledLog : VtuInstallLog(
    event = "VTUInstall_cancelled"
)

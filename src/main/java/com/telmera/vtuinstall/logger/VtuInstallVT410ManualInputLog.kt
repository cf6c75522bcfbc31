/*
 * Event-only log with a fixed manual-input event name and no properties.
 */
package com.telmera.vtuinstall.logger

class VtuInstallVT410ManualInputLog : VtuInstallLog(
    event = "VTUInstall_VT410ManualInput"
)

/*
 * Event-only log with a fixed manual-input event name and no properties.
 */
package com.telmera.vtuinstall.logger

class VtuInstallCalAmp3030ManualInputLog : VtuInstallLog(
    event = "VTUInstall_Calamp3030ManualInput"
)

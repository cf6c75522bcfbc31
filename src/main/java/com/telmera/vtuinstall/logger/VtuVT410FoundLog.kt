/*
 * Event-only log with a fixed device-found event name and no properties.
 */
package com.telmera.vtuinstall.logger

class VtuVT410FoundLog : VtuInstallLog(
    event = "VTUInstall_VT410Found"
)

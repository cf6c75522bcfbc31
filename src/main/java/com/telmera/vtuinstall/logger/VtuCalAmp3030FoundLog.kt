/*
 * Event-only log: a fixed event name and the base class's empty property map.
 */
package com.telmera.vtuinstall.logger

class VtuCalAmp3030FoundLog : VtuInstallLog(
    event = "VTUInstall_Calamp3030Found"
)

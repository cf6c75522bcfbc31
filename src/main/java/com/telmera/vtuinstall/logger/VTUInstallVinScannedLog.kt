/*
 * Logs a vinScanned entry by setting only pageName, so the other constructor parameters keep their
 * defaults.
 */
package com.telmera.vtuinstall.logger

class VTUInstallVinScannedLog  : VtuInstallLog(
    pageName = "VTUInstall_vinScanned"
)

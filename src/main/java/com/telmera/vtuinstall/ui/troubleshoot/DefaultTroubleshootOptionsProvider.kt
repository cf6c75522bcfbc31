/*
 * Two fixed lists of troubleshooting options; the second also lets the installer postpone or fail
 * the installation.
 */
package com.telmera.vtuinstall.ui.troubleshoot

val installationTroubleshoot = arrayOf(
    TroubleshootOption.TryAgain,
    TroubleshootOption.ContactSupport,
)

val installationTroubleshootAllowFailure = arrayOf(
    TroubleshootOption.TryAgain,
    TroubleshootOption.ContactSupport,
    TroubleshootOption.InstallLater,
    TroubleshootOption.FailInstallation
)

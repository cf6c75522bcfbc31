package com.telmera.vtuinstall.ui.troubleshoot

fun getInstallationTroubleshoot() = arrayOf(
    TroubleshootOption.TryAgain,
    TroubleshootOption.ContactSupport,
)

/**
 * Same first two options as getInstallationTroubleshoot, plus InstallLater and FailInstallation.
 */
fun getInstallationTroubleshootAllowFailure() = arrayOf(
    TroubleshootOption.TryAgain,
    TroubleshootOption.ContactSupport,
    TroubleshootOption.InstallLater,
    TroubleshootOption.FailInstallation
)

/*
 * Builds two yes/no alert dialogs through DialogUtil, taking titles, messages and button labels
 * from string resources. Each button calls the caller's lambda, which gets neither the dialog nor
 * the button index. Both dialogs have the same try-again second button and differ only in the
 * first.
 */
package com.telmera.vtuinstall.ui.vtuscan

import android.content.Context
import com.telmera.vtuinstall.R
import com.telmera.vtuinstall.ui.util.DialogUtil

/**
 * The dialogs shown when an identified tracking unit cannot be used.
 */
object TrackerDialogHelper {

    /**
     * Used when the unit could not be found; the first button leads to troubleshooting.
     */
    fun trackerNotFound(context: Context, onTroubleshootButtonTapped: () -> Unit, onTryAgainTapped: () -> Unit) =
        DialogUtil.displayYesNoAlertDialog(
            context = context,
            title = context.getString(R.string.vtuDialog_deviceNotFound_title),
            message = context.getString(R.string.vtuDialog_deviceNotFound_message),
            firstButton = context.getString(R.string.vtuDialog_troubleshoot),
            firstButtonListener = { _, _ -> onTroubleshootButtonTapped() },
            secondButton = context.getString(R.string.all_tryAgain),
            secondButtonListener = { _, _ -> onTryAgainTapped() },
        )

    /**
     * Used when the unit's transfer is not allowed; the first button contacts support.
     */
    fun transferenceDetected(context: Context, onCallSupportTapped: () -> Unit, onTryAgainTapped: () -> Unit) =
        DialogUtil.displayYesNoAlertDialog(
            context = context,
            title = context.getString(R.string.vtuDialog_transferNotAllowed_title),
            message = context.getString(R.string.vtuDialog_transferNotAllowed_message),
            firstButton = context.getString(R.string.all_contact_support),
            firstButtonListener = { _, _ -> onCallSupportTapped() },
            secondButton = context.getString(R.string.all_tryAgain),
            secondButtonListener = { _, _ -> onTryAgainTapped() },
        )
}

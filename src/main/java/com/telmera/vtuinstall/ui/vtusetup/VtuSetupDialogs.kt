/*
 * Builds the two alert dialogs used during setup, each with its own theme style. The dialogs are
 * returned already created but not shown, so the caller decides when to call show().
 */
package com.telmera.vtuinstall.ui.vtusetup

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.telmera.vtuinstall.R

object VtuSetupDialogs {
    /**
     * The body comes from an inflated custom layout with no parent. The negative button only
     * dismisses, and the positive button runs the supplied callback, so any exit or discard work
     * belongs to that callback.
     */
    fun createDiscardDialog(context: Context, onPositiveButtonClicked: () -> Unit): AlertDialog {
        val alertDialog =
            AlertDialog.Builder(context, R.style.VtuInstallTheme_Dialog_ExitSetup)
                .setView(
                    LayoutInflater.from(context).inflate(R.layout.vtu_selfinstall_custom_dialog_layout, null)
                )
                .setNegativeButton(R.string.vtuSetup_discardDialog_negative) { dialog, _ ->
                    dialog.dismiss()
                }
                .setPositiveButton(R.string.vtuSetup_discardDialog_positive) { _, _ ->
                    onPositiveButtonClicked()
                }
                .create()
        return alertDialog
    }

    /**
     * Uses only a fixed title and message from resources, so every error shows the same text, and
     * OK just closes it.
     */
    fun createGenericErrorDialog(context: Context): AlertDialog {
        return AlertDialog.Builder(context, R.style.VtuInstallTheme_Dialog_Alert)
            .setTitle(R.string.vtuSetup_genericErrorDialog_title)
            .setMessage(R.string.vtuSetup_genericErrorDialog_message)
            .setPositiveButton(R.string.all_ok) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
    }
}

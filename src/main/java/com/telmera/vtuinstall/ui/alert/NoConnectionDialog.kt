/*
 * Shows a fixed no-connection alert with a single OK button and forwards its dismissal to an
 * optional listener.
 */
package com.telmera.vtuinstall.ui.alert

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.telmera.vtuinstall.R

/**
 * Tells the user that there is no network connection; the listener runs when it is dismissed.
 */
class NoConnectionDialog : DialogFragment() {

    /**
     * This is a plain field that is not saved with the fragment, so a dialog restored after
     * recreation has no listener until one is set again.
     */
    private var onDismissListener: DialogInterface.OnDismissListener? = null

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        onDismissListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext(), R.style.VtuInstallTheme_Dialog_Alert_BlueButtons)
            .setTitle(R.string.all_noConnection_title)
            .setMessage(R.string.all_noConnection_message)
            .setPositiveButton(R.string.all_okay, null)
            .create()

    override fun onDismiss(dialog: DialogInterface) {
        // The fragment's own dismissal runs first; the listener then receives the same dialog, and
        // a null listener is skipped.
        super.onDismiss(dialog)
        onDismissListener?.onDismiss(dialog)
    }

    companion object {
        fun newInstance() = NoConnectionDialog()
    }
}

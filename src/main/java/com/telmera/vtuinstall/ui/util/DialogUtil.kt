/*
 * Builds and shows the app's alert dialogs from one place. The yes/no and single-button methods
 * set title, message, buttons and dismiss listener on an AlertDialog.Builder themed by a Style id,
 * show it, and return the Builder. The error and professional-installation methods fill those in
 * from string resources and delegate. The no-connection case instead shows a NoConnectionDialog
 * fragment through the given FragmentManager.
 */
package com.telmera.vtuinstall.ui.util

import android.content.Context
import android.content.DialogInterface

import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager

import com.telmera.vtuinstall.R
import com.telmera.vtuinstall.ui.alert.NoConnectionDialog

object DialogUtil {

    fun displayNoConnectionDialog(
        fragmentManager: FragmentManager,
        onDismissListener: DialogInterface.OnDismissListener? = null
    ) {
        val dialog = NoConnectionDialog.newInstance()
        dialog.setOnDismissListener(onDismissListener)
        // The dialog is shown as a fragment transaction, so the FragmentManager must not have
        // saved its state yet.
        dialog.show(fragmentManager, " NoConnectionDialog-TAG")
    }

    /**
     * The first button becomes the negative button and the second the positive one. With
     * setCancelable(false), back press and outside touch do nothing, so only a button or a
     * programmatic dismiss closes it. Returns the Builder, since apply yields its receiver.
     */
    fun displayYesNoAlertDialog(
        context: Context,
        title: String = "",
        message: String = "",
        firstButton: String? = null,
        firstButtonListener: DialogInterface.OnClickListener? = null,
        secondButton: String? = null,
        secondButtonListener: DialogInterface.OnClickListener? = null,
        onDismissListener: DialogInterface.OnDismissListener? = null,
        @StyleRes styleRes: Int = Style.BLUE_POSITIVE_RED_NEGATIVE_BUTTONS
    ) = AlertDialog.Builder(context, styleRes).apply {
        setTitle(title)
        setMessage(message)
        setNegativeButton(firstButton, firstButtonListener)
        setPositiveButton(secondButton, secondButtonListener)
        setOnDismissListener(onDismissListener)
        setCancelable(false)

        create()
        show()
    }

    /**
     * Shows one Try again button whose click calls tryAgain, which does nothing by default; this
     * dialog stays cancelable.
     */
    fun displayUnexpectedErrorDialog(
        context: Context,
        tryAgain: () -> Unit = {}
    ) = displayAlertDialog(
        context = context,
        title = context.getString(R.string.all_error),
        message = context.getString(R.string.vtuSetup_unexpectedError),
        positiveText = context.getString(R.string.all_tryAgain),
        positiveListener = { _: DialogInterface, _: Int -> tryAgain() },
        styleRes = Style.BLUE_POSITIVE_BLUE_NEGATIVE_BUTTONS
    )

    fun displayAlertDialog(
        context: Context,
        title: String = "",
        message: String = "",
        positiveText: String? = null,
        positiveListener: DialogInterface.OnClickListener? = null,
        onDismissListener: DialogInterface.OnDismissListener? = null,
        @StyleRes styleRes: Int = Style.BLUE_POSITIVE_BLUE_NEGATIVE_BUTTONS
    ) = AlertDialog.Builder(context, styleRes).apply {
        setTitle(title)
        setMessage(message)
        setPositiveButton(positiveText, positiveListener)
        setOnDismissListener(onDismissListener)

        create()
        show()
    }

    /**
     * The positive listener and positive string go to the first, negative-side button, and the
     * negative ones to the second.
     */
    fun displayProfessionalInstallationDialog(
        context: Context,
        positiveListener: DialogInterface.OnClickListener? = null,
        negativeListener: DialogInterface.OnClickListener? = null,
        onDismissListener: DialogInterface.OnDismissListener? = null
    ) {
        displayYesNoAlertDialog(
            context = context,
            title = context.getString(R.string.profInstallReq_alert_title),
            message = context.getString(R.string.profInstallReq_alert_message),
            firstButton = context.getString(R.string.profInstallReq_alert_positiveButton),
            firstButtonListener = positiveListener,
            secondButton = context.getString(R.string.profInstallReq_alert_negativeButton),
            secondButtonListener = negativeListener,
            onDismissListener = onDismissListener,
            styleRes = Style.BLUE_POSITIVE_BLUE_NEGATIVE_BUTTONS
        )
    }

    /**
     * Theme ids for AlertDialog.Builder: the yes/no dialog defaults to the first, and every other
     * dialog here uses the second.
     */
    object Style {
        @StyleRes
        val BLUE_POSITIVE_RED_NEGATIVE_BUTTONS = R.style.VtuInstallTheme_Dialog_Alert

        @StyleRes
        val BLUE_POSITIVE_BLUE_NEGATIVE_BUTTONS = R.style.VtuInstallTheme_Dialog_Alert_BlueButtons
    }
}

/*
 * A closed set of troubleshooting entries, each a singleton holding string resource ids for a
 * title and message, a drawable id, and whether it offers an action. Because the class is sealed
 * and Parcelable, entries can travel in bundles and be matched exhaustively.
 * TroubleshootViewHolder shows the title, message and icon, and adds an action button only when
 * hasClickAction is true.
 */
package com.telmera.vtuinstall.ui.troubleshoot

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.telmera.vtuinstall.R

import kotlinx.android.parcel.Parcelize

/**
 * hasClickAction defaults to true. Only TryDifferentDevice and TryAgainNoAction pass false.
 */
sealed class TroubleshootOption(
    @StringRes val title: Int,
    @StringRes val message: Int,
    @DrawableRes val icon: Int,
    val hasClickAction: Boolean = true
) : Parcelable {

    /**
     * Instructs the user to contact support.
     */
    @Parcelize
    object ContactSupport : TroubleshootOption(
        R.string.all_contact_support,
        R.string.all_contact_support_if_having_trouble,
        R.drawable.ic_phone,
    )

    @Parcelize
    object InstallLater : TroubleshootOption(
        R.string.troubleshoot_installLater_title,
        R.string.troubleshoot_installLater_message,
        R.drawable.ic_clock
    )

    @Parcelize
    object FailInstallation : TroubleshootOption(
        R.string.troubleshoot_failInstallation_title,
        R.string.troubleshoot_failInstallation_message,
        R.drawable.ic_attention
    )

    @Parcelize
    object TryDifferentDevice : TroubleshootOption(
        R.string.vtuScan_troubleshootOptions_tryDifferent_title,
        R.string.vtuScan_troubleshootOptions_tryDifferent_message,
        R.drawable.ic_attention,
        hasClickAction = false
    )

    /**
     * TryAgainNoAction copies these three values, so editing them changes both entries.
     */
    @Parcelize
    object TryAgain : TroubleshootOption(
        R.string.vtuScan_troubleshootOptions_tryAgain_title,
        R.string.vtuScan_troubleshootOptions_tryAgain_message,
        R.drawable.ic_try_again,
    )

    // Same content as TryAgain, but without the action button.
    @Parcelize
    object TryAgainNoAction : TroubleshootOption(
        TryAgain.title,
        TryAgain.message,
        TryAgain.icon,
        hasClickAction = false
    )
}

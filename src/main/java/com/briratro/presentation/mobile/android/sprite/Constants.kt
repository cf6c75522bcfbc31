/*
 * Holds a one-day (86400 s) user verification interval and an icon flag.
 */
package com.briratro.presentation.mobile.android.sprite

object Constants {
    const val user_verification_frequency_seconds = 86400
    const val IS_CHANGES_TO_LOST_SIGNAL_ICON = false
}

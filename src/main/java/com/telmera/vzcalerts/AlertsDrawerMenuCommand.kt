/*
 * A drawer menu entry: title and icon resources plus an action run with a context.
 */
package com.telmera.vzcalerts

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

interface AlertsDrawerMenuCommand {
    @StringRes
    fun titleResId():Int

    @DrawableRes
    fun imageResId():Int

    fun execute(context: Context)
}

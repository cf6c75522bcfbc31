/*
 * Defines the drawer item contract that the converter functions wrap for each module.
 */
package com.briratro.presentation.mobile.android.sprite

import android.content.Context

interface GenericDrawerMenuCommand {
    fun execute(context: Context)
    fun titleResId(): Int
    fun imageResId(): Int
}

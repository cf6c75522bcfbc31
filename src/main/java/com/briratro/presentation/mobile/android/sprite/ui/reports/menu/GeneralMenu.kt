/*
 * A drawer menu command that, when executed, starts whichever Activity class it was constructed
 * with, through an explicit Intent built from the caller's context.
 */
package com.briratro.presentation.mobile.android.sprite.ui.reports.menu

import android.content.Context
import android.content.Intent

import com.briratro.presentation.mobile.android.sprite.GenericDrawerMenuCommand

class GeneralMenu(private val menuTitle: Int, private val menuImage: Int, private val clazz: Class<out Any?>) : GenericDrawerMenuCommand {

    override fun execute(context: Context) {
        context.startActivity(Intent(context, clazz))
    }

    override fun titleResId(): Int = menuTitle

    override fun imageResId(): Int = menuImage
}

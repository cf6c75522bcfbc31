/*
 * A drawer menu command that returns to the AtvHome screen and supplies its title and image ids to
 * the drawer.
 */
package com.briratro.presentation.mobile.android.sprite.ui.reports.menu

import android.content.Context
import android.content.Intent

import com.briratro.presentation.mobile.android.sprite.GenericDrawerMenuCommand
import com.briratro.presentation.mobile.android.sprite.ui.home.AtvHome

class HomeMenu(private val menuTitle: Int,
               val menuImage: Int) : GenericDrawerMenuCommand {

    override fun execute(context: Context) {
        var intent = Intent(context, AtvHome::class.java)
        // If AtvHome is already in the task, CLEAR_TOP finishes the activities above it instead of
        // stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        context.startActivity(intent)
    }

    override fun titleResId(): Int = menuTitle

    override fun imageResId(): Int = menuImage
}

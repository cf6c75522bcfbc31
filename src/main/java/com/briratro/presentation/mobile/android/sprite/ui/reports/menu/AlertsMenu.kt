/*
 * A drawer menu command that reports its constructor-supplied title and image resource ids and,
 * when executed, starts the alerts helper module obtained from the application object.
 */
package com.briratro.presentation.mobile.android.sprite.ui.reports.menu

import android.content.Context

import com.briratro.presentation.mobile.android.sprite.GenericDrawerMenuCommand
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData

class AlertsMenu(private val menuTitle: Int,
                 private val menuImage: Int) : GenericDrawerMenuCommand {
    override fun execute(context: Context) {
        // The application context is cast to AppUIShareData, so an application class that does not
        // implement it throws ClassCastException here.
        val vzcAlert = (context.applicationContext as AppUIShareData).getVzcAlertsHelper()
        vzcAlert.startModule(context)
    }

    override fun titleResId(): Int = menuTitle

    override fun imageResId(): Int = menuImage
}

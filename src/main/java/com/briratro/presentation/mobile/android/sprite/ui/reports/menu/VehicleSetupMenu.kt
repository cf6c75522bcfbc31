/*
 * A drawer menu command that starts the module from getVtuInstallHelper, passing it the calling
 * activity.
 */
package com.briratro.presentation.mobile.android.sprite.ui.reports.menu

import android.app.Activity
import android.content.Context

import com.briratro.presentation.mobile.android.sprite.GenericDrawerMenuCommand
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData

class VehicleSetupMenu(private val menuTitle: Int,
                       private val menuImage: Int) : GenericDrawerMenuCommand {

    override fun execute(context: Context) {
        // The context must be an Activity, or this cast throws ClassCastException; that activity
        // is what startModule receives.
        val activity = context as Activity
        // The application must implement AppUIShareData for this cast to succeed.
        val vtuInstallHelper = (activity.application as AppUIShareData).getVtuInstallHelper()
        vtuInstallHelper.startModule(activity)
    }

    override fun imageResId(): Int = menuImage

    override fun titleResId(): Int = menuTitle
}

/*
 * A drawer menu command holding title and image resource ids; executing it asks the
 * VZCDashboardCoordinator singleton to launch the dashboard from the given context.
 */
package com.briratro.presentation.mobile.android.sprite.ui.reports.menu

import android.content.Context

import com.briratro.presentation.mobile.android.sprite.GenericDrawerMenuCommand
import com.telmera.vzcdashboard.VZCDashboardCoordinator

class DashboardMenu(private val menuTitle: Int,
                    private val menuImage: Int) : GenericDrawerMenuCommand {
    override fun execute(context: Context) {
        VZCDashboardCoordinator.getInstance().launchDashboard(context)
    }

    override fun titleResId(): Int = menuTitle

    override fun imageResId(): Int = menuImage
}

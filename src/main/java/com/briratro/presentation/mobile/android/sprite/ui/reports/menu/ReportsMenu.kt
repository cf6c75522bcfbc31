/*
 * A drawer menu command that launches reports through the ReportCoordinator singleton; because of
 * the ?. call, nothing is launched when getInstance returns null.
 */
package com.briratro.presentation.mobile.android.sprite.ui.reports.menu

import android.content.Context

import com.briratro.presentation.mobile.android.sprite.GenericDrawerMenuCommand
import com.telmera.reportsmodule.feature.access.ReportCoordinator

class ReportsMenu(private val menuTitle: Int,
                  private val menuImage: Int) : GenericDrawerMenuCommand {
    override fun execute(context: Context) {
        (ReportCoordinator.getInstance())?.launchReports(context)
    }

    override fun titleResId(): Int = menuTitle

    override fun imageResId(): Int = menuImage
}

/*
 * Adapts the app's GenericDrawerMenuCommand items to the drawer-menu command interfaces of the
 * reports, alerts and dashboard modules. Each function returns a new list of the same size and
 * order as its input, with every item wrapped in an anonymous object. That object forwards the
 * execute, title and image calls to the wrapped item. The three functions differ only in the
 * module interface they target.
 */
package com.briratro.presentation.mobile.android.sprite

import android.content.Context
import com.telmera.reportsmodule.DrawerMenuCommand
import com.telmera.vzcalerts.AlertsDrawerMenuCommand
import com.telmera.vzcdashboard.ui.DashboardDrawerMenuCommand

fun getReportItems(genericItemList: List<GenericDrawerMenuCommand>): List<DrawerMenuCommand> {
    val itemList = ArrayList<DrawerMenuCommand>(genericItemList.size)
    for (item in genericItemList) {
        itemList.add(
            object : DrawerMenuCommand {
                override fun execute(context: Context) {
                    item.execute(context)
                }

                // The reports interface names this method title(), so it is mapped onto the
                // generic item's titleResId().
                override fun title(): Int {
                    return item.titleResId()
                }

                override fun imageResId(): Int {
                    return item.imageResId()
                }
            }
        )
    }
    return itemList
}

fun getAlertsItems(genericItemList: List<GenericDrawerMenuCommand>): List<AlertsDrawerMenuCommand> {
    val itemList = ArrayList<AlertsDrawerMenuCommand>(genericItemList.size)
    for (item in genericItemList) {
        itemList.add(
            object : AlertsDrawerMenuCommand {
                override fun execute(context: Context) {
                    item.execute(context)
                }

                override fun titleResId(): Int {
                    return item.titleResId()
                }

                override fun imageResId(): Int {
                    return item.imageResId()
                }
            }
        )
    }
    return itemList
}

fun getDashboardItems(genericItemList: List<GenericDrawerMenuCommand>): List<DashboardDrawerMenuCommand> {
    val itemList = ArrayList<DashboardDrawerMenuCommand>(genericItemList.size)
    for (item in genericItemList) {
        itemList.add(
            object : DashboardDrawerMenuCommand {
                // The dashboard interface takes a nullable Context, but the generic command needs
                // a non-null one. The !! therefore throws NullPointerException on null rather than
                // passing null through.
                override fun execute(context: Context?) {
                    item.execute(context!!)
                }

                override fun titleResId(): Int {
                    return item.titleResId()
                }

                override fun imageResId(): Int {
                    return item.imageResId()
                }
            }
        )
    }
    return itemList
}

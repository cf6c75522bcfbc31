/*
 * A drawer menu entry: it runs an action and supplies its icon and title resources.
 */
package com.telmera.vzcdashboard.ui

import android.content.Context

interface DashboardDrawerMenuCommand {
    fun execute(context: Context?)
    fun imageResId(): Int
    fun titleResId(): Int
}

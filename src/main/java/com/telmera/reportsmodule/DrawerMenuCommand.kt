/*
 * Drawer entry that gives its icon and title resource ids and runs its action with a Context.
 */
package com.telmera.reportsmodule

import android.content.Context

interface DrawerMenuCommand {
    fun execute(context: Context)
    fun imageResId(): Int
    fun title(): Int
}

/*
 * Supplies a list of drawer menu commands to show.
 */
package com.telmera.vzcalerts

interface DrawerMenuItemListProvider {
    fun getMenuItemList(): List<AlertsDrawerMenuCommand>
}

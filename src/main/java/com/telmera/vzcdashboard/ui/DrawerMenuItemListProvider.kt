/*
 * Supplies the list of command entries that make up a drawer menu.
 */
package com.telmera.vzcdashboard.ui

interface DrawerMenuItemListProvider {

    fun getMenuItemList(): List<DashboardDrawerMenuCommand>
}

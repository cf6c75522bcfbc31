package com.telmera.vzcdashboard

/**
 * Lets a list ask its controller for the item count and items by position, and report which
 * position gained focus.
 */
interface IListController {

    fun getListViewCount() : Int

    fun getListViewItem(position: Int) : Any

    fun listViewItemOnFocused(position: Int)

}

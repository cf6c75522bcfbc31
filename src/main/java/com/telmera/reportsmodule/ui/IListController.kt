/*
 * Lets a list ask its controller for the item count, an item by position, and focus changes.
 */
package com.telmera.reportsmodule.ui

interface IListController {

    fun getListViewCount(): Int

    fun getListViewItem(position: Int): Any

    fun listViewItemOnFocused(position: Int)

}

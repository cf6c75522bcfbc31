/*
 * Supplies a list view's item count, an item by position, and a callback for when an item gets
 * focus.
 */
package com.briratro.presentation.mobile.android.sprite.ui

interface IListController {
    fun getListViewCount(): Int
    fun getListViewItem(position: Int): Any
    fun listViewItemOnFocused(position: Int)
}

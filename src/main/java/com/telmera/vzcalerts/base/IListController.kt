package com.telmera.vzcalerts.base

import androidx.annotation.Nullable

/**
 * Interface adapters (CursorAdapter and ArrayAdapter descendants) will implement this interface.
 * Allows to get item and items count on adapter. CursorAdapter has getter for count, ArrayAdapter
 * doesn't. Also Adapter has getItem and doesn't have item on index
 */
internal interface IListController {

    /**
     * Get item from underlying data object. Method is applicable for
     * CursorAdapter and ArrayAdapter.
     *
     * @param position position in list
     * @return item object
     * @see .getListViewCount
     */
    @Nullable
    fun getListViewItem(position: Int): Any

    /**
     * Get adapter item count
     *
     * @return items count
     */
    fun getListViewCount(): Int

    /**
     * Position uses the same index space as getListViewItem, 0 until getListViewCount().
     */
    fun listViewItemOnFocused(position: Int)
}

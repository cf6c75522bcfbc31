/*
 * Callback for a click on an adapter item, receiving that item's data.
 */
package com.telmera.reportsmodule.feature.travelandstops

interface AdapterClickListener<in T> {
    fun onClick(itemData: T)
}

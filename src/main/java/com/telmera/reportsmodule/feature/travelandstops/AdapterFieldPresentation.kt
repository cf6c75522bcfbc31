/*
 * Supplies an adapter row's text from item data and its icon value.
 */
package com.telmera.reportsmodule.feature.travelandstops

interface AdapterFieldPresentation<in T> {
  fun getFieldValue(itemData: T): String
  fun getIconValue(): Int
}

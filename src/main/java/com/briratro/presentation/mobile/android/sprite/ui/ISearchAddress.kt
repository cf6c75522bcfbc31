/*
 * Display operations for an address search screen: clearing the search text, results and
 * selection, placing or removing one map marker, centering the map, showing results or the sad
 * path for a searched address, and toggling a progress bar.
 */
package com.briratro.presentation.mobile.android.sprite.ui

interface ISearchAddress {
    fun clearSearchText()
    fun clearSelectedAddress()
    fun clearSearchResults()
    fun addMarkerAt(latitude: Double, longitude: Double)
    fun removeCurrentMarker()
    fun displaySadPath(searchedAddress: String)
    fun displaySearchResults(searchResults: List<String>)
    fun displaySelectedAddress(selectedAddress: String)
    fun centerMapAt(latitude: Double, longitude: Double)
    fun hideProgressBar()
    fun hideSadPath()
    fun displayProgressBar()
}

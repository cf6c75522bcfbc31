/*
 * Load outcomes posted by the vehicle list source; COMPLETE states follow the first page only.
 */
package com.telmera.vtuinstall.data.network.vehicleList

enum class PagingResult {
    COMPLETE_EMPTY,
    COMPLETE_WITH_RESULT,
    ERROR,
    NETWORK_ERROR
}

/*
 * JSON body of the discovery request; Moshi generates its adapter.
 */
package com.telmera.vzcauth.network.userDiscovery

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserDiscoveryRequestBody(val username: String)

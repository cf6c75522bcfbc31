/*
 * Paging query for the vehicle list, serialised by Moshi under capitalised JSON names and passable
 * in Bundles as a Parcelable.
 */
package com.telmera.vtuinstall.data.network.vehicleList

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class VehicleListQueryRequest(
    @Json(name = "Offset")
    var offset: Int = 0,
    @Json(name = "NumberOfRecords")
    var numberOfRecords: Int = 0,
    @Json(name = "SearchBy")
    var searchBy: String = ""
) : Parcelable

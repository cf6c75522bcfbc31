/*
 * Gson-mapped mobilization status: whether the vehicle is mobilized, a status group id, a raw date
 * string, and a nested status history list.
 */
package com.telmera.mobilization.service.zaltavia

import com.google.gson.annotations.SerializedName

data class MobilizationStatusResponse(
    @SerializedName("isMobilized")
    val isMobilized: Boolean,
    @SerializedName("statusGroupId")
    val statusGroupId: Int,
    @SerializedName("createdDate")
    val createdDate: String,
    @SerializedName("MobiliseRequestStatusHistory")
    val history: List<MobiliseRequestStatusHistory>
)

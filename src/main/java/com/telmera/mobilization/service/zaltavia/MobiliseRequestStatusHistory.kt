/*
 * Gson-mapped status history entry: numeric status id, its description, and creation date as raw
 * text.
 */
package com.telmera.mobilization.service.zaltavia

import com.google.gson.annotations.SerializedName

data class MobiliseRequestStatusHistory(
    @SerializedName("statusId") val statusId: Int,
    @SerializedName("statusDescription")val statusDescription: String,
    @SerializedName("createdDate") val createdDate: String
)

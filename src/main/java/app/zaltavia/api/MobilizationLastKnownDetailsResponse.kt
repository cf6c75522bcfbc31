/*
 * Gson model for the latest zaltavia record's address and UTC modification time.
 */
package app.zaltavia.api

import com.google.gson.annotations.SerializedName

data class MobilizationLastKnownDetailsResponse(@SerializedName("formattedAddress") val formattedAddress: String?, @SerializedName("modifiedDateUtc") val modifiedDateUtc: String?)

/*
 * Models a tracker record with Moshi field names and builds one from a Vtu. boxType resolves the
 * stored boxId through BoxType.getById each time it is read.
 */
package com.telmera.vtuinstall.data.model.api.tracker

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.telmera.vtuinstall.data.model.ui.Vtu
import com.telmera.vtuinstall.ui.vtuscan.BoxType

@JsonClass(generateAdapter = true)
data class TrackerResponse(@Json(name = "esn") val esn: Long,
  @Json(name = "gsm") val gsm: Long?,
  @Json(name = "iccid") val iccid: String?,
  @Json(name = "imei") val imei: Long,
  @Json(name = "boxId") val boxId: Int,
  @Json(name = "isAssigned") val isAssigned: Boolean) {

  val boxType: BoxType
    get() = BoxType.getById(boxId)

  object Mapper {

    // Copies each Vtu field across, storing vtu.boxType.id as boxId.
    @JvmStatic fun from(vtu: Vtu): TrackerResponse =
      TrackerResponse(vtu.esn, vtu.gsm, vtu.iccid, vtu.imei, vtu.boxType.id, vtu.isAssigned)
  }
}

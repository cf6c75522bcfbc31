/*
 * Holds a vehicle's name, optional plate number and optional Base64 image.
 */
package com.telmera.vtuinstall.ui.vtusetup.vehicledetail

data class VehicleIdentityViewEntity(
    var name: String = "",
    var licensePlateNumber: String? = null,
    var base64Image: String? = null
)

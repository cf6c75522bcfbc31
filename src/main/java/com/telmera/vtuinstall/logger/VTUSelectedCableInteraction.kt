/*
 * Base click event that carries the full install context. The valueView string fills both Value
 * and View, and the box type is logged by its enum name. The product, vehicle, cable and
 * compatibility are also logged, and every null becomes an empty string.
 */
package com.telmera.vtuinstall.logger

import com.telmera.vtuinstall.ui.vtuscan.BoxType

open class VTUSelectedCableInteraction(
    target: String,
    valueView: String,
    prodType: String?,
    vtuType: BoxType?,
    vehicleMake: String?,
    cableType: String?,
    compatibilityType: String?
) : VtuInstallLog(
    event = "Interaction",
    properties = mutableMapOf(
        "Event" to "Click",
        "Target" to target,
        "Value" to valueView,
        "View" to valueView,
        "VTUProdType" to (prodType ?: ""),
        "VTUType" to (vtuType?.name ?: ""),
        "VTUVehicleType" to (vehicleMake ?: ""),
        "VTUCableType" to (cableType ?: ""),
        "VTUCompatibility" to (compatibilityType ?: "")
    )
)

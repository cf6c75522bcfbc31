/*
 * Base click event for the Y-cable screens. The same valueView string fills both Value and View,
 * and the box type is logged by its enum name. Every nullable field falls back to an empty string.
 */
package com.telmera.vtuinstall.logger

import com.telmera.vtuinstall.ui.vtuscan.BoxType

open class VTUYCableInteraction(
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

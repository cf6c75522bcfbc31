/*
 * Base click event for the VTUVehicleCompatibility view. It logs the clicked target together with
 * the box type's enum name and the product type, each empty when null.
 */
package com.telmera.vtuinstall.logger

import com.telmera.vtuinstall.ui.vtuscan.BoxType

open class VTUVehicleCompatibility(
    target: String,
    vtuType: BoxType?,
    prodType: String?
) : VtuInstallLog(
    event = "Interaction",
    properties = mutableMapOf(
        "Event" to "Click",
        "Target" to target,
        "Value" to "VTUVehicleCompatibility",
        "View" to "VTUVehicleCompatibility",
        "VTUType" to (vtuType?.name ?: ""),
        "VTUProdType" to (prodType ?: "")
    )
)

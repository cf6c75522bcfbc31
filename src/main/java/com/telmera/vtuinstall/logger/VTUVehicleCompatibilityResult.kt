/*
 * Base click event for the compatibility result view. The name parameter becomes the Target, and
 * the box type name, product type and compatibility are logged, with null values as empty strings.
 */
package com.telmera.vtuinstall.logger

import com.telmera.vtuinstall.ui.vtuscan.BoxType

open class VTUVehicleCompatibilityResult(
    name: String,
    boxType: BoxType?,
    prodType: String?,
    compatibilityType: String?
) : VtuInstallLog(
    event = "Interaction",
    properties = mutableMapOf(
        "Event" to "Click",
        "Target" to name,
        "Value" to "VTUCompatibilityResult",
        "View" to "VTUCompatibilityResult",
        "VTUType" to (boxType?.name ?: ""),
        "VTUProdType" to (prodType ?: ""),
        "VTUCompatibility" to (compatibilityType ?: "")
    )
)

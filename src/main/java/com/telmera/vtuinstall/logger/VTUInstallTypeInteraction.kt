/*
 * Base class for click logs on the install-type view. Subclasses pass the target and four nullable
 * types, and each null is logged as an empty string.
 */
package com.telmera.vtuinstall.logger

import com.telmera.vtuinstall.ui.vtuscan.BoxType

/**
 * Callers pass vtuVehicleType as vehicleMake, and it is logged under VTUVehicleType.
 */
open class VTUInstallTypeInteraction(
    target: String, prodType: String?, vtuType: BoxType?, vehicleMake: String?, compatibilityType: String?
) : VtuInstallLog(
    "Interaction",
    mutableMapOf<String, Any>(
        "Event" to "Click",
        "Target" to target,
        "Value" to "VTUInstallType",
        "View" to "VTUInstallType",
        "VTUProdType" to (prodType ?: ""),
        "VTUType" to (vtuType?.name ?: ""),
        "VTUVehicleType" to (vehicleMake ?: ""),
        "VTUCompatibility" to (compatibilityType ?: "")
    )
)

/*
 * Base class for click logs on the select-vehicle view. Subclasses pass the target, and a null
 * product type becomes an empty string.
 */
package com.telmera.vtuinstall.logger

open class VTUInstallSelectVehicle(target: String, prodType: String?) : VtuInstallLog(
    "Interaction",
    mutableMapOf<String, Any>(
        "Event" to "Click",
        "Target" to target,
        "Value" to "VTUSelectVehicle",
        "View" to "VTUSelectVehicle",
        "VTUProdType" to (prodType ?: "")
    )
)

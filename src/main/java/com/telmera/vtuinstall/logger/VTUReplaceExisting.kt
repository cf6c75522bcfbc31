/*
 * Base click event for the VTUReplaceExisting view. Subclasses pass only the clicked target, and a
 * null product type is logged as empty.
 */
package com.telmera.vtuinstall.logger

open class VTUReplaceExisting(target: String, prodType: String?) : VtuInstallLog(
    event = "Interaction",
    properties = mutableMapOf(
        "Event" to "Click",
        "Target" to target,
        "Value" to "VTUReplaceExisting",
        "View" to "VTUReplaceExisting",
        "VTUProdType" to (prodType ?: "")
    )
)

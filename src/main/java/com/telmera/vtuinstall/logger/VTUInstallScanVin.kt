/*
 * Base class for click logs on the VIN scan view. Subclasses pass only the target, Value and View
 * stay fixed, and null types become empty strings.
 */
package com.telmera.vtuinstall.logger

import com.telmera.vtuinstall.ui.vtuscan.BoxType

open class VTUInstallScanVin(
    target: String,
    vtuType: BoxType?,
    prodType: String?
) : VtuInstallLog(
    "Interaction",
    mutableMapOf<String, Any>(
        "Event" to "Click",
        "Target" to target,
        "Value" to "VTUScanVin",
        "View" to "VTUScanVin",
        "VTUType" to (vtuType?.name ?: ""),
        "VTUProdType" to (prodType ?: "")
    )
)

/*
 * Logs a click on VTUExitSetup from the install intro view. Each of the four type fields falls
 * back to an empty string when null, because the property map accepts only non-null values.
 */
package com.telmera.vtuinstall.logger

import com.telmera.vtuinstall.data.model.analytics.CaIAnalyticsData

class VTUInstallIntroVTUExitButton(data : CaIAnalyticsData) : VtuInstallLog(
    "Interaction",
    mutableMapOf<String, Any>(
        "Event" to "Click",
        "Target" to "VTUExitSetup",
        "Value" to "VTUInstallIntro",
        "View" to "VTUInstallIntro",
        "VTUProdType" to (data.prodType ?: ""),
        "VTUType" to (data.vtuType?.name ?: ""),
        "VTUVehicleType" to (data.vtuVehicleType ?: ""),
        "VTUCompatibility" to (data.vtuCompatibilityType ?: "")
    )
)

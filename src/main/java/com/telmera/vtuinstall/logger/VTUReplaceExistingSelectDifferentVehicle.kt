/*
 * Logs a click on the select-different-vehicle option of the VTUReplaceExisting view, with the
 * product type.
 */
package com.telmera.vtuinstall.logger

import com.telmera.vtuinstall.data.model.analytics.CaIAnalyticsData

class VTUReplaceExistingSelectDifferentVehicle(data: CaIAnalyticsData) : VTUReplaceExisting(
    target = "SelectDifferentVehicle", data.prodType
)

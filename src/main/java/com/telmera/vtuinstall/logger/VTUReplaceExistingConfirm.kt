/*
 * Logs a click on the confirm button of the VTUReplaceExisting view, with the product type.
 */
package com.telmera.vtuinstall.logger

import com.telmera.vtuinstall.data.model.analytics.CaIAnalyticsData

class VTUReplaceExistingConfirm(data: CaIAnalyticsData) : VTUReplaceExisting(
    target = "Confirm", data.prodType
)

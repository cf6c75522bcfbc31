/*
 * Logs a click on the back button of the VTUReplaceExisting view, with the product type.
 */
package com.telmera.vtuinstall.logger

import com.telmera.vtuinstall.data.model.analytics.CaIAnalyticsData

class VTUReplaceExistingBackButton(data: CaIAnalyticsData) : VTUReplaceExisting(
    target = "BackButton", data.prodType
)

/*
 * Logs a click on the help link of the VTUReplaceExisting view, with the product type.
 */
package com.telmera.vtuinstall.logger

import com.telmera.vtuinstall.data.model.analytics.CaIAnalyticsData

class VTUReplaceExistingHelpTracker(data: CaIAnalyticsData) : VTUReplaceExisting(
    target = "HelpReplaceTrackerLink", data.prodType
)

/*
 * Holds display and locale settings as an immutable value: the format, currency and time-zone
 * strings may be null, while the unit, country and daylight-saving choices are always set.
 */
package com.telmera.vzcdashboard.core.local.data.model

import com.telmera.vzcdashboard.data.local.CountryCode
import com.telmera.vzcdashboard.data.local.DistanceUnit
import com.telmera.vzcdashboard.data.local.FuelEfficiencyUnit
import com.telmera.vzcdashboard.data.local.SpeedUnit
import java.io.Serializable

/**
 * Java serialization of an instance also needs each unit and country type to be Serializable, or
 * writing it fails at runtime.
 */
data class Configuration(
    val dateFormat: String?,
    val timeFormat: String?,
    val currency: String?,
    val speedUnit: SpeedUnit,
    val distanceUnit: DistanceUnit,
    val countryCode: CountryCode,
    val androidTimeZoneId: String?,
    val isUseDaylightSavings: Boolean,
    val fuelEfficiencyUnit: FuelEfficiencyUnit,
    val ungroupedGroupId: Int
) : Serializable

/*
 * Converts a stored configuration row into the Configuration model. Format, currency, time-zone
 * and ungrouped-group fields are copied as they are. The stored speed, distance, country and
 * fuel-efficiency values become enum values through each enum's fromValue. Only useDaylightSavings
 * is renamed, to isUseDaylightSavings.
 */
package com.telmera.vzcdashboard.core.mapper

import com.telmera.vzcdashboard.core.local.data.ConfigurationDB
import com.telmera.vzcdashboard.core.local.data.model.Configuration
import com.telmera.vzcdashboard.data.local.CountryCode
import com.telmera.vzcdashboard.data.local.DistanceUnit
import com.telmera.vzcdashboard.data.local.FuelEfficiencyUnit
import com.telmera.vzcdashboard.data.local.SpeedUnit

class ConfigurationMapper : Mapper<ConfigurationDB, Configuration> {
    /**
     * with(input) lets the bare names below refer to the row's fields, and the return type is
     * inferred from the Configuration built here.
     */
    override fun map(input: ConfigurationDB) = with(input) {
        Configuration(
            dateFormat = dateFormat,
            timeFormat = timeFormat,
            currency = currency,
            speedUnit = SpeedUnit.fromValue(speedUnit),
            distanceUnit = DistanceUnit.fromValue(distanceUnit),
            countryCode = CountryCode.fromValue(countryCode),
            androidTimeZoneId = androidTimeZoneId,
            isUseDaylightSavings = useDaylightSavings,
            fuelEfficiencyUnit = FuelEfficiencyUnit.fromValue(fuelEfficiencyUnit),
            ungroupedGroupId = ungroupedGroupId
        )
    }
}

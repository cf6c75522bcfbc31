/*
 * Maps a PeriodTypes period code to its FuzzyDate value; YESTERDAY and LAST_WEEK map directly and
 * every other code falls back to TODAY.
 */
package com.telmera.reportsmodule.feature.utils

import com.telmera.reportsmodule.deftypes.PeriodTypes
import com.telmera.reportsmodule.model.local.FuzzyDate

object PeriodMapper {
    fun periodToFuzzy(periodType: Int) =
            when (periodType) {
                PeriodTypes.YESTERDAY.period -> FuzzyDate.YESTERDAY.value
                PeriodTypes.LAST_WEEK.period -> FuzzyDate.LAST_WEEK.value
                else -> FuzzyDate.TODAY.value
            }
}

package com.telmera.vzcauth.data

/**
 * Regions a location can sit in. The name is what LocalSharedPreferences stores; ids start at 1 and
 * travel in the selection pages' results.
 */
enum class VZCRegion {
    NorthAmerica,
    Europe,
    Development,
    EuropeTest,
    EuropeStage,
    UnitedStates,
    UnitedStatesTest,
    UnitedStatesStage,
    Performance;

    fun id() = ordinal + 1
}

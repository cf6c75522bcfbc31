/*
 * Saves one configuration response in local storage as three parts: a single configuration row
 * with a fixed id, one row per permission entry and one row per feature entry. The insert chains
 * the three DAO writes with Maybe.flatMap, so each write starts only after the previous one emits
 * a value. Reads always return that one fixed row, mapped to a Configuration model. deleteAll
 * clears all three tables.
 */
package com.telmera.vzcdashboard.core.local.repository

import com.telmera.vzcdashboard.core.local.dao.ConfigurationDao
import com.telmera.vzcdashboard.core.local.dao.FeatureDao
import com.telmera.vzcdashboard.core.local.dao.PermissionDao
import com.telmera.vzcdashboard.core.local.data.ConfigurationDB
import com.telmera.vzcdashboard.core.local.data.FeatureDB
import com.telmera.vzcdashboard.core.local.data.PermissionDB
import com.telmera.vzcdashboard.core.local.data.model.Configuration
import com.telmera.vzcdashboard.core.mapper.ConfigurationMapper
import com.telmera.vzcdashboard.core.remote.data.ConfigurationResponse
import io.reactivex.Maybe
import javax.inject.Inject

class ConfigurationLocalRepository @Inject constructor(
    private val configurationDao: ConfigurationDao,
    private val permissionDao: PermissionDao,
    private val featureDao: FeatureDao
) : LocalRepository<ConfigurationResponse, Configuration> {

    /**
     * Only the first response is used. An empty list throws IndexOutOfBoundsException, and any
     * further elements are ignored. The emitted ids come from the feature insert alone. If an
     * earlier write completes without a value, the later writes do not run and the result is
     * empty.
     */
    override fun insert(type: List<ConfigurationResponse>): Maybe<List<Long>> {
        val configuration = type[0]
        return saveConfiguration(configuration)
            .flatMap { savePermissions(configuration.permissions) }
            .flatMap { saveFeatures(configuration.features) }
    }

    /**
     * Always completes without a value, because only one configuration is kept. Callers read it
     * through getById.
     */
    override fun getAll(): Maybe<List<Configuration>> = Maybe.empty()

    // Only a single configuration row is stored, so the id argument is not used.
    override fun getById(id: Long): Maybe<Configuration> =
        configurationDao.getConfiguration(CONFIGURATION_ID).map { ConfigurationMapper().map(it) }

    /**
     * The row always gets CONFIGURATION_ID as its key, so getById can find it whatever id it is
     * given. Every other column is copied from the response as is.
     */
    private fun saveConfiguration(configuration: ConfigurationResponse): Maybe<Long> =
        configurationDao.insert(
            ConfigurationDB(
                id = CONFIGURATION_ID,
                dateFormat = configuration.dateFormat,
                timeFormat = configuration.timeFormat,
                currency = configuration.currency,
                speedUnit = configuration.speedUnit,
                distanceUnit = configuration.distanceUnit,
                countryCode = configuration.countryCode,
                androidTimeZoneId = configuration.androidTimeZoneId,
                useDaylightSavings = configuration.isUseDaylightSavings,
                fuelEfficiencyUnit = configuration.fuelEfficiencyUnit,
                ungroupedGroupId = configuration.ungroupedGroupId
            )
        )

    /**
     * Each map entry becomes one row, with the key as the code and the value as the type. For
     * example, a map with two entries produces two PermissionDB rows in one insert call. An empty
     * map passes an empty list to the DAO.
     */
    private fun savePermissions(permissions: Map<String, Int>): Maybe<List<Long>> =
        permissions.mapTo(mutableListOf()) { entry ->
            PermissionDB(permissionCode = entry.key, permissionType = entry.value)
        }.let { permissionDao.insert(it) }


    /**
     * Same conversion as for permissions, except that the Boolean value is stored in allowed.
     */
    private fun saveFeatures(features: Map<String, Boolean>): Maybe<List<Long>> =
        features.mapTo(mutableListOf()) { entry ->
            FeatureDB(featureCode = entry.key, allowed = entry.value)
        }.let { featureDao.insert(it) }

    /**
     * Each table is cleared by its own DAO call, in this order, and nothing links the three calls.
     */
    override fun deleteAll() {
        configurationDao.deleteAll()
        permissionDao.deleteAll()
        featureDao.deleteAll()
    }

    companion object {
        /**
         * This is the only key used for writing and reading the configuration row.
         */
        const val CONFIGURATION_ID: Long = 1L
    }
}

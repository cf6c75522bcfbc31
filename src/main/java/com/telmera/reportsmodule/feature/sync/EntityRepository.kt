/*
 * Fetches entity data from EntityService, passing the last update time through unchanged and
 * returning its Observable.
 */
package com.telmera.reportsmodule.feature.sync

import com.telmera.reportsmodule.feature.network.EntityService
import com.telmera.reportsmodule.model.api.EntityApi
import io.reactivex.Observable

class EntityRepository(
    private val entityService: EntityService
) {

    fun fetchEntityApi(lastUpdateTime: Long): Observable<EntityApi> {
        return entityService.fetchEntity(lastUpdateTime)
    }
}

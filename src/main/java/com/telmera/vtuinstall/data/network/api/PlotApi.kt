/*
 * Retrofit interface that fetches the VTU plot for one vehicle, identified by its numeric id, as a
 * single RxJava result.
 */
package com.telmera.vtuinstall.data.network.api

import com.telmera.vtuinstall.data.model.api.VtuPlot
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface PlotApi {

    @GET("plot/v2/Vehicles/{vehicleId}")
    fun getVtuPlot(@Path("vehicleId") vehicleId: Long): Single<VtuPlot.Response>
}

/*
 * Declares the Retrofit call that fetches the place list, built on the environment base URL like
 * PermissionApi.
 */
package com.briratro.presentation.mobile.android.sprite.network.api

import com.briratro.presentation.mobile.android.sprite.model.local.Place
import com.briratro.presentation.mobile.android.sprite.preferences.EnvironmentURLBuilderHelper
import retrofit2.Call
import retrofit2.http.GET

interface PlacesApi {

    @GET(value = PLACES)
    fun getPlaces(): Call<List<Place>>

    companion object {

        // A relative path, so Retrofit resolves it against the path of the base URL.
        const val PLACES = "plc/v2/Places/"

        fun instance(): PlacesApi = ApiClientFactory.create(
                PlacesApi::class.java,
                EnvironmentURLBuilderHelper.getBaseUrl()
        )
    }
}

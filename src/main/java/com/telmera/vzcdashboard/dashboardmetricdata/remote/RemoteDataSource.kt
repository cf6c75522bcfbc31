/*
 * Maps a Retrofit Response onto a success or failure callback for the remote data sources that
 * extend this class. A null response and an unsuccessful response both fail, the latter with the
 * HTTP status message, and only a successful response can succeed.
 */
package com.telmera.vzcdashboard.dashboardmetricdata.remote

import com.telmera.vzcdashboard.dashboardmetricdata.NonVoidCallback
import com.telmera.vzcdashboard.dashboardmetricdata.VoidCallback
import retrofit2.Response

internal abstract class RemoteDataSource {
    fun <T> checkNonVoidResponse(response: Response<T>?, callback: NonVoidCallback<T>) {
        if (response == null) {
            callback.failed("Response is Null")
        } else if (response.isSuccessful) {
            val body = response.body()
            // A successful response with no body, such as 204, fails with fixed text.
            if (body != null) {
                callback.success(body)
            } else {
                callback.failed("Response body is Null")
            }
        } else {
            if (response.body() == null) {
                callback.failed(response.message())
            } else {
                callback.failed(response.message())
            }
        }
    }

    @SuppressWarnings("unused")
    fun checkVoidResponse(response: Response<Void>?, callback: VoidCallback) {
        if (response == null) {
            callback.failed("Response is Null")
        } else if (response.isSuccessful) {
            // A Void response has no body to check, so any successful status counts as success,
            // 204 included.
            callback.success()
        } else {
            if (response.body() == null) {
                callback.failed(response.message())
            } else {
                callback.failed(response.message())
            }
        }
    }
}

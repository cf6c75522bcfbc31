package com.telmera.vzcauth.network.userDiscovery

import com.telmera.vzcauth.network.RetrofitProvider
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserDiscoveryProvider {

    /**
     * Asks the token service at baseUrl whether it knows the user: true on 2xx, false on 404, and
     * null when there is no usable answer.
     */
    fun isUserKnown(baseUrl: String, username: String, callback: (Boolean?) -> Unit) {
        RetrofitProvider.Builder()
            .baseUrl(baseUrl)
            .loggingLevel(HttpLoggingInterceptor.Level.BASIC)
            .build()
            .create(UserDiscoveryApi::class.java)
            .discover(UserDiscoveryRequestBody(username))
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    callback(if (response.code() == 404) false else response.isSuccessful.takeIf { it })
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    callback(null)
                }
            })
    }
}

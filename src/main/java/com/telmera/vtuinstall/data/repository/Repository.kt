package com.telmera.vtuinstall.data.repository

import com.telmera.vtuinstall.data.network.util.ConnectionCheck
import com.telmera.vtuinstall.data.network.util.NoConnectionException
import io.reactivex.Single

abstract class Repository(
    private val connectionCheck: ConnectionCheck
) {

    /**
     * Wrapper around network calls that verifies the state of connection prior to executing and
     * fails with [NoConnectionException] if there is no connection.
     */
    fun <T> connectionCheck(networkCall: Single<T>): Single<T> {
        // fromCallable delays the check until subscription, so every subscribe checks again.
        // networkCall is subscribed only after the check passes.
        return Single.fromCallable {
            if (!connectionCheck.hasConnection()) {
                throw NoConnectionException()
            }
        }.flatMap { networkCall }
    }
}

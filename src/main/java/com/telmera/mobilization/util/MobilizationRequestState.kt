/*
 * Request outcome with a time label. Calling a constant, as REQUEST_FAILED(text), stores the text
 * on that single shared constant and returns it.
 */
package com.telmera.mobilization.util

enum class MobilizationRequestState {
    REQUEST_SENT,
    REQUEST_SUCCESSFUL,
    REQUEST_FAILED;

    lateinit var stateTimeText: String
    operator fun invoke(stateTimeText: String): MobilizationRequestState {
        this.stateTimeText = stateTimeText

        return this
    }
}

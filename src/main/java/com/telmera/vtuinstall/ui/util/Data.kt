/*
 * Wraps one UI load state; each companion factory sets just one of value, error or loading.
 */
package com.telmera.vtuinstall.ui.util

data class Data<T>(
    val value: T? = null,
    val error: Throwable? = null,
    val isLoading: Boolean = false
) {
    fun hasValue(): Boolean = value != null

    fun hasError(): Boolean = error != null

    /**
     * True only when none of the three fields is set, as from empty().
     */
    val isEmpty: Boolean
        get() = !hasError() && !hasValue() && !isLoading

    companion object {
        fun <T> withError(error: Throwable): Data<T> = Data(error = error)
        fun <T> withLoading(): Data<T> = Data(isLoading = true)
        fun <T> withValue(value: T): Data<T> = Data(value = value)
        fun <T> empty(): Data<T> = Data()
    }
}

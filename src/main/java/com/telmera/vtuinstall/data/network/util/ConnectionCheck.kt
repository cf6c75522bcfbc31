/*
 * Puts the connectivity query behind one yes-or-no call.
 */
package com.telmera.vtuinstall.data.network.util

interface ConnectionCheck {
    fun hasConnection(): Boolean
}

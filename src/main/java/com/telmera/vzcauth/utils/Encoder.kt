/*
 * Wraps the shared credential helpers and picks the separator from the selected platform on every
 * call. A platform switch therefore changes how later strings are split, including strings encoded
 * under the earlier platform.
 */
package com.telmera.vzcauth.utils

import com.telmera.vzcauth.data.VZCPlatform
import com.telmera.vzcauth.preferences.LocalPreferenceProvider

internal class Encoder(private val localPreferences: LocalPreferenceProvider) {
    fun encode(email: String, password: String) = CommonUtils.encode(email, password, getSeparator())
    fun decodeToUsername(encodedString: String) = CommonUtils.decodeToUsername(encodedString, getSeparator())
    fun decodeToPassword(encodedString: String) = CommonUtils.decodeToPassword(encodedString, getSeparator())

    /**
     * The when must cover every platform value: REVEAL uses ":" and FLEET uses ":-:-:".
     */
    private fun getSeparator() = when (localPreferences.selectedPlatform) {
        VZCPlatform.REVEAL -> ":"
        VZCPlatform.FLEET -> ":-:-:"
    }
}

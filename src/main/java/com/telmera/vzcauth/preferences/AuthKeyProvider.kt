package com.telmera.vzcauth.preferences

import java.security.KeyStore
import java.security.PrivateKey

/**
 * The Android Keystore key pair that encrypted the legacy authorization header.
 */
internal class AuthKeyProvider {

    fun getPrivateKey(): PrivateKey? {
        val keyStore = KeyStore.getInstance(ANDROID_KEY_STORE)
        keyStore.load(null)
        return keyStore.getKey(KEY_ALIAS, null) as PrivateKey?
    }

    companion object {
        private const val ANDROID_KEY_STORE = "AndroidKeyStore"
        private const val KEY_ALIAS = "vzcAuthKey"
    }
}

package com.telmera.vzcauth.preferences

import android.util.Base64
import java.security.spec.MGF1ParameterSpec
import javax.crypto.Cipher
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource

/**
 * Decrypts the legacy authorization header with the key pair from AuthKeyProvider. Throws when the
 * key is gone or the text does not decrypt.
 */
internal class CipherHelper(private val authKeyProvider: AuthKeyProvider) {

    fun decrypt(data: String): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        val spec = OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT)
        cipher.init(Cipher.DECRYPT_MODE, authKeyProvider.getPrivateKey(), spec)
        return String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)))
    }

    companion object {
        private const val TRANSFORMATION = "RSA/ECB/OAEPWithSHA-256AndMGF1Padding"
    }
}

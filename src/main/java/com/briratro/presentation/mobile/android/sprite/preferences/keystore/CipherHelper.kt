/*
 * Encrypts strings with a supplied key and returns Base64 text, and reverses that, using one
 * Cipher built from the transformation string. Each call reinitialises the shared cipher with its
 * own mode, key and the OAEP parameters, so encrypt and decrypt may alternate on one instance.
 */
package com.briratro.presentation.mobile.android.sprite.preferences.keystore

import android.security.keystore.KeyProperties
import android.util.Base64
import java.security.Key
import java.security.spec.MGF1ParameterSpec
import javax.crypto.Cipher
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource

class CipherHelper(transformation: String) {

    private val cipher: Cipher

    /**
     * These are the OAEP settings: SHA-256 is the main digest, MGF1 uses SHA-1 for mask
     * generation, and the label is the default empty one. Decryption must use the same settings
     * the data was encrypted with.
     */
    private val spec = OAEPParameterSpec(
        PARAMETER_SPEC_MDNAME, PARAMETER_SPEC_MGFNAME, MGF1ParameterSpec(MGF1PARAMETER_SPEC_MDNAME), PSource.PSpecified.DEFAULT
    )

    init {
        this.cipher = Cipher.getInstance(transformation)
    }

    fun encrypt(data: String, key: Key): String {
        return encryptString(data, key).toBase64()
    }

    fun decrypt(data: String, key: Key): String {
        return decryptString(Base64.decode(data, Base64.DEFAULT), key)
    }

    private fun encryptString(data: String, key: Key): ByteArray {
        this.cipher.init(Cipher.ENCRYPT_MODE, key, spec)
        return cipher.doFinal(data.toByteArray())
    }

    private fun decryptString(encryptedData: ByteArray, key: Key): String {
        this.cipher.init(Cipher.DECRYPT_MODE, key, spec)
        val cipherText = cipher.doFinal(encryptedData)
        return String(cipherText)
    }


    /**
     * Output from Base64.DEFAULT wraps long text and ends with a newline, and decoding with the
     * same flag accepts that.
     */
    private fun ByteArray.toBase64(): String {
        return Base64.encodeToString(this, Base64.DEFAULT)
    }

    companion object {
        const val TRANSFORMATION_ASYMMETRIC = "RSA/ECB/OAEPWithSHA-256AndMGF1Padding"
        const val TRANSFORMATION_ASYMMETRIC_RSA = KeyProperties.KEY_ALGORITHM_RSA + "/"+
                KeyProperties.BLOCK_MODE_ECB+"/"+
                KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1
        private const val PARAMETER_SPEC_MDNAME = "SHA-256"
        private const val PARAMETER_SPEC_MGFNAME = "MGF1"
        private const val MGF1PARAMETER_SPEC_MDNAME = "SHA-1"
    }
}

/*
 * Stores the session credentials, session token and logged-in flag in an
 * EncryptedSharedPreferences file, and migrates values left in an older plain SharedPreferences
 * file. The token and flag are copied across on first read and then deleted from the plain file.
 * Username and password are instead decoded from a legacy authorization header on every read, and
 * are copied into encrypted storage only while the encrypted copy is empty. clear() wipes both
 * files.
 */
package com.telmera.vzcauth.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.telmera.vzcauth.utils.Encoder

internal class SessionSharedPreferences(context: Context) : SessionPreferenceProvider {
    private val legacySessionSharedPreferences =
        context.getSharedPreferences(KEY_SESSION_PREFERENCES, Context.MODE_PRIVATE)
    /**
     * encoder and legacyCipherHelper are used only to turn the legacy authorization header back
     * into a username and password.
     */
    private val encoder = Encoder(LocalSharedPreferences(context))
    private var legacyCipherHelper = CipherHelper(AuthKeyProvider())
    private val encryptedSharedPreferences: SharedPreferences

    init {
        // Gets or creates the master key alias in the Android Keystore. The same alias comes back
        // on later runs, so values encrypted earlier stay readable.
        val mainKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
        // Key names use deterministic AES256-SIV, so a given key name always maps to the same
        // stored entry, and values use AES256-GCM. Any exception from create propagates out of the
        // constructor.
        encryptedSharedPreferences = EncryptedSharedPreferences.create(
            KEY_ENCRYPTED_SESSION_PREFERENCES,
            mainKeyAlias,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    override var loggedIn: Boolean
        get() {
            // Move a legacy plain value into the encrypted storage
            if (legacySessionSharedPreferences.contains(KEY_LOGGED_IN)) {
                // commit writes synchronously, so the value is already in the encrypted file
                // before the plain copy is removed on the next line.
                encryptedSharedPreferences
                    .edit()
                    .putBoolean(
                        KEY_LOGGED_IN,
                        legacySessionSharedPreferences.getBoolean(KEY_LOGGED_IN, false)
                    )
                    .commit()
                legacySessionSharedPreferences.edit().remove(KEY_LOGGED_IN).apply()
            }
            // False when neither file has ever held the flag.
            return encryptedSharedPreferences.getBoolean(KEY_LOGGED_IN, false)
        }

        set(value) {
            encryptedSharedPreferences
                .edit()
                .putBoolean(KEY_LOGGED_IN, value)
                .apply()

            // Removing the plain key stops the next getter from copying a stale legacy value over
            // the value just written.
            legacySessionSharedPreferences.edit().remove(KEY_LOGGED_IN).apply()
        }

    override var sessionToken: String
        get() {
            // Move a legacy plain value into the encrypted storage
            if (legacySessionSharedPreferences.contains(KEY_SESSION_TOKEN)) {
                encryptedSharedPreferences
                    .edit()
                    .putString(
                        KEY_SESSION_TOKEN,
                        legacySessionSharedPreferences.getString(KEY_SESSION_TOKEN, "") ?: ""
                    )
                    .commit()
                legacySessionSharedPreferences.edit().remove(KEY_SESSION_TOKEN).apply()
            }
            // Empty string when no token exists in either file.
            return encryptedSharedPreferences.getString(KEY_SESSION_TOKEN, "")
                ?: ""
        }

        set(value) {
            encryptedSharedPreferences
                .edit()
                .putString(KEY_SESSION_TOKEN, value)
                .apply()
            // Same reason as in loggedIn: a leftover plain token would overwrite this one on the
            // next read.
            legacySessionSharedPreferences.edit().remove(KEY_SESSION_TOKEN).apply()
        }

    override var username: String
        get() {
            // While the header key exists, it is decrypted and decoded on every read, because only
            // clear() removes it. Any exception, including a failed decryption, gives an empty
            // legacy username.
            val legacyUsername = if (legacySessionSharedPreferences.contains(KEY_AUTHORIZATION_HEADER_V2)) {
                try {
                    val authorizationHeaderV2 =
                        legacySessionSharedPreferences.getString(KEY_AUTHORIZATION_HEADER_V2, "") ?: ""
                    val decryptedHeader = legacyCipherHelper.decrypt(authorizationHeaderV2)
                    encoder.decodeToUsername(decryptedHeader)
                } catch (e: java.lang.Exception) {
                    ""
                }
            } else ""
            val encryptedUsername = encryptedSharedPreferences.getString(
                KEY_ENCRYPTED_USERNAME,
                ""
            ) ?: ""
            // Fall back to the legacy header and store it encrypted
            return if (encryptedUsername.isEmpty() && legacyUsername.isNotEmpty()) {
                // Assigning through the setter stores the legacy value encrypted. Example: the
                // encrypted value is empty and the header decodes to "abc", so "abc" is returned
                // now and read from the encrypted store later. A non-empty encrypted value always
                // wins over the header.
                username = legacyUsername
                legacyUsername
            } else {
                encryptedUsername
            }
        }
        set(value) {
            // Leaves the legacy header untouched, so it remains until clear().
            encryptedSharedPreferences
                .edit()
                .putString(KEY_ENCRYPTED_USERNAME, value)
                .apply()
        }

    override var password: String
        get() {
            // Mirrors username: the same header is decrypted and decoded, and any exception means
            // there is no legacy password.
            val legacyPassword = if (legacySessionSharedPreferences.contains(KEY_AUTHORIZATION_HEADER_V2)) {
                try {
                    val authorizationHeaderV2 =
                        legacySessionSharedPreferences.getString(KEY_AUTHORIZATION_HEADER_V2, "") ?: ""
                    val decryptedHeader = legacyCipherHelper.decrypt(authorizationHeaderV2)
                    encoder.decodeToPassword(decryptedHeader)
                } catch (e: java.lang.Exception) {
                    ""
                }
            } else ""
            val encryptedPassword = encryptedSharedPreferences.getString(KEY_ENCRYPTED_PASSWORD, "") ?: ""
            // Fall back to the legacy header and store it encrypted
            return if (encryptedPassword.isEmpty() && legacyPassword.isNotEmpty()) {
                // Copies the legacy password into encrypted storage, after which the encrypted
                // value takes precedence.
                password = legacyPassword
                legacyPassword
            } else {
                encryptedPassword
            }
        }
        set(value) {
            encryptedSharedPreferences.edit().putString(KEY_ENCRYPTED_PASSWORD, value).apply()
        }

    override fun clear() {
        // Clears the encrypted file first, then commits the removal of everything in the plain
        // file, including the legacy header, synchronously.
        clearEncryptedPreferences()
        legacySessionSharedPreferences.edit().clear().commit()
    }

    private fun clearEncryptedPreferences() {
        // Each apply publishes the edits made on this editor so far. Entries are overwritten with
        // empty strings and false rather than removed, and the getters read these the same way as
        // absent keys.
        encryptedSharedPreferences.edit().apply {
            putString(KEY_ENCRYPTED_USERNAME, "").apply()
            putString(KEY_ENCRYPTED_PASSWORD, "").apply()
            putString(KEY_SESSION_TOKEN, "").apply()
            putBoolean(KEY_LOGGED_IN, false).apply()
        }
    }

    /**
     * These names identify the plain file, the encrypted file and the stored keys. Renaming one
     * strands any data already saved under the old name.
     */
    companion object {
        private const val KEY_SESSION_PREFERENCES = "keySessionPreferences"
        private const val KEY_ENCRYPTED_SESSION_PREFERENCES = "keyEncryptedSessionPreferences"
        private const val KEY_AUTHORIZATION_HEADER_V2 = "keyAuthorizationHeaderV2"
        private const val KEY_SESSION_TOKEN = "keySessionToken"
        private const val KEY_LOGGED_IN = "keyLoggedIn"
        private const val KEY_ENCRYPTED_USERNAME = "keyEncryptedUsername"
        private const val KEY_ENCRYPTED_PASSWORD = "keyEncryptedPassword"
    }
}

/*
 * Support for the auth tests. It provides a keystore provider added to the JVM's Security list, a
 * wait that runs the main looper, and builders for a location and an AuthHelper aimed at a
 * MockWebServer. buildAuthHelper installs the provider before building, so the helper's encrypted
 * storage finds an "AndroidKeyStore" when it is created. KeyStoreImpl and AesKeyGenerator share
 * one static map, so a key generated under an alias can later be loaded by that alias, in any test
 * run in the same JVM.
 */
package com.telmera.vzcauth

import android.content.Context
import android.os.Looper
import android.security.keystore.KeyGenParameterSpec
import com.telmera.vzcauth.data.RegionConfig
import com.telmera.vzcauth.data.VZCEnvironment
import com.telmera.vzcauth.data.VZCLocation
import com.telmera.vzcauth.data.VZCPlatform
import com.telmera.vzcauth.data.VZCRegion
import okhttp3.mockwebserver.MockWebServer
import org.robolectric.Shadows.shadowOf
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * What the device's Android Keystore gives EncryptedSharedPreferences, which Robolectric lacks: an
 * "AndroidKeyStore" provider that makes AES keys by alias and hands them back from its KeyStore.
 */
class FakeAndroidKeyStore : Provider("AndroidKeyStore", "1.0", "Android Keystore for tests") {

    init {
        // Registered by class name. The security framework creates these classes by reflection, so
        // each needs a public no-argument constructor.
        put("KeyStore.AndroidKeyStore", KeyStoreImpl::class.java.name)
        put("KeyGenerator.AES", AesKeyGenerator::class.java.name)
    }

    /**
     * Holds secret-key entries only. Certificate lookups answer null or false, and certificate or
     * byte-array writes throw.
     */
    class KeyStoreImpl : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        /**
         * Loading does nothing, because entries live in the shared map and not in a stream.
         */
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = null
        /**
         * Any key that is not a SecretKey fails the cast here.
         */
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            keys[alias] = key as SecretKey
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = unsupported()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = unsupported()
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) = unsupported()
        private fun unsupported(): Nothing = throw UnsupportedOperationException()
    }

    class AesKeyGenerator : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null

        /**
         * Only a KeyGenParameterSpec is accepted, and the other init forms throw. A caller must
         * therefore init with a spec before generateKey, or spec!! throws.
         */
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            spec = params as KeyGenParameterSpec
        }
        override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException()
        override fun engineInit(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException()

        override fun engineGenerateKey(): SecretKey {
            val keySpec = spec!!
            // The key size is in bits and becomes bytes, so 256 gives 32 bytes. A size that is not
            // positive also falls back to 32.
            val bytes = ByteArray(if (keySpec.keySize > 0) keySpec.keySize / 8 else 32).also { SecureRandom().nextBytes(it) }
            // Also stores the key under the spec's alias, which is how the KeyStore finds it
            // afterwards.
            return SecretKeySpec(bytes, "AES").also { keys[keySpec.keystoreAlias] = it }
        }
    }

    companion object {
        /**
         * Static, so keys outlive each test and each provider instance.
         */
        private val keys = mutableMapOf<String, SecretKey>()

        fun install() {
            // Prevents a second registration, since buildAuthHelper calls this in every setUp.
            if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(FakeAndroidKeyStore())
        }
    }
}

/**
 * Runs the main looper, where Retrofit delivers its callbacks, until the condition holds.
 */
fun awaitMain(condition: () -> Boolean) {
    // Ten seconds in all. A condition that already holds returns at once, without idling.
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < deadline) { "timed out" }
        // idle runs only what is already queued. The sleep gives background work time to post its
        // result before the next check.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/**
 * A Reveal location whose token service is the test's local server, and an AuthHelper built the way
 * the host app builds it.
 */
fun testLocation(server: MockWebServer, platform: VZCPlatform = VZCPlatform.REVEAL) = VZCLocation(
    platform, VZCRegion.Europe, VZCEnvironment.Production,
    object : RegionConfig {
        // Both URLs are the server root, so token and API calls land in the same queue.
        override fun authBaseUrl() = server.url("/").toString()
        override fun apiBaseUrl() = server.url("/").toString()
    }
)

fun buildAuthHelper(context: Context, vararg locations: VZCLocation): AuthHelper {
    // Installed before the builder runs, so the helper's storage finds the provider.
    FakeAndroidKeyStore.install()
    return AuthHelper.Builder(context)
        .setAvailableLocationList(locations.toList())
        .build()
}

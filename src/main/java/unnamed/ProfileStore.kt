/*
 * Keeps one encrypted profile per access level in private shared preferences, sealed with AES-GCM
 * under a per-level Android Keystore key and tied to that level by additional authenticated data.
 * A write checks the profile's scope and signature, encrypts it and stores one envelope string. A
 * read decrypts the envelope and checks the profile again, and any failure deletes the envelope
 * and throws. Each change is announced on ProfileMutationBus. Stores built with the same scope
 * share one preferences file and key alias, but each instance has its own lock.
 */
package unnamed

import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import ru.galbemex.app.GalbeMexApplication
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.security.InvalidAlgorithmParameterException
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

class ProfileStore(application: GalbeMexApplication, scope: AccessLevel, verifier: PinnedKeyVerifier) {
    private val scope = scope
    private val verifier = verifier
    private val keyConfig: KeyConfig
    private val preferences: SharedPreferences

    init {
        // Each scope gets its own preferences file, key alias and additional authenticated data.
        // For example, FULL_ACCESS reads safe_access_verified_profile under the key alias
        // safe_access_verified_profile_aes_v1, so an envelope moved from the other scope's store
        // fails its GCM tag check.
        this.keyConfig = when (scope) {
            AccessLevel.TELEGRAM_ONLY -> KeyConfig(
                "safe_access_guest_profile",
                "safe_access_guest_profile_aes_v1",
                "ru.galbemex.app:guest-profile:v1".toByteArray(StandardCharsets.UTF_8)
            )
            AccessLevel.FULL_ACCESS -> KeyConfig(
                "safe_access_verified_profile",
                "safe_access_verified_profile_aes_v1",
                "ru.galbemex.app:verified-profile:v1".toByteArray(StandardCharsets.UTF_8)
            )
        }
        // Mode 0 is MODE_PRIVATE.
        this.preferences = application.getSharedPreferences(this.keyConfig.name, 0)
    }

    @Synchronized
    @Throws(ConfigException::class)
    fun readProtectedProfile(): ProfileInput? {
        // Returns null only when no envelope is stored. Otherwise it either returns a profile that
        // passed every check or throws after deleting the envelope.
        val envelope: String? = this.preferences.getString("profile_envelope", null)
        if (envelope != null) {
            var encoded: ByteArray? = null
            var decoded: ByteArray? = null
            var plaintext: ByteArray? = null
            try {
                val parsedEnvelope: ByteKeyPair = EnvelopeCodec.decode(envelope)
                // The IV and ciphertext are copied so that the finally block can zero these copies
                // whatever happens.
                encoded = parsedEnvelope.iv.copyOf()
                decoded = parsedEnvelope.ciphertext.copyOf()
                val keyStore: KeyStore = KeyStore.getInstance("AndroidKeyStore")
                keyStore.load(null)
                val storedKey: Key? = keyStore.getKey(this.keyConfig.alias, null)
                val secret: SecretKey? = storedKey as? SecretKey
                // This path never creates a key. A missing key means the envelope can't be
                // decrypted, so it is discarded. Since invalidate returns Nothing, secret is
                // non-null below.
                if (secret == null) {
                    invalidate("Protected profile key is unavailable", null)
                }
                val cipher: Cipher = Cipher.getInstance("AES/GCM/NoPadding")
                // Mode 2 is Cipher.DECRYPT_MODE. The 128-bit tag and the scope's AAD must match
                // what the write used, or doFinal throws and the generic catch invalidates.
                cipher.init(2, secret, GCMParameterSpec(128, encoded))
                cipher.updateAAD(this.keyConfig.aad)
                plaintext = cipher.doFinal(decoded)
                val storedProfile: ProfileInput = ProfileCodec.parse(plaintext)
                // Rejected profiles are closed here. A returned profile is left open for the
                // caller.
                if (storedProfile.scope != this.scope) {
                    storedProfile.close()
                    invalidate("Protected profile scope is invalid", null)
                } else if (!storedProfile.verify(this.verifier)) {
                    storedProfile.close()
                    invalidate("Protected profile publisher signature is invalid", null)
                } else {
                    return storedProfile
                }
            } catch (e: MalformedProfileException) {
                invalidate("Protected profile is damaged", e)
            } catch (e: InvalidProfileException) {
                invalidate("Protected profile is invalid", e)
            } catch (e: ConfigException) {
                // Rethrows the ConfigException from invalidate unchanged, so the generic catch
                // below doesn't wrap it again.
                throw e
            } catch (e: Exception) {
                invalidate("Protected profile could not be opened", e)
            } finally {
                encoded?.fill(0)
                decoded?.fill(0)
                // Plaintext is wiped even on success, after parsing has returned.
                plaintext?.fill(0)
            }
        } else {
            return null
        }
    }

    // The names other callers read the stored profile under.
    @Throws(ConfigException::class)
    fun openProfile(): ProfileInput? = readProtectedProfile()

    fun read(): ProfileInput? = readProtectedProfile()

    fun resolve(): ProfileInput? = readProtectedProfile()

    fun openLatest(): ProfileInput? = readProtectedProfile()

    @Synchronized
    @Throws(ConfigException::class)
    fun writeProtectedProfile(profile: ProfileInput) {
        // Both checks run before any encryption, so nothing unsigned or from another scope gets
        // stored.
        if (profile.scope != this.scope) {
            throw ConfigException("Protected profile scope does not match its store", null)
        } else if (!profile.verify(this.verifier)) {
            throw ConfigException("Unsigned profile cannot enter protected storage", null)
        } else {
            var canonical: ByteArray? = null
            var ciphertext: ByteArray? = null

            try {
                canonical = ProfileCodec.encode(profile)
                val cipher: Cipher = Cipher.getInstance("AES/GCM/NoPadding")
                // Mode 1 is ENCRYPT_MODE. No IV is passed because the key requires randomized
                // encryption, so the provider picks a fresh IV. getIV then reads it into the
                // envelope.
                cipher.init(1, this.secretKey())
                cipher.updateAAD(this.keyConfig.aad)
                ciphertext = cipher.doFinal(canonical)
                val envelope: String = EnvelopeCodec.encode(cipher.getIV(), ciphertext)
                // commit writes synchronously and reports failure. The SAVED event is sent only
                // after the write has succeeded.
                if (!this.preferences.edit().putString("profile_envelope", envelope).commit()) {
                    throw ConfigException("Protected profile could not be stored", null)
                }

                ProfileMutationBus.dispatchEvent(EventType.SAVED, this.scope, profile.providerId, profile.templateId)
            } catch (e: ConfigException) {
                throw e
            } catch (e: Exception) {
                throw ConfigException("Protected profile could not be encrypted", e)
            } finally {
                canonical?.fill(0)
                ciphertext?.fill(0)
            }

        }
    }

    @Synchronized
    @Throws(ConfigException::class)
    fun clear() {
        // The envelope is removed and CLEARED is sent before the key is deleted. If the key
        // deletion fails, the exception comes after the event, and the next write reuses the
        // remaining key.
        if (!this.preferences.edit().remove("profile_envelope").commit()) {
            throw ConfigException("Protected profile could not be removed", null)
        }
        ProfileMutationBus.dispatchEvent(EventType.CLEARED, this.scope, null, null)

        try {
            val keyStore: KeyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)
            // Deleting the alias makes secretKey generate a fresh key on the next write.
            if (keyStore.containsAlias(this.keyConfig.alias)) {
                keyStore.deleteEntry(this.keyConfig.alias)
            }
        } catch (e: Exception) {
            throw ConfigException("Protected profile key could not be removed", e)
        }
    }

    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        UnrecoverableKeyException::class,
        CertificateException::class
    )
    /**
     * Returns the alias's existing key or generates one on first use. It is called only from the
     * write path.
     */
    fun secretKey(): SecretKey {
        val keyStore: KeyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        val existing: Key? = keyStore.getKey(this.keyConfig.alias, null)
        val storedKey: SecretKey? = existing as? SecretKey
        if (storedKey != null) {
            return storedKey
        } else {
            // A 256-bit AES key limited to GCM without padding, generated inside the Android
            // Keystore. Its alias is the scope's alias.
            val generator: KeyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
            // 3 = encrypt | decrypt purposes
            generator.init(
                KeyGenParameterSpec.Builder(this.keyConfig.alias, 3)
                    .setBlockModes("GCM")
                    .setEncryptionPaddings("NoPadding")
                    .setKeySize(256)
                    .setRandomizedEncryptionRequired(true)
                    .build()
            )
            return generator.generateKey()
        }
    }

    // Drops the stored envelope and always fails with the given message.
    fun invalidate(error: String, cause: Exception?): Nothing {
        // INVALIDATED is sent only if the removal committed. The exception is thrown either way.
        if (this.preferences.edit().remove("profile_envelope").commit()) {
            ProfileMutationBus.dispatchEvent(EventType.INVALIDATED, this.scope, null, null)
        }

        throw ConfigException(error, cause)
    }
}

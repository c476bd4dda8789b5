/*
 * Keeps one session record encrypted at rest. save serializes the record and encrypts it with
 * AES-GCM under a 256-bit key held in the Android Keystore, then writes the IV and ciphertext as
 * one string in private SharedPreferences; load reverses these steps. Both bind associatedData, so
 * an envelope only opens with that same label. A session counts as present only while both the
 * envelope and the key alias exist, and clear removes both. load, save and clear are synchronized
 * on the instance, and they zero-fill their working byte arrays on the way out.
 */
package unnamed;

import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Arrays;

import javax.crypto.AEADBadTagException;
import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import ru.galbemex.app.GalbeMexApplication;

public final class SessionStore {

    /** Additional authenticated data bound to every stored session envelope. */
    public static final byte[] associatedData = ResourceUtils.encodeBytes(StandardCharsets.UTF_8, "ru.galbemex.app:mobile-session:v1", StandardCharsets.UTF_8);
    /**
     * The key is created and looked up under this alias; an envelope saved under another alias
     * cannot be opened, and load then drops it.
     */
    private static final String keyAlias = "safe_access_mobile_session_aes_v1";
    private static final String preferencesName = "safe_access_mobile_session";
    public final SharedPreferences prefs;

    /**
     * Mode 0 is Context.MODE_PRIVATE.
     */
    public SessionStore(GalbeMexApplication app) {
        this.prefs = app.getSharedPreferences(preferencesName, 0);
    }

    /**
     * Reuses the key stored under keyAlias if it is a SecretKey. Otherwise it generates a new
     * 256-bit key limited to encrypt and decrypt with GCM and no padding. Because randomized
     * encryption is required, the keystore refuses caller-supplied IVs for encryption, which is
     * why save lets the cipher pick the IV and reads it back.
     */
    public static SecretKey getOrCreateKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        KeyStore keystore = KeyStore.getInstance("AndroidKeyStore");
        // The AndroidKeyStore must be loaded, with a null parameter, before any lookup.
        keystore.load(null);

        Key key = keystore.getKey(keyAlias, null);
        SecretKey secretKey = null;
        if (key instanceof SecretKey) {
            secretKey = (SecretKey)key;
        }

        if (secretKey != null) {
            return secretKey;
        }

        KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder(
                keyAlias,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(256)
                .setRandomizedEncryptionRequired(true)
                .build();
        generator.init(spec);
        return generator.generateKey();
    }

    public final synchronized void clear() throws SessionException {
        // The envelope is removed first; if that commit fails, the method throws and the key stays
        // in place.
        if (!prefs.edit().remove("session_envelope").commit()) {
            throw new SessionException("Mobile session could not be removed", null);
        }

        try {
            KeyStore keystore = KeyStore.getInstance("AndroidKeyStore");
            keystore.load(null);
            // Deleting only when the alias exists lets clear succeed when no key was ever made.
            if (keystore.containsAlias(keyAlias)) {
                keystore.deleteEntry(keyAlias);
            }
        } catch (Exception e) {
            throw new SessionException("Mobile session key could not be removed", e);
        }
    }

    public final boolean hasSession() {
        // An envelope without its key counts as no session, and any keystore error also gives
        // false rather than throwing.
        if (!prefs.contains("session_envelope")) {
            return false;
        }

        try {
            KeyStore keystore = KeyStore.getInstance("AndroidKeyStore");
            keystore.load(null);
            return keystore.containsAlias(keyAlias);
        } catch (Exception e) {
            return false;
        }
    }

    /** hasSession under the names callers use. */
    public final boolean isActive() {
        return hasSession();
    }

    public final boolean isAuthorized() {
        return hasSession();
    }

    public final boolean hasCredentials() {
        return hasSession();
    }

    public final boolean isVerified() {
        return hasSession();
    }

    /** hasSession as TvMainActivity reads it: the TV's activation gave a session that is kept. */
    public final boolean isActivated() {
        return hasSession();
    }

    public final boolean hasEntries() {
        return hasSession();
    }

    public final boolean isEnabled() {
        return hasSession();
    }

    public final boolean isReady() {
        return hasSession();
    }

    /** Drops the stored envelope and always throws. */
    public final void fail(String message, Exception cause) throws SessionException {
        // commit's result is not checked here, since an exception is thrown either way.
        prefs.edit().remove("session_envelope").commit();
        throw new SessionException(message, cause);
    }

    /** The same as load. */
    public final SecretSession openSession() throws SessionException {
        return load();
    }

    public final synchronized SecretSession load() throws SessionException {
        String raw = prefs.getString("session_envelope", null);
        // With no stored envelope there is no session, so this returns null instead of throwing.
        if (raw == null) {
            return null;
        }

        byte[] iv = null;
        byte[] payload = null;
        byte[] plaintext = null;

        try {
            // EncryptedTokenCodec.parseToken splits the stored string into IV and ciphertext.
            ByteKeyPair parts = EncryptedTokenCodec.parseToken(raw);
            // parts.iv feeds the GCM IV and parts.key the ciphertext; both are copies so the
            // finally block can wipe them.
            iv = Arrays.copyOf(parts.iv, parts.iv.length);
            payload = Arrays.copyOf(parts.key, parts.key.length);

            KeyStore keystore = KeyStore.getInstance("AndroidKeyStore");
            keystore.load(null);
            Key platformKey = keystore.getKey(keyAlias, null);
            SecretKey secretKey = null;

            if (platformKey instanceof SecretKey) {
                secretKey = (SecretKey)platformKey;
            }

            // Without its key the envelope can never be decrypted, so fail drops it; fail always
            // throws, so the throw below is never reached.
            if (secretKey == null) {
                fail("Mobile session key is unavailable", null);
                throw null;
            }

            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 2 is Cipher.DECRYPT_MODE, with a 128-bit authentication tag.
            cipher.init(2, secretKey, new GCMParameterSpec(128, iv));
            // The associated data must equal what save supplied, or doFinal throws
            // AEADBadTagException.
            cipher.updateAAD(associatedData);
            plaintext = cipher.doFinal(payload);
            plaintext.getClass();

            SecretSession session = VpnControlHelpers.parseBinaryRecord(plaintext);

            Arrays.fill(iv, 0, iv.length, (byte) 0);
            Arrays.fill(payload, 0, payload.length, (byte) 0);
            Arrays.fill(plaintext, 0, plaintext.length, (byte) 0);
            return session;
        } catch (EnvelopeCorruptException e) {
            fail("Mobile session is damaged", e);
            throw null;
        } catch (InvalidMobileSessionException e) {
            fail("Mobile session has an invalid format", e);
            throw null;
        } catch (AEADBadTagException e) {
            fail("Mobile session authentication failed", e);
            throw null;
        } catch (SessionException e) {
            throw e;
        } catch (Exception e) {
            throw new SessionException("Mobile session could not be opened", e);
        } finally {
            if (iv != null) {
                Arrays.fill(iv, 0, iv.length, (byte) 0);
            }

            if (payload != null) {
                Arrays.fill(payload, 0, payload.length, (byte) 0);
            }

            if (plaintext != null) {
                Arrays.fill(plaintext, 0, plaintext.length, (byte) 0);
            }
        }
    }

    /** save as ActivityJob spells it. */
    public final void store(SecretSession record) throws SessionException {
        save(record);
    }

    public final synchronized void save(SecretSession record) throws SessionException {
        record.getClass();

        byte[] plaintext = null;
        byte[] ciphertext = null;

        try {
            plaintext = VpnControlHelpers.serializeRecord(record);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            SecretKey key = getOrCreateKey();
            // Mode 1 is Cipher.ENCRYPT_MODE; no IV is given, so the keystore cipher creates a
            // fresh random one on each save.
            cipher.init(1, key);
            cipher.updateAAD(associatedData);
            ciphertext = cipher.doFinal(plaintext);

            // The IV is stored next to the ciphertext because load needs it to decrypt.
            String payloadEnvelope = EncryptedTokenCodec.encodeToken(cipher.getIV(), ciphertext);
            // A failed commit becomes a SessionException, and any older envelope stays in place.
            if (!prefs.edit().putString("session_envelope", payloadEnvelope).commit()) {
                throw new SessionException("Mobile session could not be stored", null);
            }
        } catch (SessionException e) {
            throw e;
        } catch (Exception e) {
            throw new SessionException("Mobile session could not be protected", e);
        } finally {
            // The plaintext and ciphertext arrays are zeroed whatever the outcome.
            if (plaintext != null) {
                Arrays.fill(plaintext, 0, plaintext.length, (byte) 0);
            }

            if (ciphertext != null) {
                Arrays.fill(ciphertext, 0, ciphertext.length, (byte) 0);
            }
        }
    }
}

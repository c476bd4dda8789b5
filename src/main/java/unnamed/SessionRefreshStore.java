/*
 * Keeps one encrypted record in private SharedPreferences, sealed with AES-GCM under a 256-bit
 * Android Keystore key. save serializes the record, encrypts it with a key that obtainKey fetches
 * or creates, and commits the IV and ciphertext as one encoded string. load reverses this using
 * only a key that already exists. On damage, a bad format or a failed tag check, it removes the
 * stored string and throws. clear removes both the string and the key, and load, readToken, save
 * and clear all lock the instance, so they do not interleave.
 */
package unnamed;

import android.content.Context;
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

public final class SessionRefreshStore {
    private static final String PREFERENCES_NAME = "safe_access_mobile_session_refresh";
    private static final String ENVELOPE_KEY = "refresh_envelope";
    /**
     * Alias shared by load, save and clear; after clear deletes the key, the next save generates a
     * new one.
     */
    private static final String KEY_ALIAS = "safe_access_mobile_session_refresh_aes_v1";
    // Bound to every envelope as GCM associated data.
    public static final byte[] associatedData =
            "ru.galbemex.app:mobile-session-refresh:v1".getBytes(StandardCharsets.UTF_8);

    /**
     * This class reads and writes only the ENVELOPE_KEY entry here.
     */
    public final SharedPreferences preferences;

    public SessionRefreshStore(GalbeMexApplication application) {
        this.preferences = application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns null when nothing is stored. Otherwise it decrypts and parses the record; failures
     * either discard the envelope and throw, or are wrapped without discarding it.
     */
    public synchronized HeaderRecord load() throws SessionJournalException {
        String raw = preferences.getString(ENVELOPE_KEY, null);
        if (raw == null) {
            return null;
        }
        // Declared outside try so finally can zero whichever buffers were created, even when a
        // step fails midway.
        byte[] iv = null;
        byte[] ciphertext = null;
        byte[] plaintext = null;
        try {
            ByteKeyPair decoded = EnvelopeCodec.decode(raw);
            // Works on copies, which finally zeroes once decryption is done.
            iv = Arrays.copyOf(decoded.iv, decoded.iv.length);
            ciphertext = Arrays.copyOf(decoded.ciphertext, decoded.ciphertext.length);
            // Only an existing key can open the journal; no new key is generated here.
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // A KeyStore must be loaded before its entries can be read.
            keyStore.load(null);
            Key storedKey = keyStore.getKey(KEY_ALIAS, null);
            SecretKey secretKey;
            if (storedKey instanceof SecretKey) {
                secretKey = (SecretKey) storedKey;
            } else {
                secretKey = null;
            }
            // Without the key the envelope can never be opened, so it is discarded; the thrown
            // SessionJournalException passes through the rethrow catch below.
            if (secretKey == null) {
                clearAndFail("Mobile refresh key is unavailable", null);
            }
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Uses a 128-bit tag and the IV stored in the envelope; save lets the cipher pick that
            // IV.
            cipher.init(
                    Cipher.DECRYPT_MODE,
                    secretKey,
                    new GCMParameterSpec(128, iv));
            // The associated data must equal the bytes used in save, or doFinal raises
            // AEADBadTagException.
            cipher.updateAAD(associatedData);
            plaintext = cipher.doFinal(ciphertext);
            return ParcelHelper.parseHeaderRecord(plaintext);
        } catch (EnvelopeCorruptException error) {
            clearAndFail("Mobile refresh journal is damaged", error);
            return null;
        } catch (InvalidJournalException error) {
            clearAndFail("Mobile refresh journal has an invalid format", error);
            return null;
        } catch (AEADBadTagException error) {
            clearAndFail("Mobile refresh journal authentication failed", error);
            return null;
        } catch (SessionJournalException error) {
            throw error;
        } catch (Exception error) {
            throw new SessionJournalException("Mobile refresh journal could not be opened", error);
        } finally {
            if (iv != null) {
                Arrays.fill(iv, (byte) 0);
            }
            if (ciphertext != null) {
                Arrays.fill(ciphertext, (byte) 0);
            }
            if (plaintext != null) {
                Arrays.fill(plaintext, (byte) 0);
            }
        }
    }

    /** load() as MainActivityCallback spells it: null once the record is cleared. */
    public synchronized HeaderRecord readToken() throws SessionJournalException {
        return load();
    }

    /**
     * Overwrites any earlier envelope. Every failure, including a false commit, surfaces as
     * SessionJournalException.
     */
    public synchronized void save(HeaderRecord record) throws SessionJournalException {
        byte[] plaintext = null;
        byte[] encrypted = null;
        try {
            plaintext = ParcelHelper.serializeRecord(record);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // No IV is given: the key requires randomized encryption, so the cipher makes a fresh
            // IV, which getIV() reads back for the envelope.
            cipher.init(Cipher.ENCRYPT_MODE, obtainKey());
            cipher.updateAAD(associatedData);
            encrypted = cipher.doFinal(plaintext);
            String stored = EnvelopeCodec.encodeEnvelope(cipher.getIV(), encrypted);
            if (!preferences.edit().putString(ENVELOPE_KEY, stored).commit()) {
                throw new SessionJournalException("Mobile refresh journal could not be stored", null);
            }
        } catch (SessionJournalException error) {
            throw error;
        } catch (Exception error) {
            throw new SessionJournalException("Mobile refresh journal could not be protected", error);
        } finally {
            if (plaintext != null) {
                Arrays.fill(plaintext, (byte) 0);
            }
            if (encrypted != null) {
                Arrays.fill(encrypted, (byte) 0);
            }
        }
    }

    /**
     * Removes the envelope first; if that commit fails, the key is kept and an exception is
     * thrown. Deleting the key makes any envelope written earlier unreadable.
     */
    public synchronized void clear() throws SessionJournalException {
        if (!preferences.edit().remove(ENVELOPE_KEY).commit()) {
            throw new SessionJournalException("Mobile refresh journal could not be removed", null);
        }
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            if (keyStore.containsAlias(KEY_ALIAS)) {
                keyStore.deleteEntry(KEY_ALIAS);
            }
        } catch (Exception error) {
            throw new SessionJournalException("Mobile refresh key could not be removed", error);
        }
    }

    /**
     * Returns the key under KEY_ALIAS, or generates an AES-256 key for encrypt and decrypt,
     * limited to GCM without padding and requiring randomized encryption. save calls it while
     * holding the instance lock.
     */
    public static SecretKey obtainKey() throws IOException,
                                               InvalidAlgorithmParameterException,
                                               KeyStoreException,
                                               NoSuchAlgorithmException,
                                               NoSuchProviderException,
                                               UnrecoverableKeyException,
                                               CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        Key storedKey = keyStore.getKey(KEY_ALIAS, null);
        SecretKey existing = null;
        if (storedKey instanceof SecretKey) {
            existing = (SecretKey) storedKey;
        }
        if (existing != null) {
            return existing;
        }
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        generator.init(new KeyGenParameterSpec.Builder(
                KEY_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT
                        | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(256)
                .setRandomizedEncryptionRequired(true)
                .build());
        return generator.generateKey();
    }

    /**
     * Always throws. The commit result is ignored, so the exception comes even if the removal did
     * not persist, and the key stays in place.
     */
    public void clearAndFail(String message, Exception cause) throws SessionJournalException {
        preferences.edit().remove(ENVELOPE_KEY).commit();
        throw new SessionJournalException(message, cause);
    }
}

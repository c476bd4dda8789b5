/*
 * Keeps a list of MutationRequest entries in a single SharedPreferences string, encrypted with an
 * AES-256-GCM key held in the Android Keystore and bound to a fixed additional-data tag. Reads
 * decode the stored envelope, decrypt it and parse the entries; writes serialize, encrypt under an
 * IV chosen by the cipher and commit the encoded IV and ciphertext together. upsert and remove are
 * read-modify-write cycles keyed by metadata id, synchronized on the instance so two updates
 * cannot interleave. Any read failure deletes the stored envelope and raises JournalException, and
 * buffers holding IV, ciphertext or plaintext are zeroed afterwards.
 */
package unnamed;

import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import ru.galbemex.app.GalbeMexApplication;

public final class EncryptedMutationJournal {
    private static final String KEY_ALIAS = "safe_access_authenticated_mobile_mutations_aes_v1";
    private static final String PREFERENCES_NAME = "safe_access_authenticated_mobile_mutations";
    public final SharedPreferences prefs;

    /**
     * Authenticated but not encrypted: decryption fails when this tag differs, so changing the
     * string makes existing journals unreadable, and they are then wiped by fail.
     */
    public static final byte[] ADDITIONAL_DATA = ResourceUtils.encodeBytes(StandardCharsets.UTF_8, "ru.galbemex.app:authenticated-mobile-mutations:v1", StandardCharsets.UTF_8);

    public EncryptedMutationJournal(GalbeMexApplication application) {
        this.prefs = application.getSharedPreferences(PREFERENCES_NAME, 0);
    }

    /**
     * Reuses the key stored under KEY_ALIAS; only when none exists does it generate one, with
     * purposes 3 (encrypt and decrypt), GCM with no padding, and randomized encryption, which
     * leaves choosing the IV to the cipher.
     */
    public static SecretKey getOrCreateKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // An AndroidKeyStore instance must be loaded before entries can be read; null passes no
        // load parameters.
        keyStore.load(null);
        Key key = keyStore.getKey(KEY_ALIAS, null);
        SecretKey secretKey = key instanceof SecretKey ? (SecretKey) key : null;
        if (secretKey != null) {
            return secretKey;
        }
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        keyGenerator.init(new KeyGenParameterSpec.Builder(KEY_ALIAS, 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).setRandomizedEncryptionRequired(true).build());
        SecretKey generateKey = keyGenerator.generateKey();
        generateKey.getClass();
        return generateKey;
    }

    /**
     * Public entry point that takes the instance lock; readEntries itself takes no lock, so upsert
     * and remove call it while they already hold the lock.
     */
    public synchronized List getEntries() {
        return readEntries();
    }

    public List readEntries() {
        SecretKey key;
        String envelope = this.prefs.getString("authenticated_mutations_envelope", null);
        // No envelope means either nothing was ever stored or the last write emptied the list, so
        // an empty list is returned without touching the keystore.
        if (envelope == null) {
            return EmptyLists.EMPTY;
        }
        byte[] iv = null;
        byte[] ciphertext = null;
        byte[] plaintext = null;
        try {
            ByteKeyPair byteKeyPair = EnvelopeCodec.decode(envelope);
            iv = Arrays.copyOf(byteKeyPair.iv, byteKeyPair.iv.length);
            ciphertext = Arrays.copyOf(byteKeyPair.payload, byteKeyPair.payload.length);
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            Key storedKey = keyStore.getKey(KEY_ALIAS, null);
            // Unlike writeEntries, reading never creates a key; a missing key means the stored
            // journal can never be decrypted, so fail deletes it.
            if (storedKey instanceof SecretKey) {
                key = (SecretKey) storedKey;
            } else {
                key = null;
            }
            if (key != null) {
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                // Mode 2 is decrypt, with a 128-bit tag and the IV taken from the envelope; if the
                // ciphertext, IV or tag data was altered, doFinal throws, which lands in the
                // generic catch and wipes the journal.
                cipher.init(2, key, new GCMParameterSpec(128, iv));
                cipher.updateAAD(ADDITIONAL_DATA);
                plaintext = cipher.doFinal(ciphertext);
                plaintext.getClass();
                ArrayList entries = ProtocolUtils.parseLeaseList(plaintext);
                Arrays.fill(iv, 0, iv.length, (byte) 0);
                Arrays.fill(ciphertext, 0, ciphertext.length, (byte) 0);
                Arrays.fill(plaintext, 0, plaintext.length, (byte) 0);
                return entries;
            }
            fail("Authenticated operation key is unavailable", null);
            // Never reached, because fail always throws; the throw only gives the compiler an exit
            // from this path.
            throw null;
        } catch (EnvelopeCorruptException e) {
            fail("Authenticated operation journal is damaged", e);
            throw null;
        } catch (JournalFormatException e2) {
            fail("Authenticated operation journal has an invalid format", e2);
            throw null;
        } catch (Exception e4) {
            // journal errors raised above pass through unchanged
            if (e4 instanceof JournalException) {
                throw sneakyThrow(e4);
            }
            fail("Authenticated operation journal could not be opened", e4);
            throw null;
        } finally {
            if (iv != null) {
                Arrays.fill(iv, 0, iv.length, (byte) 0);
            }
            if (ciphertext != null) {
                Arrays.fill(ciphertext, 0, ciphertext.length, (byte) 0);
            }
            if (plaintext != null) {
                Arrays.fill(plaintext, 0, plaintext.length, (byte) 0);
            }
        }
    }

    /**
     * Rebuilds an id-to-entry map in stored order; putting an existing id replaces its value in
     * place, while a new id goes to the end. For example, [a, b, c] upserted with b2 becomes [a,
     * b2, c], and with d becomes [a, b, c, d].
     */
    public synchronized void upsert(MutationRequest entry) {
        MutationRequest mergeLease = entry;
        List entriesReadEntries = readEntries();
        LinkedHashMap map = new LinkedHashMap();
        for (Object obj : entriesReadEntries) {
            map.put(((MutationRequest) obj).metadata().id, obj);
        }
        map.put(mergeLease.metadata().id, mergeLease);
        Collection collectionValues = map.values();
        collectionValues.getClass();
        writeEntries(CollectionUtils.toList((Iterable) collectionValues));
    }

    /** Same as remove(requestId); the name the mutation executor calls. */
    public synchronized void remove4(String requestId) {
        remove(requestId);
    }

    public synchronized void remove(String requestId) {
        // Throws NullPointerException for a null id before the journal is read.
        requestId.getClass();
        List entriesReadEntries = readEntries();
        LinkedHashMap map = new LinkedHashMap();
        for (Object obj : entriesReadEntries) {
            map.put(((MutationRequest) obj).metadata().id, obj);
        }
        // An unknown id leaves the journal unwritten; removing the last entry passes an empty
        // list, which deletes the stored envelope.
        if (map.remove(requestId) == null) {
            return;
        }
        Collection collectionValues = map.values();
        collectionValues.getClass();
        writeEntries(CollectionUtils.toList((Iterable) collectionValues));
    }

    public void writeEntries(List entries) {
        // An empty list is stored as no envelope rather than as an encrypted empty list, which
        // matches the early return in readEntries; commit writes synchronously and reports failure
        // as false.
        if (entries.isEmpty()) {
            if (!this.prefs.edit().remove("authenticated_mutations_envelope").commit()) {
                throw sneakyThrow(new JournalException("Authenticated operations could not be updated", null));
            }
            return;
        }
        byte[] plaintext = null;
        byte[] ciphertext = null;
        try {
            plaintext = ProtocolUtils.serializeLeaseList(entries);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 1 is encrypt; no IV is passed, so the cipher generates one, and it must be
            // stored next to the ciphertext because decryption needs it.
            cipher.init(1, getOrCreateKey());
            cipher.updateAAD(ADDITIONAL_DATA);
            ciphertext = cipher.doFinal(plaintext);
            Base64.Encoder encoder = EnvelopeCodec.ENCODER;
            byte[] iv = cipher.getIV();
            iv.getClass();
            ciphertext.getClass();
            SharedPreferences prefs = this.prefs;
            String envelope = EnvelopeCodec.encode(iv, ciphertext);
            if (!prefs.edit().putString("authenticated_mutations_envelope", envelope).commit()) {
                throw new JournalException("Authenticated operations could not be stored", null);
            }
        } catch (JournalException e) {
            throw sneakyThrow(e);
        } catch (Exception e2) {
            throw sneakyThrow(new JournalException("Authenticated operations could not be protected", e2));
        } finally {
            if (plaintext != null) {
                Arrays.fill(plaintext, 0, plaintext.length, (byte) 0);
            }
            if (ciphertext != null) {
                Arrays.fill(ciphertext, 0, ciphertext.length, (byte) 0);
            }
        }
    }

    /**
     * Deletes the envelope so later reads return an empty list instead of failing again, ignoring
     * whether that commit succeeded, and then always throws.
     */
    public void fail(String message, Exception cause) {
        this.prefs.edit().remove("authenticated_mutations_envelope").commit();
        throw sneakyThrow(new JournalException(message, cause));
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

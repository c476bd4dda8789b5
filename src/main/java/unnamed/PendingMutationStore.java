/*
 * Keeps a list of pending mutations as one AES-GCM encrypted string in private SharedPreferences,
 * with the key held in the Android keystore. The synchronized entry points read the whole list
 * through readEnvelope, edit it in a LinkedHashMap keyed by target key, and write it back through
 * writeEnvelope, which encrypts with a cipher-chosen IV and the fixed AAD. Read failures discard
 * the stored envelope and raise PendingOperationException; clear removes both the envelope and the
 * key.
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
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import kotlin.KotlinNothingValueException;
import ru.galbemex.app.GalbeMexApplication;

public final class PendingMutationStore {
    // Additional authenticated data bound to every encrypted envelope.
    public static final byte[] aad = ResourceUtils.encodeBytes(StandardCharsets.UTF_8, "ru.galbemex.app:pending-mobile-mutations:v1", StandardCharsets.UTF_8);
    public final SharedPreferences prefs;

    public PendingMutationStore(final GalbeMexApplication application) {
        // Mode 0 is Context.MODE_PRIVATE; the single entry pending_mutations_envelope in this file
        // holds the whole encrypted journal.
        SharedPreferences p = application.getSharedPreferences("safe_access_pending_mobile_mutations", 0);
        this.prefs = p;
    }

    /**
     * Returns the AES key under the fixed alias, generating it on first use; an entry under the
     * alias that is not a SecretKey is treated as absent.
     */
    public static SecretKey getOrCreateKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        KeyStore keyStore2 = keyStore;
        keyStore2.load(null);
        Key storedKey = keyStore2.getKey("safe_access_pending_mobile_mutations_aes_v1", null);
        SecretKey existingKey = storedKey instanceof SecretKey ? (SecretKey)storedKey : null;
        SecretKey secretKey = existingKey;
        if (existingKey != null) {
            return secretKey;
        }
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        KeyGenerator generator = keyGenerator;
        // Purposes 3 combine encrypt (1) and decrypt (2); requiring randomized encryption forbids
        // a caller-supplied IV, so writeEnvelope lets the cipher pick one and reads it back with
        // getIV.
        generator.init((new KeyGenParameterSpec.Builder("safe_access_pending_mobile_mutations_aes_v1", 3)).setBlockModes(new String[]{"GCM"}).setEncryptionPaddings(new String[]{"NoPadding"}).setKeySize(256).setRandomizedEncryptionRequired(true).build());
        SecretKey generatedKey = generator.generateKey();
        return generatedKey;
    }

    // Drops the stored envelope and always throws.
    public final void clearAndThrow(String message, Exception cause) {
        this.prefs.edit().remove("pending_mutations_envelope").commit();
        throw new PendingOperationException(message, cause);
    }

    public final synchronized List<PendingMutation> load() {
        return this.readEnvelope();
    }

    /**
     * Not synchronized itself; load, put, remove and remove2 call it under the instance lock. No
     * stored envelope yields the empty list rather than an error.
     */
    public final List<PendingMutation> readEnvelope() {
        String envelope = this.prefs.getString("pending_mutations_envelope", null);
        if (envelope == null) {
            return EmptyLists.INSTANCE;
        }

        byte[] iv = null, ciphertext = null, plaintext = null;
        try {
            // The envelope splits into IV and ciphertext (held in the pair's key field); the local
            // copies are the arrays zero-filled in finally.
            ByteKeyPair parts = EnvelopeCodec.decode(envelope);
            byte[] storedIv = parts.iv;
            iv = Arrays.copyOf(storedIv, storedIv.length);
            byte[] storedCiphertext = parts.key;
            ciphertext = Arrays.copyOf(storedCiphertext, storedCiphertext.length);

            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            KeyStore ks = keyStore;
            ks.load(null);
            Key storedKey = ks.getKey("safe_access_pending_mobile_mutations_aes_v1", null);
            SecretKey decryptionKey = storedKey instanceof SecretKey ? (SecretKey)storedKey : null;
            // Without the key the stored ciphertext can never be decrypted, so the envelope is
            // dropped.
            if (decryptionKey == null) {
                this.clearAndThrow("Pending operation key is unavailable", null);
                // Unreachable because clearAndThrow always throws; it gives the branch a statement
                // that ends it.
                throw new KotlinNothingValueException();
            }

            String transformation = "AES/GCM/NoPadding";
            Cipher cipher = Cipher.getInstance(transformation);
            Cipher decryptor = cipher;
            // Mode 2 is DECRYPT_MODE; tag length and AAD must match encryption, otherwise doFinal
            // fails authentication, lands in the generic catch and the journal is discarded.
            decryptor.init(2, decryptionKey, new GCMParameterSpec(128, iv));
            decryptor.updateAAD(aad);
            plaintext = decryptor.doFinal(ciphertext);

            byte[] plainData = plaintext;
            return IoUtils.deserializeList(plainData);
        } catch (EnvelopeCorruptException exception) {
            this.clearAndThrow("Pending operation journal is damaged", exception);
            throw new KotlinNothingValueException();
        } catch (InvalidFormatException exception) {
            this.clearAndThrow("Pending operation journal has an invalid format", exception);
            throw new KotlinNothingValueException();
        } catch (PendingOperationException exception) {
            throw exception;
        } catch (Exception exception) {
            this.clearAndThrow("Pending operation journal could not be opened", exception);
            throw new KotlinNothingValueException();
        } finally {
            // Wipe sensitive buffers whatever the outcome.
            if (iv != null) {
                Arrays.fill(iv, 0, iv.length, (byte)0);
            }
            if (ciphertext != null) {
                Arrays.fill(ciphertext, 0, ciphertext.length, (byte)0);
            }
            if (plaintext != null) {
                Arrays.fill(plaintext, 0, plaintext.length, (byte)0);
            }
        }
    }

    public final void writeEnvelope(List<PendingMutation> mutations) {
        // An empty list deletes the entry instead of encrypting nothing, so readEnvelope later
        // returns the empty list through its null branch.
        if (mutations.isEmpty()) {
            if (!this.prefs.edit().remove("pending_mutations_envelope").commit()) {
                throw new PendingOperationException("Pending operations could not be updated", null);
            }
            return;
        }
        byte[] plain = null;
        byte[] ciphertext = null;
        try {
            plain = IoUtils.serializeList(mutations);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            Cipher encryptor = cipher;
            // Mode 1 is ENCRYPT_MODE; no IV is passed, so the keystore cipher generates one.
            encryptor.init(1, PendingMutationStore.getOrCreateKey());
            encryptor.updateAAD(aad);
            ciphertext = encryptor.doFinal(plain);

            // The IV is stored beside the ciphertext because readEnvelope needs both to decrypt.
            String envelopeString = EnvelopeCodec.encode(encryptor.getIV(), ciphertext);
            if (!this.prefs.edit().putString("pending_mutations_envelope", envelopeString).commit()) {
                throw new PendingOperationException("Pending operations could not be stored", null);
            }
        } catch (PendingOperationException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new PendingOperationException("Pending operations could not be protected", exception);
        } finally {
            // Wipe sensitive buffers whatever the outcome.
            if (plain != null) {
                Arrays.fill(plain, 0, plain.length, (byte)0);
            }
            if (ciphertext != null) {
                Arrays.fill(ciphertext, 0, ciphertext.length, (byte)0);
            }
        }
    }

    public final synchronized void put(PendingMutation mutation) {
        // LinkedHashMap keeps first-insertion order and replaces an existing key's value in place:
        // journal [A1, B1] with put(A2) becomes [A2, B1], while put(C1) gives [A1, B1, C1].
        // Duplicates already stored collapse to the last one read.
        Map<String, PendingMutation> byTarget = new LinkedHashMap<>();
        for (PendingMutation existing : this.readEnvelope()) {
            byTarget.put(existing.getTarget().key, existing);
        }

        byTarget.put(mutation.getTarget().key, mutation);
        Collection mapValues = byTarget.values();
        Iterable values = mapValues;

        List updated = CollectionUtils.toList(values);
        this.writeEnvelope(updated);
    }

    public final synchronized void remove(String targetKey) {
        Map<String, PendingMutation> byTarget = new LinkedHashMap<>();
        for (PendingMutation existing : this.readEnvelope()) {
            byTarget.put(existing.getTarget().key, existing);
        }

        // An absent target skips the rewrite, so no new encryption or commit happens.
        if (byTarget.remove(targetKey) == null) {
            return;
        }
        Collection mapValues = byTarget.values();
        Iterable values = mapValues;

        List updated = CollectionUtils.toList(values);
        this.writeEnvelope(updated);
    }

    /** Removes the entry whose request id is requestId; an unknown id leaves the envelope untouched. */
    public final synchronized void remove2(String requestId) {
        Map<String, PendingMutation> byTarget = new LinkedHashMap<>();
        boolean found = false;
        // Every entry with the matching id is dropped; the rest are also deduplicated by target
        // key, as in put.
        for (PendingMutation existing : this.readEnvelope()) {
            if (existing.meta.id.equals(requestId)) {
                found = true;
            } else {
                byTarget.put(existing.getTarget().key, existing);
            }
        }
        if (!found) {
            return;
        }
        this.writeEnvelope(CollectionUtils.toList(byTarget.values()));
    }

    /** Drops the journal and its keystore key (sign-out). */
    public final synchronized void clear() {
        // The envelope goes first; if key deletion then fails, the journal is already gone and the
        // exception reports only the key step.
        if (!this.prefs.edit().remove("pending_mutations_envelope").commit()) {
            throw new PendingOperationException("Pending operations could not be removed", null);
        }
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            // Checking the alias first lets clear succeed when no key was ever generated.
            if (keyStore.containsAlias("safe_access_pending_mobile_mutations_aes_v1")) {
                keyStore.deleteEntry("safe_access_pending_mobile_mutations_aes_v1");
            }
        } catch (Exception exception) {
            throw new PendingOperationException("Pending operation key could not be removed", exception);
        }
    }
}

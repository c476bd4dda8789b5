/*
 * Keeps one activation value (an activation id or token) on the device, encrypted with AES-GCM
 * under a key held in the Android Keystore, and stores only the resulting envelope string in
 * shared preferences. save checks the format, encodes the chars as strict UTF-8, encrypts with a
 * key created on first use, binds ACTIVATION_AAD and commits the IV-plus-ciphertext envelope. load
 * reverses these steps; any failure removes the envelope and surfaces as ActivationException, so a
 * broken value is never retried. isActivated needs both the envelope and the key alias, and clear
 * removes them in that order. Plain, cipher and IV byte buffers are zeroed in finally blocks.
 */
package unnamed;

import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;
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
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import ru.galbemex.app.GalbeMexApplication;

public final class ActivationStore extends Object {
   // Additional authenticated data bound to every encrypted activation value.
   public static final byte[] ACTIVATION_AAD;
   /**
    * Private preferences file; the only entry this class reads or writes is "activation_envelope".
    */
   public final SharedPreferences prefs;

   public ActivationStore(GalbeMexApplication app) {
      super();
      this.prefs = app.getSharedPreferences("safe_access_activation", 0);
   }

   /**
    * Strict decode: with REPORT, malformed or unmappable bytes throw CharacterCodingException,
    * which escapes unchecked through sneakyThrow instead of being replaced with U+FFFD.
    */
   public static char[] decodeUtf8(byte[] bytes) {
      try {
         CharsetDecoder decoder = StandardCharsets.UTF_8.newDecoder();
         CodingErrorAction action = CodingErrorAction.REPORT;
         CharBuffer buffer = decoder.onMalformedInput(action).onUnmappableCharacter(action).decode(ByteBuffer.wrap(bytes));
         // The decoded buffer can have spare capacity, so only remaining() chars are copied,
         // giving an array exactly as long as the text.
         char[] chars = new char[buffer.remaining()];
         buffer.get(chars);
         return chars;
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   /**
    * Strict encode: an unpaired surrogate throws rather than becoming '?'. The result is trimmed
    * to remaining(), so "é" gives exactly 2 bytes even though the buffer's capacity is larger.
    */
   public static byte[] encodeUtf8(char[] chars) throws CharacterCodingException {
      CharsetEncoder encoder = StandardCharsets.UTF_8.newEncoder();
      CodingErrorAction action = CodingErrorAction.REPORT;
      ByteBuffer buffer = encoder.onMalformedInput(action).onUnmappableCharacter(action).encode(CharBuffer.wrap(chars));
      byte[] bytes = new byte[buffer.remaining()];
      buffer.get(bytes);
      return bytes;
   }

   /**
    * Reuses the entry under the alias when it is a SecretKey; otherwise it generates a 256-bit AES
    * key for encrypt and decrypt (purpose flags 1|2 = 3), GCM, no padding. Because randomized
    * encryption is required, callers cannot supply an IV; the keystore chooses a fresh one on each
    * encryption.
    */
   public static SecretKey getOrCreateKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
      KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
      SecretKey key = null;
      // AndroidKeyStore must be loaded, with a null parameter, before any alias can be queried.
      keyStore.load(null);
      Key existing = keyStore.getKey("safe_access_activation_aes_v1", null);
      if (existing instanceof SecretKey) {
         key = (SecretKey) existing;
      }

      if (key != null) {
         return key;
      } else {
         KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
         generator.init(new KeyGenParameterSpec.Builder("safe_access_activation_aes_v1", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).setRandomizedEncryptionRequired(true).build());
         return generator.generateKey();
      }
   }

   /**
    * The envelope is removed first. If that commit fails, the key is kept and an exception is
    * thrown; if key deletion fails, the envelope is already gone, so isActivated reports false
    * either way.
    */
   public final void clear() {
      try {
         if (!this.prefs.edit().remove("activation_envelope").commit()) {
            throw new ActivationException("Activation value could not be removed", null);
         } else {
            try {
               KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
               keyStore.load(null);
               if (keyStore.containsAlias("safe_access_activation_aes_v1")) {
                  keyStore.deleteEntry("safe_access_activation_aes_v1");
               }

            } catch (Exception e) {
               throw new ActivationException("Activation key could not be removed", e);
            }
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   /**
    * Only checks that both pieces exist; it does not decrypt, so a damaged envelope still counts
    * as activated until load fails and removes it. Keystore errors read as not activated.
    */
   public final boolean isActivated() {
      if (this.prefs.contains("activation_envelope")) {
         try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            return keyStore.containsAlias("safe_access_activation_aes_v1");
         } catch (Exception e) {
            return false;
         }
      }
      return false;
   }

   /** isActivated as ActivityActionTask spells it: whether an activation secret is stored. */
   public final boolean hasSecret() {
      return isActivated();
   }

   // Drops the stored value, then always throws.
   public final void fail(String message, Exception cause) {
      // The commit result is ignored, so the given message is thrown even if the removal did not
      // persist. Because this never returns, the `throw null` lines after its calls are never
      // reached.
      try {
         this.prefs.edit().remove("activation_envelope").commit();
         throw new ActivationException(message, cause);
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   /**
    * Returns null only when no envelope is stored; otherwise it returns the decrypted chars or
    * throws. The returned array is newly allocated and not cleared here, while the intermediate
    * UTF-8 bytes are.
    */
   public final char[] load() {
      try {
         String envelope = this.prefs.getString("activation_envelope", null);
         if (envelope == null) {
            return null;
         }

         byte[] iv = null;
         byte[] cipher = null;
         byte[] clear = null;
         try {
            ByteKeyPair parsed = EncryptedTokenCodec.parseToken(envelope);
            byte[] parsedIv = parsed.iv;
            iv = Arrays.copyOf(parsedIv, parsedIv.length);
            byte[] parsedCiphertext = parsed.ciphertext;
            cipher = Arrays.copyOf(parsedCiphertext, parsedCiphertext.length);

            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            Key key = keyStore.getKey("safe_access_activation_aes_v1", null);
            SecretKey secretKey = key instanceof SecretKey ? (SecretKey) key : null;
            if (secretKey == null) {
               // Without its key the envelope can never be opened again (for example after clear),
               // so it is dropped as well.
               this.fail("Activation key is unavailable", null);
               throw null;
            }

            Cipher cipherInstance = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 2 is decrypt. The 128-bit tag length must match the tag that save's default GCM
            // init appended, or doFinal fails authentication.
            cipherInstance.init(2, secretKey, new GCMParameterSpec(128, iv));
            // The AAD must be byte-for-byte what save used; any difference makes doFinal throw,
            // which the generic catch reports as "could not be opened".
            cipherInstance.updateAAD(ACTIVATION_AAD);
            clear = cipherInstance.doFinal(cipher);
            return decodeUtf8(clear);
         } catch (EnvelopeCorruptException e) {
            this.fail("Activation value is damaged", e);
            throw null;
         } catch (Exception e) {
            // An ActivationException here already comes from fail (envelope removed, message set),
            // so it is rethrown unchanged instead of being wrapped a second time.
            if (e instanceof ActivationException) {
               throw e;
            }
            this.fail("Activation value could not be opened", e);
            throw null;
         } finally {
            // Sensitive buffers are wiped whatever the outcome.
            if (iv != null) {
               Arrays.fill(iv, 0, iv.length, (byte)0);
            }

            if (cipher != null) {
               Arrays.fill(cipher, 0, cipher.length, (byte)0);
            }

            if (clear != null) {
               Arrays.fill(clear, 0, clear.length, (byte)0);
            }
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   /**
    * Accepts a value that matches the activation-id format or one the token validator accepts;
    * anything else is rejected before the keystore is touched. A successful save replaces any
    * previous envelope. The caller's char array is not cleared.
    */
   public final void save(char[] activationIdOrToken) throws ActivationException {
      boolean isActivationId = ActivationIdFormat.matches(activationIdOrToken);
      if (!isActivationId && !TokenValidator.isValid(new CharArraySequence(activationIdOrToken))) {
         throw new ActivationException("Activation value has an invalid format", null);
      }

      byte[] plain = null;
      byte[] cipher = null;
      try {
         plain = encodeUtf8(activationIdOrToken);
         Cipher cipherInstance = Cipher.getInstance("AES/GCM/NoPadding");
         // Mode 1 is encrypt. No IV is passed because the key requires randomized encryption; the
         // provider creates one, which getIV reads back for the envelope.
         cipherInstance.init(1, getOrCreateKey());
         cipherInstance.updateAAD(ACTIVATION_AAD);
         cipher = cipherInstance.doFinal(plain);
         Base64.Encoder encoder = EncryptedTokenCodec.ENCODER;
         byte[] iv = cipherInstance.getIV();
         // GCM output already carries the authentication tag after the ciphertext, so the envelope
         // needs only the IV and this array.
         String envelope = EncryptedTokenCodec.encodeToken(iv, cipher);
         if (!this.prefs.edit().putString("activation_envelope", envelope).commit()) {
            throw new ActivationException("Activation value could not be stored", null);
         }
      } catch (ActivationException e) {
         throw e;
      } catch (Exception e) {
         throw new ActivationException("Activation value could not be protected", e);
      } finally {
         // Sensitive buffers are wiped whatever the outcome.
         if (plain != null) {
            Arrays.fill(plain, 0, plain.length, (byte)0);
         }

         if (cipher != null) {
            Arrays.fill(cipher, 0, cipher.length, (byte)0);
         }
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast is erased at runtime, so checked exceptions leave undeclared; the
      // return type lets callers write `throw sneakyThrow(t)`.
      throw (T) thrown;
   }

   static {
      Charset charset = StandardCharsets.UTF_8;
      // Computed once at class load. Changing this string makes every stored envelope fail
      // authentication, and load will then remove it.
      ACTIVATION_AAD = TextEncoding.toBytes(charset, "ru.galbemex.app:activation:v1", charset);
   }
}

/*
 * Builds an unpadded, URL-safe Base64 SHA-256 hash that ties together a request ID, an
 * installation ID, a request time and a request body. The inputs are checked first. The body is
 * hashed on its own. A second digest then takes a fixed domain string, a fixed purpose string,
 * both IDs, the time and the body digest, each written as a big-endian length followed by its
 * bytes.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Base64;

public abstract class IntegrityRequestHasher {
   /**
    * Both patterns accept 16 to 128 characters drawn from letters, digits, underscore and hyphen.
    */
   public static final Pattern2 requestIdPattern = new Pattern2("^[A-Za-z0-9_-]{16,128}$");
   public static final Pattern2 installationIdPattern = new Pattern2("^[A-Za-z0-9_-]{16,128}$");

   /**
    * Each failed check calls Preconditions.fail and returns null if that call returns.
    */
   public static String computeIntegrityRequestHash(String requestId, String installationId, long requestTimeMillis, byte[] body) throws NoSuchAlgorithmException {
      if (!requestIdPattern.matches(requestId)) {
         Preconditions.fail("Invalid one-time integrity request ID");
         return null;
      } else if (!installationIdPattern.matches(installationId)) {
         Preconditions.fail("Invalid installation ID");
         return null;
      } else if (requestTimeMillis <= 0L) {
         Preconditions.fail("Integrity request time must be positive");
         return null;
      } else if (body.length <= 1048576) {
          byte[] bodyDigest = MessageDigest.getInstance("SHA-256").digest(body);

          String encoded;
         try {
             // Every field is length-prefixed so the hashed encoding is unambiguous.
             MessageDigest digest = MessageDigest.getInstance("SHA-256");
             Charset charset = Charsets.UTF_8;
             byte[] domain = "com.example.play-integrity-request.v1".getBytes(charset);
            digest.update(ByteBuffer.allocate(4).putInt(domain.length).array());
            digest.update(domain);
             byte[] purpose = "google_sign_in".getBytes(charset);
            digest.update(ByteBuffer.allocate(4).putInt(purpose.length).array());
            digest.update(purpose);
             byte[] requestIdBytes = requestId.getBytes(charset);
            digest.update(ByteBuffer.allocate(4).putInt(requestIdBytes.length).array());
            digest.update(requestIdBytes);
             byte[] installationIdBytes = installationId.getBytes(charset);
            digest.update(ByteBuffer.allocate(4).putInt(installationIdBytes.length).array());
            digest.update(installationIdBytes);
            // The time has no length prefix because it is always 8 bytes, big-endian as ByteBuffer
            // writes by default.
            digest.update(ByteBuffer.allocate(8).putLong(requestTimeMillis).array());
            digest.update(ByteBuffer.allocate(4).putInt(bodyDigest.length).array());
            digest.update(bodyDigest);
             encoded = Base64.getUrlEncoder().withoutPadding().encodeToString(digest.digest());
         } finally {
             // The body digest is zeroed once it has been used, even if hashing throws.
             Arrays.fill(bodyDigest, 0, bodyDigest.length, (byte)0);
         }

          return encoded;
      } else {
         Preconditions.fail("Integrity request body is too large");
         return null;
      }
   }
}

/*
 * Checks three string formats without throwing: every check returns false on bad input, and the
 * parse or decode exceptions are caught inside.
 */
package unnamed;

import java.util.Arrays;
import java.util.Base64;
import java.util.UUID;

public abstract class FormatChecks {
   public static final hx1 TOKEN_PATTERN;

   static {
      TOKEN_PATTERN = new hx1("^sadl1_[A-Za-z0-9_-]{80,768}\\.[A-Za-z0-9_-]{43}$");
   }

   public static final boolean isUuid(String value) {
      try {
         // Requires exactly 36 characters and compares the UUID round-trip text with the input
         // through mq0.h.
         if (value.length() == 36 && mq0.h(UUID.fromString(value).toString(), value)) {
            return true;
         }
      } catch (IllegalArgumentException e) {
      }

      return false;
   }

   public static final boolean isLongToken(char[] value) {
      boolean inRange;
      // The length window is checked before a String is built, so oversized arrays never reach the
      // pattern. The shortest possible match is 6+80+1+43=130 characters, the lower bound.
      if (value.length >= 130 && value.length < 1025) {
         inRange = true;
      } else {
         inRange = false;
      }

      if (inRange) {
         if (TOKEN_PATTERN.a(new String(value))) {
            return true;
         }
      }

      return false;
   }

   public static final boolean isValidKey(String value) {
      boolean inRange;
      if (value.length() >= 22 && value.length() < 87) {
         inRange = true;
      } else {
         inRange = false;
      }

      if (inRange) {
         if (bd2.matchesRegex("^[A-Za-z0-9_-]+$", value)) {
            try {
               // Example: 22 URL-safe characters decode to 16 bytes, the smallest accepted size,
               // and 86 characters decode to 64 bytes, the largest.
               byte[] decoded = Base64.getUrlDecoder().decode(value);
               int size = decoded.length;
               boolean valid = true;
               if (16 > size || size >= 65) {
                  valid = false;
               }

               // Wipes the decoded key material
               Arrays.fill(decoded, 0, decoded.length, (byte)0);
               return valid;
            } catch (IllegalArgumentException e) {
               return false;
            }
         }
      }

      return false;
   }
}

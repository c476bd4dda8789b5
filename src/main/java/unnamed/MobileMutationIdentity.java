package unnamed;

public final class MobileMutationIdentity extends RequestToken {
   public static final Pattern2 PATTERN = new Pattern2("^[A-Za-z0-9_-]{16,64}$");
   public final String idempotencyKey;
   public final String clientNonceBase64Url;
   /** The same two values under the names the refresh record and its users read. */
   public final String primary;
   public final String keyId;
   public final String secondary;
   public final String signingKey;
   /** The idempotency key under the name the mutation bodies read (a UUID, see LockHandle). */
   public final String mutationId;

   public MobileMutationIdentity(String idempotencyKey, String clientNonceBase64Url) {
      super(idempotencyKey, clientNonceBase64Url);
      this.idempotencyKey = idempotencyKey;
      this.clientNonceBase64Url = clientNonceBase64Url;
      this.primary = idempotencyKey;
      this.keyId = idempotencyKey;
      this.secondary = clientNonceBase64Url;
      this.signingKey = clientNonceBase64Url;
      this.mutationId = idempotencyKey;
      idempotencyKey = this.idempotencyKey;
      Pattern2 pattern = PATTERN;
      char valid = '\u0001';
      boolean passed;
      if (pattern.matches(idempotencyKey)) {
         passed = true;
      } else {
         passed = false;
      }

      if (passed) {
         if (FormatChecks.isValidKey(this.clientNonceBase64Url)) {
            passed = true;
         } else {
            passed = false;
         }

         if (!passed) {
            valid = '\u0000';
         }

         if (valid == 0) {
            Preconditions.illegalArgument("Failed requirement.");
            throw null;
         }
      } else {
         Preconditions.illegalArgument("Failed requirement.");
         throw null;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         boolean nonceEqual = false;
         if (!(other instanceof MobileMutationIdentity)) {
            return false;
         }

         MobileMutationIdentity identity = (MobileMutationIdentity)other;
         boolean keyEqual;
         if (this.idempotencyKey.equals(identity.idempotencyKey)) {
            keyEqual = true;
         } else {
            keyEqual = false;
         }

         if (!keyEqual) {
            return false;
         }

         if (this.clientNonceBase64Url.equals(identity.clientNonceBase64Url)) {
            nonceEqual = true;
         } else {
            nonceEqual = false;
         }

         if (!nonceEqual) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return this.clientNonceBase64Url.hashCode() + this.idempotencyKey.hashCode() * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("MobileMutationIdentity(idempotencyKey=");
      builder.append(this.idempotencyKey);
      builder.append(", clientNonceBase64Url=");
      builder.append(this.clientNonceBase64Url);
      builder.append(")");
      return builder.toString();
   }
}

/*
 * An AuthState that may carry a SecureCharBuffer; equals compares that buffer by reference, so two
 * Accepted objects around distinct buffers with the same contents are unequal.
 */
package unnamed;

public final class Accepted implements AuthState {
   /**
    * The "202 Accepted, still pending" reply of the Apple sign-in status poll (ActivityJob 1); it
    * holds no buffer.
    */
   public static final Accepted INSTANCE = new Accepted(null);

   public final SecureCharBuffer secret;

   public Accepted(SecureCharBuffer secret) {
      this.secret = secret;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Accepted)) {
         return false;
      } else {
         Accepted accepted = (Accepted)other;
         return this.secret == accepted.secret;
      }
   }

   @Override
   public final int hashCode() {
      // A null secret gives 0, as for INSTANCE; the same buffer object always gives the same hash,
      // which matches the reference test in equals.
      return this.secret == null ? 0 : this.secret.hashCode();
   }

   @Override
   public final String toString() {
      return "Accepted(secret=" + this.secret + ")";
   }
}

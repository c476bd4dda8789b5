/*
 * Immutable startup warmup outcome holding two presence flags and a profile. equals compares all
 * three fields, using ComposeInternals.safeEquals for the profile, and hashCode combines the same
 * three.
 */
package unnamed;

public final class WarmupResult {
   public final boolean sessionPresent;
   public final boolean pendingActivationPresent;
   public final ProfileInfo profile;

   public WarmupResult(boolean sessionPresent, boolean pendingActivationPresent, ProfileInfo profile) {
      this.sessionPresent = sessionPresent;
      this.pendingActivationPresent = pendingActivationPresent;
      this.profile = profile;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WarmupResult)) {
         return false;
      } else {
         WarmupResult result = (WarmupResult)other;
         // The two flags are compared before the profile, so the profile comparison runs only when
         // both flags match.
         if (this.sessionPresent != result.sessionPresent) {
            return false;
         } else if (this.pendingActivationPresent != result.pendingActivationPresent) {
            return false;
         } else if (!ComposeInternals.safeEquals(this.profile, result.profile)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Boolean.hashCode gives 1231 for true and 1237 for false, so a true sessionPresent starts
      // at 1231 * 31 = 38161 before HashUtils.mixBoolean folds in pendingActivationPresent; the
      // profile hash, 0 when null, is then added.
      int hash = HashUtils.mixBoolean(Boolean.hashCode(this.sessionPresent) * 31, 31, this.pendingActivationPresent);
      ProfileInfo profile = this.profile;
      int profileHash;
      if (profile == null) {
         profileHash = 0;
      } else {
         profileHash = profile.hashCode();
      }

      return hash + profileHash;
   }

   @Override
   public final String toString() {
      // The label differs from the class name, so log output shows GalbeMexStartupWarmupResult.
      StringBuilder builder = new StringBuilder("GalbeMexStartupWarmupResult(sessionPresent=");
      builder.append(this.sessionPresent);
      builder.append(", pendingActivationPresent=");
      builder.append(this.pendingActivationPresent);
      builder.append(", profile=");
      // A null profile prints as "null" through StringBuilder.append.
      builder.append(this.profile);
      builder.append(")");
      return builder.toString();
   }
}

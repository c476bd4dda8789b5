/*
 * Value object for an integrity-token prepare request that holds only a cloud project number;
 * equality and hash depend on that number alone, and toString also prints fixed
 * webViewRequestMode=0 and sessionId=null.
 */
package unnamed;

public final class IntegrityTokenRequest {
   public final long cloudProjectNumber;

   public IntegrityTokenRequest(long cloudProjectNumber) {
      this.cloudProjectNumber = cloudProjectNumber;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         if (other instanceof IntegrityTokenRequest) {
            IntegrityTokenRequest request = (IntegrityTokenRequest)other;
            if (this.cloudProjectNumber == request.cloudProjectNumber) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Uses the multiply-by-1000003 XOR chaining; the ^ 0 step changes nothing, so two requests
      // with the same number always hash the same.
      return ((Long.hashCode(this.cloudProjectNumber) ^ 1000003) * 1000003 ^ 0) * 1000003;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("PrepareIntegrityTokenRequest{cloudProjectNumber=");
      builder.append(this.cloudProjectNumber);
      builder.append(", webViewRequestMode=0, sessionId=null}");
      return builder.toString();
   }
}

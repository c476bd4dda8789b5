package unnamed;

import java.io.Closeable;
import java.util.Arrays;

public final class ChallengeResult implements PollOutcome, Closeable {
   public char[] chars;
   /** Integrity challenge form (IntegrityTokenRequester): the server's request id, challenge and issue time. */
   public String requestId;
   public String challengeToken;
   public long issuedAtMs;

   /** The integrity challenge the server issued; it holds no activation code, so chars stays empty. */
   public ChallengeResult(String requestId, String challengeToken, long issuedAtMs) {
      this.chars = new char[0];
      this.requestId = requestId;
      this.challengeToken = challengeToken;
      this.issuedAtMs = issuedAtMs;
   }

   public ChallengeResult(char[] source, long duration) {
      // Copied, so close wipes only this array, never the caller's.
      this.chars = Arrays.copyOf(source, source.length);
      // Rejects characters failing MiscUtils.isValid and non-positive durations. The duration is
      // checked but not kept.
      if(!MiscUtils.isValid(this.chars)) {
         se.t("Failed requirement.");
         throw null;
      } else if(duration <= 0L) {
         se.t("Failed requirement.");
         throw null;
      }
   }

   // Wipes the held characters before releasing them.
   public void close() {
      char[] current = this.chars;
      Arrays.fill(current, 0, current.length, (char)0);
      this.chars = new char[0];
   }
}

/*
 * Pairs a timestamp with a list of entries and a byte counter that starts at 0; nothing here
 * advances the counter.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingBatch {
   public final long timestamp;
   public final ArrayList entries;
   public long bytesWritten;

   public PendingBatch(long timestamp, ArrayList entries) {
      this.timestamp = timestamp;
      this.entries = entries;
      this.bytesWritten = 0L;
   }
}

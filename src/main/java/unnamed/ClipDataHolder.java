/*
 * Wraps one Android ClipData in a holder whose field cannot be reassigned.
 */
package unnamed;

import android.content.ClipData;

public final class ClipDataHolder {
   public final ClipData clipData;

   public ClipDataHolder(ClipData clipData) {
      super();
      this.clipData = clipData;
   }
}

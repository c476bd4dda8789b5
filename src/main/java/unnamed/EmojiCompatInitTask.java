/*
 * Traces emoji loading: loads the emoji manager only when it is configured, and ends the trace
 * section in finally even if loading throws.
 */
package unnamed;

import android.os.Trace;

public final class EmojiCompatInitTask implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        try {
            int n = TraceSupport.sdkInt;
            Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
            if (EmojiManager.isConfigured()) {
                EmojiManager.get().load();
            }
        }
        finally {
            Trace.endSection();
        }
    }
}

// Stand-in for androidx.profileinstaller.ProfileInstallerInitializer's background write step
// (scrambled name RetryRunnable).
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Kind 0: on one background thread, ProfileInstaller.writeProfile: the app's baseline profile
 * (asset dexopt/baseline.prof) would be transcoded for the runtime. Without that asset nothing is
 * written, as in the library; with it, the transcoding (not carried by this stand-in) is skipped
 * with a warning.
 */
public final class RetryRunnable implements Runnable {
    public final Context context;
    public final int kind;

    public RetryRunnable(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
        executor.execute(this::writeProfile);
        executor.shutdown();
    }

    private void writeProfile() {
        try (InputStream profile = context.getAssets().open("dexopt/baseline.prof")) {
            Log.w("ProfileInstaller", "Baseline profile found but not installed: transcoding is not available");
        } catch (IOException e) {
            // RESULT_BASELINE_PROFILE_NOT_FOUND: nothing to install.
        }
    }
}

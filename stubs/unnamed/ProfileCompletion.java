// Stand-in for androidx.profileinstaller.ProfileVerifier (not served here).
// Scrambled name ProfileCompletion: JsonValidator.installProfile reports each outcome through it.
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * writeProfileVerification: records, for the app's current version, whether this run wrote a
 * profile that is waiting for compilation, in the files dir ("profileInstalled": version 1, the
 * result code, the package's lastUpdateTime and the size of the reference profile).
 */
public final class ProfileCompletion {
    /** No profile was written by this run. */
    private static final int RESULT_NO_PROFILE_WRITTEN = 0;
    /** A profile was written and awaits compilation. */
    private static final int RESULT_PROFILE_ENQUEUED = 1;

    private ProfileCompletion() {
    }

    public static void markComplete(Context context, boolean profileWritten) {
        long lastUpdateTime;
        try {
            lastUpdateTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        File reference = new File(new File("/data/misc/profiles/ref", context.getPackageName()), "primary.prof");
        long referenceSize = reference.exists() ? reference.length() : 0L;
        File status = new File(context.getFilesDir(), "profileInstalled");
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(status))) {
            out.writeInt(1);
            out.writeInt(profileWritten ? RESULT_PROFILE_ENQUEUED : RESULT_NO_PROFILE_WRITTEN);
            out.writeLong(lastUpdateTime);
            out.writeLong(referenceSize);
        } catch (IOException e) {
            // A missing status only means the next check sees no record.
        }
    }
}

// Stand-in for androidx.profileinstaller.ProfileInstallerInitializer.
package androidx.profileinstaller;

import android.content.Context;
import android.view.Choreographer;

import java.util.Collections;
import java.util.List;

import unnamed.ComponentInitializer;
import unnamed.LaunchFrameCallback;

/**
 * Startup component: after the first frame it schedules the profile install a few seconds later
 * (LaunchFrameCallback kind 1).
 */
public class ProfileInstallerInitializer implements ComponentInitializer {
    /** The (empty) value the startup component stands for. */
    public static final class Result {
    }

    @Override
    public Result create(Context context) {
        Context appContext = context.getApplicationContext();
        Choreographer.getInstance().postFrameCallback(new LaunchFrameCallback(this, appContext));
        return new Result();
    }

    @Override
    public List dependencies() {
        return Collections.emptyList();
    }
}

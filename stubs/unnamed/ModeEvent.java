// Stand-in for com.google.android.play.core.appupdate.AppUpdateInfo as MainActivity reads it (scrambled name ModeEvent).
package unnamed;

/**
 * The update info under the name MainActivity's update callback casts it to; mode is
 * updateAvailability(), the same value as state.
 */
public class ModeEvent extends UpdateCheckResult {
    public final int mode;

    public ModeEvent(int mode) {
        super(mode);
        this.mode = mode;
    }
}

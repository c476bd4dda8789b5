// Stand-in for com.google.android.play.core.appupdate.AppUpdateInfo (scrambled name UpdateCheckResult).
package unnamed;

/**
 * The update info of this app as Play reports it; state is updateAvailability()
 * (0 UNKNOWN, 1 UPDATE_NOT_AVAILABLE, 2 UPDATE_AVAILABLE, 3 DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS).
 */
public class UpdateCheckResult {
    public final int state;

    public UpdateCheckResult(int state) {
        this.state = state;
    }

    @Override
    public String toString() {
        return "UpdateCheckResult(state=" + this.state + ')';
    }
}

// Stand-in for androidx.window.layout.util.BoundsHelper's log tag holder (scrambled name
// WindowBoundsLog).
package unnamed;

public final class WindowBoundsLog {
    public static final String TAG = "BoundsHelper";

    private WindowBoundsLog() {
    }
}

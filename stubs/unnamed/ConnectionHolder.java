// Stand-in for the per-connection record of androidx.compose.ui.platform.AndroidPlatformTextInputSession (scrambled name ConnectionHolder).
package unnamed;

/** One input connection handed out by a session; null once it was closed. */
public final class ConnectionHolder {
    public InputConnectionWrapper connection;

    public ConnectionHolder(InputConnectionWrapper connection) {
        this.connection = connection;
    }
}

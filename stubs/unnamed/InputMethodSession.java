// Stand-in for androidx.compose.ui.platform.AndroidPlatformTextInputSession (scrambled name InputMethodSession).
package unnamed;

/**
 * An open text input session of a view: the input connections it handed out (weak references to
 * ConnectionHolder, guarded by lock) and whether it was disposed; onDispose is what runs when the
 * session's scope ends.
 */
public final class InputMethodSession {
    public final InputHost host;
    public final ClickAction onDispose;
    public final Object lock = new Object();
    public boolean disposed;
    public final ChunkList connections = new ChunkList(new Object[16]);

    public InputMethodSession(InputHost host, ClickAction onDispose) {
        this.host = host;
        this.onDispose = onDispose;
    }
}

// Stand-in for the composition local SuspendAction label 28 reads (scrambled name SharedConstants).
package unnamed;

public final class SharedConstants {
    /** The local's key; no default value, so reading it gives null. */
    public static final Object DEFAULT_FIRST = new Object();

    private SharedConstants() {
    }

    /** LocalTextContextMenuDropdownProvider: compositionLocalOf { null }. */
    public static final z70 deciderLocal = new z70(0, (kotlin.jvm.functions.Function0<Object>) () -> null);

    /** LocalTextContextMenuToolbarProvider: compositionLocalOf { null }. */
    public static final z70 rendererLocal = new z70(0, (kotlin.jvm.functions.Function0<Object>) () -> null);
}

// Stand-in for androidx.compose.runtime.DisposableEffectResult (scrambled name SessionHandle; Invokable is the same type).
package unnamed;

/** What a DisposableEffect's effect returns: release() undoes the effect (dispose). */
public interface SessionHandle {
    void release();
}

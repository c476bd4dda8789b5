// Stand-in for androidx.compose.runtime.DisposableEffectResult (scrambled name Invokable).
package unnamed;

/** What a DisposableEffect's effect returns: invoke() undoes the effect (dispose). */
public interface Invokable extends SessionHandle {
    void invoke();

    /** DisposableEffectResult.dispose as SessionHolderEffect spells it. */
    @Override
    default void release() {
        invoke();
    }
}

// Stand-in for androidx.compose.runtime.RememberObserver (scrambled name EffectObserver).
package unnamed;

/**
 * A remembered value told of its life in the composition: onEnter once it is remembered (after the
 * pass that stored it), onDispose once it is forgotten (its group left the composition, its slot
 * was overwritten, or the composition was disposed), onExit if it was abandoned unused.
 */
public interface EffectObserver {
    void onEnter();

    void onExit();

    void onDispose();
}

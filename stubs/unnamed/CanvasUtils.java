// Stand-in for the R8-merged class that JsonValidator also names (scrambled name CanvasUtils).
package unnamed;

/**
 * The same class as JsonValidator under another name: its static members (Badge, Surface,
 * ProvideLocalsArray, ProvidePresentLocal, ...) are JsonValidator's. The few members only this
 * name is called with are here; other helpers add theirs.
 */
public abstract class CanvasUtils extends JsonValidator {
    /** CompositionLocalProvider(values, content), as MiscUtils spells it. */
    public static void provideLocals(ValueHolder2[] values, ComposableContent content, SlotComposer composer, int changed) {
        ProvideLocalsArray(values, content, (Composer) composer, changed);
    }
}

// Stand-in for the R8-merged class that JsonValidator also names (scrambled name CanvasUtils).
package unnamed;

/**
 * The same class as JsonValidator under another name: its static members (Badge, Surface,
 * ProvideLocalsArray, ProvidePresentLocal, ...) are JsonValidator's. The few members only this
 * name is called with are here; other helpers add theirs.
 */
public abstract class CanvasUtils extends JsonValidator {
    /** EmojiCompatStatus's load state after a failed load: ImmutableBool(false). */
    public static final ReadyState DEFAULT_STATE = new ReadyState(false);

    /**
     * Badge(modifier, onClick, enabled), as TintedIconContent calls it with the click action typed by
     * another name of kotlin Function0 (every Function0 value of the project is a ClickAction).
     */
    public static void Badge(Composer2 modifier, Action onClick, boolean enabled, Composer composer, int changed) {
        JsonValidator.Badge(modifier, (ClickAction) onClick, enabled, composer, changed);
    }

    /** CompositionLocalProvider(values, content), as MiscUtils spells it. */
    public static void provideLocals(ValueHolder2[] values, ComposableContent content, SlotComposer composer, int changed) {
        ProvideLocalsArray(values, content, (Composer) composer, changed);
    }

    /** The traffic window step, as GalbeMexRouter names it: JsonValidator.updateWindow(stats, sent, received, now). */
    public static ConnectionStats updateTotals(ConnectionStats stats, long sent, long received, long now) {
        return updateWindow(stats, sent, received, now);
    }
}

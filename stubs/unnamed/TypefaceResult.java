// Stand-in for androidx.compose.ui.text.font.TypefaceResult (scrambled name TypefaceResult): what a font
// family resolver answers.
package unnamed;

/**
 * The resolved typeface. The stand-in resolves every font at once (TypefaceResult.Immutable), so
 * current and f both hold the android.graphics.Typeface; cacheable says the answer may be kept.
 */
public class TypefaceResult {
    /** value (State.getValue of the result). */
    public final Object current;
    /** The same value under the name the Immutable branch reads. */
    public final Object f;
    public final boolean cacheable;

    public TypefaceResult(Object value, boolean cacheable) {
        this.current = value;
        this.f = value;
        this.cacheable = cacheable;
    }
}

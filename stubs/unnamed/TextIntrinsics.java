// Stand-in for androidx.compose.ui.text.MultiParagraphIntrinsics (AssetDbLoader.updateSource builds one per source).
package unnamed;

import java.util.List;

/**
 * The intrinsics of a text for one style, density and font resolver. Fonts are resolved at once in
 * this stand-in (no downloadable fonts load later), so an instance never goes stale.
 */
public final class TextIntrinsics {
    public final Executor2 text;
    public final AnnotatedText style;
    public final List placeholders;
    public final AppSettings density;
    public final Config fontFamilyResolver;

    public TextIntrinsics(Executor2 text, AnnotatedText style, List placeholders, AppSettings density,
            Config fontFamilyResolver) {
        this.text = text;
        this.style = style;
        this.placeholders = placeholders;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
    }

    /** hasStaleResolvedFonts: false, as no font of this stand-in resolves asynchronously. */
    public boolean isStale() {
        return false;
    }
}

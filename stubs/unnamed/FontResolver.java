// Stand-in for androidx.compose.ui.text.font.FontFamilyResolverImpl (scrambled name FontResolver).
package unnamed;

import android.graphics.Typeface;

/** Resolves a family, weight and style to a platform typeface; the stand-in loads no downloadable fonts. */
public final class FontResolver {
    /**
     * resolve(fontFamily, fontWeight, fontStyle, fontSynthesis). fontStyle 1 is italic; the
     * synthesis flags are left to the platform's create(base, weight, italic).
     */
    public TypefaceResult b(bh2 fontFamily, ColorPalette fontWeight, int fontStyle, int fontSynthesis) {
        Typeface base = fontFamily != null ? fontFamily.base : Typeface.DEFAULT;
        int weight = fontWeight != null ? fontWeight.weight : 400;
        Typeface typeface = Typeface.create(base, weight, fontStyle == 1);
        return new TypefaceResult(typeface, true);
    }
}

// Stand-in for androidx.compose.ui.text.SpanStyle (scrambled name SpanStyleValue).
package unnamed;

import android.os.LocaleList;

/** The character-level attributes of a text style; null or unspecified values take defaults when resolved. */
public final class SpanStyleValue {
    /**
     * Unlike Compose's SpanStyle, whose equals and hashCode compare every attribute, this stub
     * overrides neither, so two styles with the same attributes are equal only if they are the
     * same object.
     */
    public final TextForeground foreground;
    public final long fontSize;
    public final FontWeightValue fontWeight;
    public final FontStyleValue fontStyle;
    public final FontSynthesisValue fontSynthesis;
    public final FontFamilyValue fontFamily;
    public final String featureSettings;
    public final long letterSpacing;
    public final BaselineShiftValue baselineShift;
    public final GeometricTransformValue geometricTransform;
    public final LocaleList localeList;
    public final long background;
    public final DecorationValue decoration;
    public final ShadowValue shadow;
    public final Object platformStyle;
    public final Object drawStyle;

    public SpanStyleValue(TextForeground foreground, long fontSize, FontWeightValue fontWeight, FontStyleValue fontStyle,
            FontSynthesisValue fontSynthesis, FontFamilyValue fontFamily, String featureSettings, long letterSpacing,
            BaselineShiftValue baselineShift, GeometricTransformValue geometricTransform, LocaleList localeList,
            long background, DecorationValue decoration, ShadowValue shadow, Object platformStyle, Object drawStyle) {
        this.foreground = foreground;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.featureSettings = featureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.geometricTransform = geometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.decoration = decoration;
        this.shadow = shadow;
        this.platformStyle = platformStyle;
        this.drawStyle = drawStyle;
    }
}

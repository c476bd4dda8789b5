// Stand-in for androidx.compose.ui.text.SpanStyle (scrambled name TextSpanStyle).
package unnamed;

/** The character part of a text style. TextUnits are packed (type in bits 32-39, value in the low 32). */
public final class TextSpanStyle {
    /** TextUnit.Unspecified: type 0, value NaN. */
    public static final long UNSPECIFIED_UNIT = 0x7FC00000L;

    /** SpanStyle(): everything unspecified. */
    public static final TextSpanStyle DEFAULT = new TextSpanStyle(StyleLerp.UNSPECIFIED, UNSPECIFIED_UNIT, null, null,
            null, null, null, UNSPECIFIED_UNIT, null, null, null, ButtonStyle.UNSPECIFIED, null, null, null, null);

    public final TextForeground foreground;
    public final long fontSize;
    public final WeightValue fontWeight;
    public final StyleValue fontStyle;
    public final SynthesisValue fontSynthesis;
    public final FamilyValue fontFamily;
    public final String featureSettings;
    public final long letterSpacing;
    public final ShiftValue baselineShift;
    public final TransformValue geometricTransform;
    public final LocaleValue localeList;
    public final long background;
    public final DecorationValue decoration;
    public final ShadowValue shadow;
    public final PlatformValue platformStyle;
    public final DrawValue drawStyle;

    /**
     * Unlike Compose's SpanStyle, which compares all its attributes in equals and offers merge and
     * plus, this stub only stores the fields, so two styles with equal values are not equal here.
     */
    public TextSpanStyle(TextForeground foreground, long fontSize, WeightValue fontWeight, StyleValue fontStyle,
            SynthesisValue fontSynthesis, FamilyValue fontFamily, String featureSettings, long letterSpacing,
            ShiftValue baselineShift, TransformValue geometricTransform, LocaleValue localeList, long background,
            DecorationValue decoration, ShadowValue shadow, PlatformValue platformStyle, DrawValue drawStyle) {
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

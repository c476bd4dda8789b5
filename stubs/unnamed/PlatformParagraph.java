// Stand-in for androidx.compose.ui.text.PlatformParagraphStyle (scrambled name PlatformParagraph).
package unnamed;

/** The Android part of a paragraph style: the emoji support match and the font padding flag. */
public final class PlatformParagraph {
    /** PlatformParagraphStyle.Default: EmojiSupportMatch.Default (0), no font padding. */
    public static final PlatformParagraph DEFAULT = new PlatformParagraph(0, false);

    public final int emojiSupport;
    public final boolean includeFontPadding;

    public PlatformParagraph(int emojiSupport, boolean includeFontPadding) {
        this.emojiSupport = emojiSupport;
        this.includeFontPadding = includeFontPadding;
    }
}

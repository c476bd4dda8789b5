// Stand-in for androidx.emoji2.text.FontRequestEmojiCompatConfig (scrambled name FontProvider).
package unnamed;

/** An EmojiCompat config whose metadata comes from a font provider, through its loader. */
public class FontProvider {
    public final FontHolder loader;

    public FontProvider(FontHolder loader) {
        this.loader = loader;
    }
}

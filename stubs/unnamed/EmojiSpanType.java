// Stand-in for androidx.emoji2.text.EmojiSpan (scrambled name EmojiSpanType).
package unnamed;

/** The span marking a replaced emoji in a text. */
public abstract class EmojiSpanType extends android.text.style.ReplacementSpan {
}

// Stand-in for androidx.emoji2.text.EmojiCompat.SpanFactory (scrambled name EmojiSpanProvider).
package unnamed;

/** Makes the span that draws a matched emoji (no member is called by its users here). */
public interface EmojiSpanProvider {
}

// Stand-in for androidx.emoji2.text.EmojiCompat (scrambled name EmojiSupport).
package unnamed;

/**
 * EmojiCompat. The stand-in is never configured (no emoji font is bundled), so callers fall back
 * to plain character boundaries; get() then fails as the real one does.
 */
public final class EmojiSupport {
    private static volatile EmojiSupport instance;

    /** The helper holding the emoji processor (an EmojiProcessor, CompatBuilder here). */
    public final Helper helper;
    private volatile int loadState;

    public static final class Helper {
        public final CompatBuilder processor;

        public Helper(CompatBuilder processor) {
            this.processor = processor;
        }
    }

    private EmojiSupport(Helper helper) {
        this.helper = helper;
    }

    public static boolean isConfigured() {
        return instance != null;
    }

    public static EmojiSupport get() {
        EmojiSupport current = instance;
        if (current == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.\n\nYou must initialize EmojiCompat prior to referencing the EmojiCompat instance.");
        }
        return current;
    }

    /** 0 loading, 1 loaded, 2 failed. */
    public int loadState() {
        return loadState;
    }

    /** getEmojiStart: the start of the emoji covering offset, or -1. */
    public int emojiStart(CharSequence text, int offset) {
        if (offset < 0 || offset >= text.length()) {
            return -1;
        }
        if (text instanceof android.text.Spanned) {
            android.text.Spanned spanned = (android.text.Spanned) text;
            EmojiSpanType[] spans = spanned.getSpans(offset, offset + 1, EmojiSpanType.class);
            if (spans.length > 0) {
                return spanned.getSpanStart(spans[0]);
            }
        }
        Object result = helper.processor.process(text, Math.max(0, offset - 16), Math.min(text.length(), offset + 16), Integer.MAX_VALUE, true, new EmojiEndCallback(offset));
        return ((EmojiEndCallback) result).start;
    }
}

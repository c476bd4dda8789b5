// Stand-in for androidx.emoji2.text.EmojiCompat.InitCallback as compose's EmojiCompatStatus
// registers it (scrambled name InitListener).
package unnamed;

/** On load, ready becomes true and loadState holds ReadyState(true). */
public class InitListener {
    /** Holds the font load state that compose text reads. */
    public static final class LoadState {
        public volatile Object value;
    }

    public final cm1 ready;
    public final LoadState loadState = new LoadState();

    public InitListener(cm1 ready) {
        this.ready = ready;
    }
}

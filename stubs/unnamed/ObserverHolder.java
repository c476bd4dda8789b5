// Stand-in for androidx.emoji2.text.EmojiCompat.CompatInternal19 (scrambled name ObserverHolder).
package unnamed;

/** The loaded metadata (profile) and the processor built over it (builder). */
public final class ObserverHolder {
    public final UpdateDispatcher dispatcher;
    public volatile EmojiMetadata profile;
    public volatile CompatBuilder builder;

    public ObserverHolder(UpdateDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}

package unnamed;

/** The TV screen's coordinator listener (StatusListener kind 2). */
public final class TvEventListener extends StatusListener {
    public TvEventListener(Object owner, int kind) {
        super(owner, kind);
    }
}

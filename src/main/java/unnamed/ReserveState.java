package unnamed;

/** What the screens know about the working reserve of the current connection. */
public enum ReserveState {
    /** A verified working reserve is available, so reconnecting onto it is offered. */
    VERIFIED_RESERVE_AVAILABLE
}

package unnamed;

/**
 * What the outside authority (the public status service reached outside the tunnel) says about a
 * running tunnel; the service only logs it (OUTSIDE_ + the log name). Order matters: the log names
 * follow the ordinal.
 */
public enum TunnelVerdict {
    /** The outside status service reports the service available. */
    CONFIRMED,
    /** No confirmation from outside; the tunnel's own proof still stands. */
    UNAVAILABLE_BUT_TUNNEL_MAY_CONTINUE,
    /** The outside answer was refused; kept for diagnostics only. */
    REJECTED_DIAGNOSTIC_ONLY
}

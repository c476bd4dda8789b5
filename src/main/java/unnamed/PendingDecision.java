package unnamed;

/** What ConnectionTracker does after a probe of a pending entry. */
public enum PendingDecision {
    /** Drop the entry: the probe did not show a working direct path with a failing tunnel. */
    REJECT,
    /** The first good probe: probe once more after 2 s before acting. */
    CONFIRM_AGAIN,
    /** Two good probes 2-20 s apart: route the key directly. */
    ACTIVATE_DIRECT
}

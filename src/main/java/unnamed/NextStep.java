package unnamed;

/**
 * What ProfileReadyTask does once a profile check finishes (its switch matches on the ordinal):
 * go on with the profile, start the free bootstrap, or give up and stop the loading state.
 */
public enum NextStep {
    PROCEED,
    USE_FREE_BOOTSTRAP,
    ABANDON
}

package unnamed;

/**
 * The KeypointViewModel whose companion DefaultsInit initialises when it loads.
 */
public final class KeypointViewModel {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        Companion() {
        }

        /** Runs the companion's one-time initialisation. */
        public void initialize() {
            // Not in the source: what the companion initialises; nothing reads any state of it.
        }
    }
}

package unnamed;

/**
 * The KeypointViewModel whose companion DefaultsInit initialises when it loads.
 */
public final class KeypointViewModel {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private boolean initialized;

        Companion() {
        }

        /** Runs the companion's one-time initialisation. */
        public void initialize() {
            // Not in the source: what the companion initialises; it only records that it ran.
            initialized = true;
        }

        public boolean isInitialized() {
            return initialized;
        }
    }
}

// Stand-in for GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE as the handler reads it.
package unnamed;

public final class AvailabilityVersion {
    public static final int REQUIRED_VERSION = AvailabilityDefaults.VERSION_CODE;

    private AvailabilityVersion() {
    }
}

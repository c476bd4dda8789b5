// Stand-in for GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE (the client library's version code).
package unnamed;

public final class AvailabilityDefaults {
    public static final int VERSION_CODE = 12451000;

    private AvailabilityDefaults() {
    }
}

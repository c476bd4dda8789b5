package unnamed;

import java.net.URI;

/**
 * The TV QR sign-in endpoints under the names the TV login uses: start a pairing, then poll its
 * status (ApiEndpoints TV_PAIRINGS_URI and TV_PAIRINGS_STATUS_URI).
 */
public final class Endpoints {
    public static final URI QR_LOGIN_START = ApiEndpoints.TV_PAIRINGS_URI;
    public static final URI QR_LOGIN_POLL = ApiEndpoints.TV_PAIRINGS_STATUS_URI;

    private Endpoints() {
    }
}

package unnamed;

import android.net.NetworkRequest;

/** The API 30 part of preparing a VPN-network request (kept apart so older platforms never load it). */
public final class NetworkRequestApi30 {
    private NetworkRequestApi30() {
    }

    /**
     * Drops every default capability (NOT_RESTRICTED, TRUSTED, NOT_VPN) at once, so a request for
     * TRANSPORT_VPN can match.
     */
    public static void prepare(NetworkRequest.Builder builder) {
        builder.clearCapabilities();
    }
}

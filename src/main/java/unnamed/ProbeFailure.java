package unnamed;

import java.io.IOException;

/** The probed HTTPS server answered with a status that does not count as reachable. */
public final class ProbeFailure extends IOException {
    public final int statusCode;
    /** The same status under the name DirectProbeTask reads. */
    public final int code;

    public ProbeFailure(int statusCode) {
        super("HTTP " + statusCode);
        this.statusCode = statusCode;
        this.code = statusCode;
    }
}

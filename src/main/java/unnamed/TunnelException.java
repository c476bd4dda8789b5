package unnamed;

import java.io.IOException;

/** A tunnel handshake failure with the reason it is reported under. */
public final class TunnelException extends IOException {
    public final FailureReason reason;

    public TunnelException(FailureReason reason) {
        super("Tunnel handshake failed: " + reason.name());
        this.reason = reason;
    }
}

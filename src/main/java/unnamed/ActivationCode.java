package unnamed;

import java.io.Closeable;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A sign-in that hit the device limit: the management token that lets this device sign another
 * one out (key, wiped by close()), when that choice expires, and the signed-in devices to choose
 * from (1 to 5).
 */
public class ActivationCode implements Closeable {
    public final char[] key;
    public final long expiresAt;
    public final List devices;

    /**
     * Copies token and devices. Throws IllegalArgumentException for an empty token, a non-positive
     * expiry or a device list outside 1 to 5 entries.
     */
    public ActivationCode(char[] token, long expiresAt, List devices) {
        if (token.length == 0 || expiresAt <= 0L || devices.isEmpty() || devices.size() > 5) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        this.key = Arrays.copyOf(token, token.length);
        this.expiresAt = expiresAt;
        this.devices = Collections.unmodifiableList(new java.util.ArrayList(devices));
    }

    @Override
    public void close() {
        Arrays.fill(this.key, '\0');
    }

    @Override
    public String toString() {
        return "ActivationCode(expiresAt=" + this.expiresAt + ", devices=" + this.devices + ')';
    }
}

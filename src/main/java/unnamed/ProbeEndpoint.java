/*
 * Holds a port, a username and a private copy of a password. The constructor validates them and
 * close wipes the password. The port must be 1 to 65535, the username 8 to 32 letters, digits,
 * underscores or hyphens, and the password 32 to 128 characters. Any violation calls Errors.fail.
 */
package unnamed;

import java.util.Arrays;

public final class ProbeEndpoint implements AutoCloseable {
    public final int port;
    public final String username;
    public final char[] password;

    public ProbeEndpoint(int i, String str, char[] cArr) {
        this.port = i;
        this.username = str;
        // The array is copied before validation, so close clears only this copy and not the
        // caller's array.
        this.password = Arrays.copyOf(cArr, cArr.length);
        if (1 <= i && i < 65536) {
            if (StringSupport.matchesRegex("^[A-Za-z0-9_-]{8,32}$", str)) {
                int length = this.password.length;
                // For example, a password of 31 characters fails, 32 and 128 pass, and 129 fails.
                if (32 > length || length >= 129) {
                    Errors.fail("Failed requirement.");
                    throw null;
                }
                return;
            }
            Errors.fail("Failed requirement.");
            throw null;
        }
        Errors.fail("Failed requirement.");
        throw null;
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        // Overwrites every password character with zero.
        Arrays.fill(this.password, 0, this.password.length, (char) 0);
    }

    @Override
    public final String toString() {
        // Only the port appears, so the username and password stay out of the text.
        return StringSupport.concat(this.port, "AdaptiveLibboxProbeEndpoint(port=", ",credentials=redacted)");
    }
}

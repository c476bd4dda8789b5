package unnamed;

import java.util.Arrays;

/**
 * The device-limit handle of a Google sign-in: the device list, and the sign-in's token (secret)
 * and request identity kept for finishing the sign-in once a device is signed out. Closing it
 * closes the list and wipes the token.
 */
public final class DeviceSession extends DeviceLimitSession {
    public final char[] secret;
    public final MobileMutationIdentity identity;

    public DeviceSession(ActivationCode handle, char[] secret, MobileMutationIdentity identity) {
        super(handle);
        this.secret = secret;
        this.identity = identity;
    }

    @Override
    public final void close() {
        try {
            super.close();
        } finally {
            Arrays.fill(secret, '\0');
        }
    }
}

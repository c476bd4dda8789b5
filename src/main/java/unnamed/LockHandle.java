package unnamed;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.UUID;

/**
 * Makes the identity of one request: a fresh idempotency key (a random UUID) and a fresh client
 * nonce (32 random bytes, URL-safe Base64 without padding). Every call gives a new identity.
 */
public final class LockHandle {
    private static final SecureRandom RANDOM = new SecureRandom();

    public final MobileMutationIdentity createIdentity() {
        byte[] nonce = new byte[32];
        try {
            RANDOM.nextBytes(nonce);
            return new MobileMutationIdentity(UUID.randomUUID().toString(),
                    Base64.getUrlEncoder().withoutPadding().encodeToString(nonce));
        } finally {
            Arrays.fill(nonce, (byte) 0);
        }
    }

    /** Same as createIdentity(); the name the feedback screen calls. */
    public final MobileMutationIdentity getServerUrl() {
        return createIdentity();
    }

    public final MobileMutationIdentity create() {
        return createIdentity();
    }

    public final MobileMutationIdentity build() {
        return createIdentity();
    }

    public final MobileMutationIdentity get() {
        return createIdentity();
    }

    public final MobileMutationIdentity generate() {
        return createIdentity();
    }

    /** Same as createIdentity(); the name the receipt-email and preferences mutations (ComposeLambda 12, 13) call. */
    public final MobileMutationIdentity identity() {
        return createIdentity();
    }

    /** Same as createIdentity(); the name CreateKeyAction calls. */
    public final MobileMutationIdentity current() {
        return createIdentity();
    }
}

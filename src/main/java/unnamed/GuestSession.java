/*
 * Gives a signed guest profile its own type while keeping every ProfileInput field; the
 * constructor passes all ten values to the superclass unchanged and in the same order.
 */
package unnamed;

/** A signed guest (Telegram-only) profile as GuestAuthLoader decodes it. */
public class GuestSession extends ProfileInput {
    public GuestSession(int version, AccessLevel accessLevel, long profileVersion, long routesVersion, long issuedAt,
            long expiresAt, int minVersion, String keyId, byte[] payload, byte[] signature) {
        super(version, accessLevel, profileVersion, routesVersion, issuedAt, expiresAt, minVersion, keyId, payload,
                signature);
    }
}

package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/**
 * A signed profile as it came from the server or from the protected store: the envelope's header
 * values, the signer's key ID, the signature and the canonical JSON payload (with its SHA-256).
 * The same values go by several names in the callers; each alias field holds the same value (the
 * arrays are the same arrays). The arrays are copies of the caller's; close() zeroes them.
 */
public class ProfileInput implements AutoCloseable {
    /** The envelope's schema_version. */
    public final int version;
    public final int formatVersion;

    /** The access scope the profile grants. */
    public final AccessLevel accessLevel;
    public final AccessLevel scope;
    public final AccessLevel accessScope;
    /** The profile kind that goes with the access scope (guest or personal). */
    public final ProfileKind kind;

    /** profile_version. */
    public final long profileVersion;
    public final long profileId;
    public final long endpoint;
    public final long createdAtMs;
    public final Long providerId;

    /** routes_version. */
    public final long routesVersion;
    public final long sequence;
    public final Long templateId;

    /** issued_at_ms. */
    public final long issuedAt;
    public final long issuedAtMs;

    /** expires_at_ms. */
    public final long expiresAt;
    public final long expiresAtMs;
    public final Long credentials;

    /** minimum_client_version_code: the oldest app version that may use the profile. */
    public final int minVersion;
    public final int appVersion;
    public final int schemaVersion;

    /** The signer's key ID (looked up among the pinned keys). */
    public final String keyId;
    public final String signerKey;

    /** The publisher's signature over the header values and the payload. */
    public final byte[] signature;
    public final byte[] keyMaterial;

    /** SHA-256 of the payload. */
    public final byte[] payloadHash;

    /** The canonical JSON profile. */
    public final byte[] payload;
    public final byte[] plaintext;

    /**
     * The envelope order (AuthMessageCodec.decode): schema_version, access_scope, profile_version,
     * routes_version, issued_at_ms, expires_at_ms, minimum_client_version_code, key_id, payload,
     * signature. The payload hash is computed here.
     */
    public ProfileInput(int version, AccessLevel accessLevel, long profileVersion, long routesVersion, long issuedAt,
            long expiresAt, int minVersion, String keyId, byte[] payload, byte[] signature) {
        this(version, profileVersion, routesVersion, accessLevel, issuedAt, expiresAt, minVersion, keyId, signature,
                sha256(payload), payload);
    }

    /**
     * The bundle order (ProfileParser's sub-bundles): schema_version, profile_version,
     * routes_version, access scope, issued_at_ms, expires_at_ms, minimum_client_version_code,
     * key_id, signature, SHA-256 of the payload, payload. The arrays are copied.
     */
    public ProfileInput(int version, long profileVersion, long routesVersion, AccessLevel accessLevel, long issuedAt,
            long expiresAt, int minVersion, String keyId, byte[] signature, byte[] payloadHash, byte[] payload) {
        this.version = version;
        this.formatVersion = version;
        this.accessLevel = accessLevel;
        this.scope = accessLevel;
        this.accessScope = accessLevel;
        this.kind = ProfileKind.of(accessLevel);
        this.profileVersion = profileVersion;
        this.profileId = profileVersion;
        this.endpoint = profileVersion;
        this.createdAtMs = profileVersion;
        this.providerId = profileVersion;
        this.routesVersion = routesVersion;
        this.sequence = routesVersion;
        this.templateId = routesVersion;
        this.issuedAt = issuedAt;
        this.issuedAtMs = issuedAt;
        this.expiresAt = expiresAt;
        this.expiresAtMs = expiresAt;
        this.credentials = expiresAt;
        this.minVersion = minVersion;
        this.appVersion = minVersion;
        this.schemaVersion = minVersion;
        this.keyId = keyId;
        this.signerKey = keyId;
        this.signature = Arrays.copyOf(signature, signature.length);
        this.keyMaterial = this.signature;
        this.payloadHash = Arrays.copyOf(payloadHash, payloadHash.length);
        this.payload = Arrays.copyOf(payload, payload.length);
        this.plaintext = this.payload;
    }

    private static byte[] sha256(byte[] bytes) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(bytes);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether an app of this version may use the profile at time now (not expired). */
    public final boolean isUsable(int appVersionCode, long now) {
        return appVersionCode >= this.minVersion && now < this.expiresAt;
    }

    /** The same as isUsable. */
    public final boolean isCompatible(int appVersionCode, long now) {
        return isUsable(appVersionCode, now);
    }

    /** The same as isUsable. */
    public final boolean isWithinBudget(int appVersionCode, long now) {
        return isUsable(appVersionCode, now);
    }

    /** Whether the publisher's signature verifies under one of the verifier's pinned keys. */
    public final boolean verify(PinnedKeyVerifier verifier) {
        return verifier.verify(this);
    }

    /** The same as verify. */
    public final boolean matches(PinnedKeyVerifier verifier) {
        return verify(verifier);
    }

    @Override
    public void close() {
        Arrays.fill(this.signature, (byte) 0);
        Arrays.fill(this.payloadHash, (byte) 0);
        Arrays.fill(this.payload, (byte) 0);
    }
}

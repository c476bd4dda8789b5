/*
 * Converts a ProfileInput to and from a length-prefixed, big-endian byte layout. encode writes the
 * magic, the fixed-width header numbers, then the key ID, signature and payload, each after an int
 * length. parse reads them back in the same order, limits each block's size and refuses trailing
 * bytes. It then checks the scope, key ID and signature length before building a ProfileInput,
 * which computes the payload hash again. On every exit parse zeroes its working signature and
 * payload arrays.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * The canonical byte form a signed profile is kept in inside ProfileStore's encrypted envelope:
 * a fixed header, the signed header values, the key ID, the signature and the payload. The payload
 * hash is not stored; it is computed again from the payload when the profile is read.
 */
public final class ProfileCodec {
    /**
     * The magic, NUL separators included, is compared byte for byte, so any change to this string
     * makes previously written bytes fail as "Unknown profile format".
     */
    private static final byte[] MAGIC = "SAFE_ACCESS_STORED_PROFILE\0V1\0".getBytes(StandardCharsets.US_ASCII);
    /** The envelope caps the payload below 262144 bytes (AuthMessageCodec.decode). */
    private static final int MAX_PAYLOAD = 262144;
    private static final int SIGNATURE_LENGTH = 64;

    private ProfileCodec() {
    }

    public static byte[] encode(ProfileInput profile) throws IOException {
        byte[] keyId = profile.keyId.getBytes(StandardCharsets.US_ASCII);
        // 64 covers the fixed part: 4+4 for the two ints, 4×8 for the longs, 4 for minVersion and
        // three 4-byte length prefixes, 56 bytes in all.
        ByteArrayOutputStream stream = new ByteArrayOutputStream(
                MAGIC.length + 64 + keyId.length + profile.signature.length + profile.payload.length);
        try (DataOutputStream output = new DataOutputStream(stream)) {
            output.write(MAGIC);
            output.writeInt(profile.version);
            // The scope is stored as an ordinal and parse maps it back through
            // AccessLevel.values(), so reordering AccessLevel changes what stored bytes mean.
            output.writeInt(profile.accessLevel.ordinal());
            output.writeLong(profile.profileVersion);
            output.writeLong(profile.routesVersion);
            output.writeLong(profile.issuedAt);
            output.writeLong(profile.expiresAt);
            output.writeInt(profile.minVersion);
            // parse accepts at most 64 key ID bytes.
            output.writeInt(keyId.length);
            output.write(keyId);
            output.writeInt(profile.signature.length);
            output.write(profile.signature);
            output.writeInt(profile.payload.length);
            output.write(profile.payload);
        }
        return stream.toByteArray();
    }

    /**
     * Bytes that do not have the layout give MalformedProfileException; values a signed profile
     * cannot have (unknown scope, bad key ID, wrong signature length) give InvalidProfileException.
     */
    public static ProfileInput parse(byte[] bytes) throws MalformedProfileException, InvalidProfileException {
        byte[] keyId = null;
        byte[] signature = null;
        byte[] payload = null;
        try (DataInputStream input = new DataInputStream(new ByteArrayInputStream(bytes))) {
            byte[] magic = new byte[MAGIC.length];
            input.readFully(magic);
            if (!Arrays.equals(magic, MAGIC)) {
                throw new MalformedProfileException("Unknown profile format");
            }
            int version = input.readInt();
            int scope = input.readInt();
            long profileVersion = input.readLong();
            long routesVersion = input.readLong();
            long issuedAt = input.readLong();
            long expiresAt = input.readLong();
            int minVersion = input.readInt();
            // Upper bounds: key ID 64, signature 64 (its exact length is checked below) and
            // payload 262144 bytes.
            keyId = readBlock(input, 64);
            signature = readBlock(input, SIGNATURE_LENGTH);
            payload = readBlock(input, MAX_PAYLOAD);
            // read() gives -1 only at the end of the stream, so even one extra byte is refused.
            if (input.read() != -1) {
                throw new MalformedProfileException("Trailing bytes after the profile");
            }
            AccessLevel[] levels = AccessLevel.values();
            // These value checks run only after the whole layout has been read, so a truncated
            // input is reported as malformed even when its scope is also bad.
            if (scope < 0 || scope >= levels.length) {
                throw new InvalidProfileException("Unknown access scope");
            }
            String keyIdText = new String(keyId, StandardCharsets.US_ASCII);
            if (!PinnedKeyVerifier.KEY_ID_PATTERN.a(keyIdText)) {
                throw new InvalidProfileException("Invalid key ID");
            }
            if (signature.length != SIGNATURE_LENGTH) {
                throw new InvalidProfileException("Invalid signature length");
            }
            return new ProfileInput(version, levels[scope], profileVersion, routesVersion, issuedAt, expiresAt,
                    minVersion, keyIdText, payload, signature);
        } catch (IOException e) {
            throw new MalformedProfileException("Truncated profile", e);
        } finally {
            // This runs after the ProfileInput is built. The constructor copies the arrays, so
            // wiping these leaves the returned profile intact.
            if (signature != null) {
                Arrays.fill(signature, (byte) 0);
            }
            if (payload != null) {
                Arrays.fill(payload, (byte) 0);
            }
        }
    }

    /** A length-prefixed block of at most max bytes. */
    private static byte[] readBlock(DataInputStream input, int max) throws IOException, MalformedProfileException {
        int length = input.readInt();
        // The length is checked before allocating, so a corrupt prefix such as 300000 for the
        // payload (over 262144) fails here instead of allocating that many bytes.
        if (length < 0 || length > max) {
            throw new MalformedProfileException("Invalid block length");
        }
        byte[] block = new byte[length];
        input.readFully(block);
        return block;
    }
}

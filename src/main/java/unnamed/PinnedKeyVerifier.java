/*
 * Verifies signed profiles against a fixed set of EC public keys, picking the key by key ID. The
 * constructor decodes each X.509-encoded key, requires at least one key, and checks every ID
 * against KEY_ID_PATTERN. verify rebuilds the exact byte layout the signature covers, turns a
 * 64-byte raw signature into DER with the help of toDerInteger, and checks it with
 * SHA256withECDSA. The temporary byte arrays are zeroed after use.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class PinnedKeyVerifier {
    /**
     * A key ID must be 1 to 64 characters, each a letter, a digit, a dot, an underscore or a
     * hyphen.
     */
    public static final hx1 KEY_ID_PATTERN = new hx1("^[A-Za-z0-9._-]{1,64}$");
    public final LinkedHashMap keys;

    public PinnedKeyVerifier(Map map) {
        try {
            // The map is sized from the entry count through b31.K, and a LinkedHashMap keeps the
            // input's iteration order.
            LinkedHashMap decoded = new LinkedHashMap<>(b31.K(map.size()));
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Object keyId = entry.getKey();
                byte[] encoded = (byte[]) entry.getValue();
                // Empty encodings are rejected before KeyFactory sees them. Other malformed bytes
                // fail inside generatePublic and propagate unchanged through rethrow.
                if (encoded.length == 0) {
                    se.t("Pinned profile key must not be empty");
                    throw null;
                }
                decoded.put(keyId,
                        KeyFactory.getInstance("EC")
                        .generatePublic(new X509EncodedKeySpec(Arrays.copyOf(encoded, encoded.length))));
            }
            keys = decoded;
            if (keys.isEmpty()) {
                se.t("At least one pinned profile key is required");
                throw null;
            }
            Iterable keyIds = (Iterable) keys.keySet();
            // IDs are checked only after every key has been decoded, so a key that fails to parse
            // is reported before a bad ID.
            if (!(keyIds instanceof Collection) || !((Collection) keyIds).isEmpty()) {
                for (CharSequence keyId : (Iterable<CharSequence>) keyIds) {
                    if (!KEY_ID_PATTERN.a(keyId)) {
                        se.t("Invalid pinned profile key ID");
                        throw null;
                    }
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as InvalidKeySpecException pass out through rethrow as they
            // are, without wrapping.
            throw rethrow(thrown);
        }
    }

    // Drops leading zero bytes, prepends 0x00 when the high bit is set, and wipes the input.
    public static byte[] toDerInteger(byte[] value) {
        int start = 0;
        int padding;
        while (true) {
            int length = value.length;
            padding = 1;
            // The loop stops at the last byte, so an all-zero input keeps one byte: {0,0,0} gives
            // start 2 and the result {0}.
            if (start >= length - 1 || value[start] != 0) {
                break;
            }
            start++;
        }
        // If the first kept byte has its high bit set, a leading zero is added so the DER integer
        // stays positive: 32 bytes starting 0x9A give 33 bytes starting 0x00, 0x9A.
        if ((value[start] & 0x80) == 0) {
            padding = 0;
        }
        byte[] result = new byte[value.length - start + padding];
        // The bytes from start onward are copied after the padding slot, and that slot stays 0
        // from array creation.
        mf.Z(value, result, padding, start, 8);
        Arrays.fill(value, 0, value.length, (byte) 0);
        return result;
    }

    public final boolean verify(ProfileInput profile) {
        try {
            String keyId = profile.keyId;
            PublicKey key = (PublicKey) keys.get(keyId);
            // An unknown key ID counts as not verified rather than raising an error.
            if (key == null) {
                return false;
            }
            byte[] payload = profile.payload;
            Charset charset = StandardCharsets.US_ASCII;
            byte[] keyIdBytes = bd2.w(charset, keyId, charset);
            byte[] signedData;
            try {
                byte[] header;
                try (ByteArrayOutputStream stream = new ByteArrayOutputStream(
                        (header = AccessProfile.HEADER).length + keyIdBytes.length + payload.length + 64)) {
                    try (DataOutputStream output = new DataOutputStream(stream)) {
                        // Field order and widths must match the signer's layout byte for byte.
                        // DataOutputStream writes big-endian, and the key ID and the payload each
                        // follow an int length.
                        output.write(header);
                        output.writeInt(profile.version);
                        output.writeInt(profile.kind.code);
                        output.writeLong(profile.profileVersion);
                        output.writeLong(profile.routesVersion);
                        output.writeLong(profile.issuedAt);
                        output.writeLong(profile.expiresAt);
                        output.writeInt(profile.minVersion);
                        output.writeInt(keyIdBytes.length);
                        output.write(keyIdBytes);
                        output.writeInt(payload.length);
                        output.write(payload);
                    }
                    // The bytes are read only after the DataOutputStream has closed and flushed
                    // into the stream.
                    signedData = stream.toByteArray();
                }
            } finally {
                // The key ID bytes are zeroed even when building the signed data fails.
                Arrays.fill(keyIdBytes, 0, keyIdBytes.length, (byte) 0);
            }
            byte[] signature = profile.signature;
            byte[] raw = Arrays.copyOf(signature, signature.length);
            byte[] der;
            // A signature of any other length is taken to be DER already and used as it is.
            if (raw.length == 64) {
                // A raw r||s signature is re-encoded as a DER sequence of two integers.
                g31.o(32, raw.length);
                byte[] rBytes = Arrays.copyOfRange(raw, 0, 32);
                byte[] r = toDerInteger(rBytes);
                g31.o(64, raw.length);
                byte[] sBytes = Arrays.copyOfRange(raw, 32, 64);
                byte[] s = toDerInteger(sBytes);
                try {
                    // Example: with r and s both padded to 33 bytes the body length is 70, giving
                    // 72 bytes: 0x30 70, then 0x02 33 and r, then 0x02 33 and s. The largest body,
                    // 70, fits a one-byte DER length.
                    int length = r.length + 4 + s.length;
                    der = new byte[length + 2];
                    // 48 is the DER SEQUENCE tag 0x30, and 2 is the INTEGER tag.
                    der[0] = 48;
                    der[1] = (byte) length;
                    der[2] = 2;
                    der[3] = (byte) r.length;
                    mf.Z(r, der, 4, 0, 12);
                    int rLength = r.length;
                    der[4 + rLength] = 2;
                    der[rLength + 5] = (byte) s.length;
                    mf.Z(s, der, rLength + 6, 0, 12);
                } finally {
                    Arrays.fill(r, 0, r.length, (byte) 0);
                    Arrays.fill(s, 0, s.length, (byte) 0);
                }
            } else {
                der = Arrays.copyOf(raw, raw.length);
            }
            try {
                Signature verifier = Signature.getInstance("SHA256withECDSA");
                verifier.initVerify(key);
                verifier.update(signedData);
                return verifier.verify(der);
            } catch (Exception e) {
                return false;
            } finally {
                Arrays.fill(signedData, 0, signedData.length, (byte) 0);
                Arrays.fill(raw, 0, raw.length, (byte) 0);
                Arrays.fill(der, 0, der.length, (byte) 0);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws the given Throwable unchecked by way of generic erasure. It never returns, so callers
     * write throw rethrow(...) only to satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

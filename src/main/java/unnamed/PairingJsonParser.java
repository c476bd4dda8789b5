/*
 * Parses and builds the JSON bodies of a device pairing exchange. Each parser checks the whole
 * response before use. The byte length must be in range, the key set must match exactly,
 * schema_version must be 1 and request_id must be a UUID. Only then are typed fields read, and
 * failures go to ParseChecks.fail. The builders check their inputs the same way and emit US-ASCII
 * JSON. Secret tokens are moved through char or byte arrays that are zero-filled in finally
 * blocks.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Set;

public abstract class PairingJsonParser {

    /**
     * Built once at class initialization and shared by every parseJsonObject call.
     */
    public static final DefaultJsonEngine lazyJsonParser = CacheFactory.build(new IndexedAction(23));

    public static ActivationResult parseActivation(byte[] bytes) {
        JsonMap parseJsonObject = parseJsonObject(bytes, SetHelpers.toSet(new String[]{"schema_version", "request_id", "status", "activation_code", "expires_at_ms"}));
        validateSchemaVersion(parseJsonObject);
        // Any status other than exactly "confirmed" is rejected, including "pending".
        if (!ComposeInternals.safeEquals(getStringField(parseJsonObject, "status"), "confirmed")) {
            ParseChecks.fail();
            return null;
        }
        char[] characterArray = getStringField(parseJsonObject, "activation_code").toCharArray();
        characterArray.getClass();
        try {
            // An IllegalArgumentException from the result constructor is turned into
            // CodecException. The finally block then zero-fills the local char copy of the code on
            // both the success path and the failure path.
            return new ActivationResult(characterArray, getLongField(parseJsonObject, "expires_at_ms"));
        } catch (IllegalArgumentException unused) {
            throw new CodecException();
        } finally {
            Arrays.fill(characterArray, 0, characterArray.length, (char) 0);
        }
    }

    public static PairingCode parsePairing(byte[] bytes) {
        JsonMap parseJsonObject = parseJsonObject(bytes, SetHelpers.toSet(new String[]{"schema_version", "request_id", "pairing_id", "poll_token", "pairing_url", "expires_at_ms"}));
        validateSchemaVersion(parseJsonObject);
        // The token is read into a local char array, which the finally below zero-fills after
        // PairingCode is constructed or fails.
        char[] charArray = getStringField(parseJsonObject, "poll_token").toCharArray();
        charArray.getClass();
        try {
            return new PairingCode(getStringField(parseJsonObject, "pairing_id"), charArray, getStringField(parseJsonObject, "pairing_url"), getLongField(parseJsonObject, "expires_at_ms"));
        } catch (IllegalArgumentException unused) {
            throw new CodecException();
        } finally {
            Arrays.fill(charArray, 0, charArray.length, (char) 0);
        }
    }

    public static void validatePendingStatus(byte[] bytes) {
        JsonMap parseJsonObject = parseJsonObject(bytes, SetHelpers.toSet(new String[]{"schema_version", "request_id", "status", "expires_at_ms"}));
        validateSchemaVersion(parseJsonObject);
        // Passes only for status "pending" with a positive expiry. For example, expires_at_ms of 0
        // fails even when the status matches.
        if (ComposeInternals.safeEquals(getStringField(parseJsonObject, "status"), "pending") && getLongField(parseJsonObject, "expires_at_ms") > 0L) {
            return;
        }
        ParseChecks.fail();
    }

    public static byte[] buildPollRequestBody(String pairingId, String installationId, String nonce, char[] pollToken) {
        try {
            pairingId.getClass();
            installationId.getClass();
            // The pairing id and installation id must be UUIDs, the token must match
            // PairingCode.TOKEN_PATTERN and the nonce must pass isValidKey, or no body is built.
            if (!FormatChecks.isUuid(pairingId) || !PairingCode.TOKEN_PATTERN.matches(new String(pollToken)) || !FormatChecks.isUuid(installationId) || !FormatChecks.isValidKey(nonce)) {
                ParseChecks.fail();
                return null;
            }
            String prefix = ResourceUtils.concatThreeStrings("{\"schema_version\":1,\"pairing_id\":\"", pairingId, "\",\"poll_token\":\"");
            String suffix = "\",\"installation_id\":\"" + installationId
                    + "\",\"platform\":\"android_tv\",\"app_version_code\":133,\"client_nonce_b64url\":\"" + nonce + "\"}";
            Charset charset = StandardCharsets.US_ASCII;
            byte[] prefixBytes = ResourceUtils.encode(charset, prefix, charset);
            byte[] suffixBytes = suffix.getBytes(charset);
            suffixBytes.getClass();
            try {
                // Sized exactly as prefix plus one byte per token char plus suffix, which holds
                // because each token char is written as a single byte.
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(prefixBytes.length + pollToken.length + suffixBytes.length);
                byte[] byteArray;
                try {
                    byteArrayOutputStream.write(prefixBytes);
                    // The poll token is written char by char so it never exists as a String in the body.
                    for (char c : pollToken) {
                        // Chars above 127 are not US-ASCII and cannot be written as one byte, so
                        // any such char aborts the body with CodecException.
                        if (c > 127) {
                            throw new CodecException();
                        }
                        byteArrayOutputStream.write(c);
                    }
                    byteArrayOutputStream.write(suffixBytes);
                    byteArray = byteArrayOutputStream.toByteArray();
                } catch (Throwable th) {
                    ComposeInternals.closeWithSuppressed(byteArrayOutputStream, th);
                    throw th;
                }
                byteArrayOutputStream.close();
                byteArray.getClass();
                return byteArray;
            } finally {
                // Both ASCII buffers are zero-filled whether building succeeded or threw. The
                // returned array is a separate copy from toByteArray, so it is left intact.
                Arrays.fill(prefixBytes, 0, prefixBytes.length, (byte) 0);
                Arrays.fill(suffixBytes, 0, suffixBytes.length, (byte) 0);
            }
        } catch (Throwable th) {
            // Any throwable, checked or not, leaves through rethrowUnchecked unchanged, which lets
            // this method declare no checked exceptions.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Builds the registration body only for a UUID installation id and a nonce that passes
     * isValidKey. The result is the fixed schema_version 1 JSON with those two values inserted,
     * encoded as US-ASCII.
     */
    public static byte[] buildRegistrationBody(String installationId, String clientNonceB64Url) {
        installationId.getClass();
        if (!FormatChecks.isUuid(installationId) || !FormatChecks.isValidKey(clientNonceB64Url)) {
            ParseChecks.fail();
            return null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("{\"schema_version\":1,\"installation_id\":\"");
        sb.append(installationId);
        sb.append("\",\"platform\":\"android_tv\",\"app_version_code\":133,\"client_nonce_b64url\":\"");
        sb.append(clientNonceB64Url);
        sb.append("\"}");
        String string = sb.toString();
        Charset charset = StandardCharsets.US_ASCII;
        return ResourceUtils.encode(charset, string, charset);
    }

    public static long getLongField(JsonMap obj, String str) {
        JsonScalar jsonPrimitive = null;
        Object jsonElement = obj.get(str);
        boolean z = jsonElement instanceof JsonScalar;
        Long l = null;
        // Anything that is not a JsonScalar, such as an object, array or missing key, leaves
        // jsonPrimitive null and fails.
        if (z) {
            jsonPrimitive = (JsonScalar) jsonElement;
        }
        if (jsonPrimitive == null) {
            ParseChecks.fail();
            return 0L;
        }
        // Quoted values are rejected, so "123" as a string fails where the bare number 123 would
        // pass.
        if (jsonPrimitive.isString()) {
            ParseChecks.fail();
            return 0L;
        }
        int loaded = JsonUtils.loaded;
        // A non-null strict boolean parse means the content is a boolean literal, which is
        // rejected as a number.
        if (BooleanParser.parseStrict(jsonPrimitive.getContent()) != null) {
            ParseChecks.fail();
            return 0L;
        }
        try {
            l = JsonUtils.toLong(jsonPrimitive);
        } catch (StringException unused) {
        }
        // A StringException from toLong leaves l null and ends in fail. For example, a bare
        // 1700000000000 returns 1700000000000L.
        if (l != null) {
            return l;
        }
        ParseChecks.fail();
        return 0L;
    }

    public static JsonMap parseJsonObject(byte[] bytes, Set keys) {
        JsonMap jsonObjectH;
        int length = bytes.length;
        // Accepts inputs from 2 to 16384 bytes inclusive; any other length fails before parsing.
        if (2 <= length && length < 16385) {
            try {
                JsonEngine parser = lazyJsonParser;
                Charset charset = StandardCharsets.UTF_8;
                charset.getClass();
                jsonObjectH = JsonUtils.asJsonMap(parser.parseToElement(new String(bytes, charset)));
            } catch (Exception unused) {
                ParseChecks.fail();
                return null;
            }
            // The key set must equal the expected set exactly, so a missing key or any extra key
            // fails.
            if (ComposeInternals.safeEquals(jsonObjectH.content.keySet(), keys)) {
                return jsonObjectH;
            }
            ParseChecks.fail();
            return null;
        }
        ParseChecks.fail();
        return null;
    }

    public static String getStringField(JsonMap obj, String str) {
        JsonScalar jsonPrimitive = null;
        Object jsonElement = obj.get(str);
        if (jsonElement instanceof JsonScalar) {
            jsonPrimitive = (JsonScalar) jsonElement;
        }
        // Only quoted JSON strings pass, so a bare number such as 5 fails here.
        if (jsonPrimitive != null && jsonPrimitive.isString()) {
            return jsonPrimitive.getContent();
        }
        ParseChecks.fail();
        return null;
    }

    public static void validateSchemaVersion(JsonMap obj) {
        if (getLongField(obj, "schema_version") != 1 || !FormatChecks.isUuid(getStringField(obj, "request_id"))) {
            ParseChecks.fail();
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is not checked at run time, so the original throwable propagates as is.
        // The declared RuntimeException return is never produced; it only lets callers write throw
        // rethrowUnchecked(th).
        throw (T) thrown;
    }
}

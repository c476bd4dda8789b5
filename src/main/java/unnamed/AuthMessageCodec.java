/*
 * Turns authentication calls into US-ASCII JSON request bodies, and checks server JSON replies
 * against a fixed shape before turning them into result objects. Each builder validates its
 * arguments and calls Checks.reject on failure, then splices them into literal JSON text; each
 * builder that takes a char array hands it to buildSignedBody, which writes it byte by byte
 * between an encoded prefix and suffix. Each response method runs parseEnvelope for a size cap and
 * an exact key set, then checkSchemaVersion, then reads fields through getString, getLong and
 * getObject. Where a parser pulls out a secret, it copies it into a char or byte array that a
 * finally block zeroes once the result object is built.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Only static members are declared, so callers use it without an instance.
 */
public abstract class AuthMessageCodec {

  /**
   * Matches a non-empty run of the base64url alphabet with no '=' padding, so decodeBase64Url
   * turns down padded input before decoding.
   */
  public static final CryptoCodec URL_SAFE_TOKEN_PATTERN =
      new CryptoCodec("^[A-Za-z0-9_-]+$");

  /**
   * Accepts a lowercase letter followed by 1 to 63 lowercase letters, digits or underscores, so 2
   * to 64 characters in all; parseErrorResponse applies it to error codes.
   */
  public static final CryptoCodec IDENTIFIER_PATTERN =
      new CryptoCodec("^[a-z][a-z0-9_]{1,63}$");

  /**
   * The refresh token goes through CredentialValidator.hasPrefix and the nonce through
   * StringValidator.isValidKey before either reaches the body.
   */
  public static byte[] buildRefreshBody(String clientNonce, char[] refreshToken) {
    if (!CredentialValidator.hasPrefix("sam1r_", refreshToken) || !StringValidator.isValidKey(clientNonce)) {
      Checks.reject();
      return null;
    }
    // No JSON escaping is applied here, so whatever passes the checks above is copied into the
    // text verbatim, with the token written between the two literals by buildSignedBody.
    return buildSignedBody(
        "{\"schema_version\":1,\"refresh_token\":\"",
        "\",\"client_nonce_b64url\":\"" + clientNonce + "\"}",
        refreshToken);
  }

  /**
   * Needs a request token of exactly 43 base64url characters, the unpadded encoding length of 32
   * bytes, a request uid matching the clientIdPattern field on the login session class, and a UUID
   * installation id.
   */
  public static byte[] buildDeviceRequestBody(String requestUid, String installationId, char[] requestToken) {
    if (!YandexLoginSession.clientIdPattern.matches(requestUid) ||
        !ConnectionCloser.matchesRegex("^[A-Za-z0-9_-]{43}$", new String(requestToken)) ||
        !StringValidator.isUuid(installationId)) {
      Checks.reject();
      return null;
    }
    // Fields come out in the order schema_version, request_uid, request_token, installation_id,
    // platform, app_version_code; platform and version code are fixed literals.
    return buildSignedBody(
        ConnectionCloser.concatThreeStrings(
            "{\"schema_version\":1,\"request_uid\":\"", requestUid,
            "\",\"request_token\":\""),
        "\",\"installation_id\":\"" + installationId + "\",\"platform\":\"android\",\"app_version_code\":133}",
        requestToken);
  }

  /**
   * Rejects an empty array and anything over 327680 bytes (320 × 1024) before any parsing work is
   * done.
   */
  public static JsonObject parseEnvelope(byte[] bytes, Set allowedKeys) {
    if (bytes.length == 0 || bytes.length > 327680) {
      Checks.reject();
      return null;
    }
    JsonElement decoded;
    try {
      JsonParser defaultParser = JsonParser.DEFAULT;
      ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);
      JsonSerializer serializer = defaultParser.serializer;
      // Decodes the whole stream as a generic JSON element; any exception from the parser,
      // malformed JSON included, ends in reject rather than propagating.
      decoded = (JsonElement) CredentialValidator.decodeFromStream(defaultParser, JsonElement.Companion.serializer(), inputStream);
    } catch (Exception e) {
      Checks.reject();
      return null;
    }
    // A top-level array or primitive is not an object and falls through to the reject at the end.
    JsonObject obj = decoded instanceof JsonObject ? (JsonObject) decoded : null;
    if (obj != null) {
      // The key set must equal allowedKeys exactly, in any order: with {a, b} allowed, both {a}
      // and {a, b, c} are rejected.
      if (!ObjectUtils.safeEquals(obj.content.keySet(), allowedKeys)) {
        Checks.reject();
        return null;
      }
      return obj;
    }
    Checks.reject();
    return null;
  }

  /**
   * Every response method calls this right after parseEnvelope; schema_version must read through
   * getLong as the number 1, so a quoted "1" fails, and request_id must pass
   * StringValidator.isUuid.
   */
  public static void checkSchemaVersion(JsonObject obj) {
    if (getLong(obj, "schema_version") != 1) {
      Checks.reject();
      return;
    }
    if (!StringValidator.isUuid(getString(obj, "request_id"))) {
      Checks.reject();
    }
  }

  /**
   * A primitive is accepted only when isString() is false and its content does not parse as a
   * boolean. This keeps true and false from being read as numbers.
   */
  public static long getLong(JsonObject obj, String key) {
    // getObject has already rejected a missing key or a value that is an object or array.
    JsonPrimitive value = getObject(obj, key);
    if (!value.isString()) {
      int i = JsonElements.DEFAULT_INT;
      if (BooleanParser.parse(value.getContent()) == null) {
        Long longValue = null;
        try {
          // A StringException from the conversion is swallowed and leaves longValue null, which
          // drops through to the reject below.
          longValue = Long.valueOf(JsonElements.toLong(value));
        } catch (StringException e) {
        }
        if (longValue != null) {
          return longValue.longValue();
        }
      }
    }
    Checks.reject();
    return 0L;
  }

  /**
   * A missing key makes get return null, which fails the instanceof test and is rejected just like
   * a nested object or array.
   */
  public static JsonPrimitive getObject(JsonObject obj, String key) {
    JsonElement element = (JsonElement) obj.get(key);
    JsonPrimitive result = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
    if (result != null) {
      return result;
    }
    Checks.reject();
    return null;
  }

  public static String getString(JsonObject obj, String key) {
    JsonPrimitive value = getObject(obj, key);
    // isString is true only for a quoted JSON string, so a bare number or boolean under the key is
    // rejected here.
    if (value.isString()) {
      return value.getContent();
    }
    Checks.reject();
    return null;
  }

  /**
   * Narrows a long to int, rejecting any value outside Integer.MIN_VALUE to Integer.MAX_VALUE; 0
   * is returned on the reject path.
   */
  public static int toIntOrNull(long j) {
    Long asLong = Long.valueOf(j);
    // Example: 2147483647 passes and casts unchanged, while 2147483648 lies outside the half-open
    // range and is rejected instead of wrapping to a negative int.
    if (!(-2147483648L <= j && j < 2147483648L)) {
      asLong = null;
    }
    if (asLong != null) {
      return (int) asLong.longValue();
    }
    Checks.reject();
    return 0;
  }

  /**
   * The token array is zeroed in finally on success and on failure alike, so LoginParams must not
   * keep this array. A constructor IllegalArgumentException becomes AuthCodecException.
   */
  public static AppleLoginToken parseAuthRequest(byte[] bytes) {
    String[] keys = {"schema_version", "request_uid", "request_token", "authorization_url", "expires_at_ms", "request_id"};
    // The envelope must carry exactly these six keys, the same set parseAuthRequestCreated uses.
    JsonObject obj = parseEnvelope(bytes, ListUtils2.toSet(keys));
    checkSchemaVersion(obj);
    // The token is copied to a char array before the try so the finally can wipe it whether
    // construction succeeds or throws.
    char[] token = getString(obj, "request_token").toCharArray();
    try {
      return new AppleLoginToken(getString(obj, "request_uid"), token, getString(obj, "authorization_url"), getLong(obj, "expires_at_ms"));
    } catch (IllegalArgumentException e) {
      throw new AuthCodecException();
    } finally {
      Arrays.fill(token, 0, token.length, (char) 0);
    }
  }

  /**
   * Passes only for status "pending" with a positive expires_at_ms; nothing is returned, so its
   * only effect is the Checks.reject calls.
   */
  public static void checkPendingResponse(byte[] bytes) {
    String[] keys = {"schema_version", "status", "expires_at_ms", "request_id"};
    JsonObject obj = parseEnvelope(bytes, ListUtils2.toSet(keys));
    checkSchemaVersion(obj);
    if (!ObjectUtils.safeEquals(getString(obj, "status"), "pending") || getLong(obj, "expires_at_ms") <= 0) {
      Checks.reject();
    }
  }

  /**
   * Bounds the input length by the base64 size of maxDecodedBytes before decoding: 64 bytes gives
   * (64 + 2) / 3 * 4 = 88 characters and 262144 bytes gives 87382 * 4 = 349528. An empty string or
   * a character outside the base64url alphabet is rejected first.
   */
  public static byte[] decodeBase64Url(int maxDecodedBytes, String input) {
    if (input.length() == 0 || input.length() > ((maxDecodedBytes + 2) / 3) * 4 || !URL_SAFE_TOKEN_PATTERN.matches(input)) {
      Checks.reject();
      return null;
    }
    try {
      // Java's URL decoder accepts unpadded input; a length no base64 text can have, such as a
      // single character, throws IllegalArgumentException and maps to reject below.
      byte[] decoded = Base64.getUrlDecoder().decode(input);
      // The character bound is coarse, so the exact byte limit is checked again: 88 unpadded
      // characters decode to 66 bytes, which exceeds 64 and fails here.
      if (decoded.length != 0 && decoded.length <= maxDecodedBytes) {
        return decoded;
      }
      // The rejected result is zeroed before the exception so its bytes don't linger.
      Arrays.fill(decoded, 0, decoded.length, (byte) 0);
      throw new AuthCodecException();
    } catch (AuthCodecException e) {
      // AuthCodecException is rethrown as is, ahead of the IllegalArgumentException handler, so a
      // size failure surfaces as an exception and only decoder failures turn into reject.
      throw e;
    } catch (IllegalArgumentException e2) {
      Checks.reject();
      return null;
    }
  }

  /**
   * The error member must be an object whose code is "device_limit_reached", with a positive
   * expires_at_ms and a devices array of device objects.
   */
  public static PublicKeyData parseDeviceLimitError(byte[] bytes) {
    String[] keys = {"schema_version", "error", "request_id"};
    JsonObject obj = parseEnvelope(bytes, ListUtils2.toSet(keys));
    checkSchemaVersion(obj);
    JsonElement errorElement = (JsonElement) obj.get("error");
    JsonObject errorObj = errorElement instanceof JsonObject ? (JsonObject) errorElement : null;
    if (errorObj == null) {
      Checks.reject();
      return null;
    }
    // These four keys must be exactly the error object's key set, checked separately from the
    // outer envelope's keys.
    String[] allowedKeys = {"code", "management_token", "expires_at_ms", "devices"};
    if (!ObjectUtils.safeEquals(errorObj.content.keySet(), ListUtils2.toSet(allowedKeys)) ||
        !ObjectUtils.safeEquals(getString(errorObj, "code"), "device_limit_reached")) {
      Checks.reject();
      return null;
    }
    long expiresAtMs = getLong(errorObj, "expires_at_ms");
    if (expiresAtMs <= 0) {
      Checks.reject();
      return null;
    }
    JsonElement devicesElement = (JsonElement) errorObj.get("devices");
    JsonArray devicesArray = devicesElement instanceof JsonArray ? (JsonArray) devicesElement : null;
    if (devicesArray == null) {
      Checks.reject();
      return null;
    }
    List elements = devicesArray.elements;
    // Accepts 1 to 5 entries; an empty list or six or more is rejected.
    if (1 > elements.size() || elements.size() >= 6) {
      Checks.reject();
      return null;
    }

    // Entries are added in array order, each only after every check on that device passes.
    ArrayList result = new ArrayList(CollectionUtils2.initialCapacity(devicesArray, 10));
    for (JsonElement element : (List<JsonElement>) elements) {
      JsonObject device = element instanceof JsonObject ? (JsonObject) element : null;
      if (device == null) {
        Checks.reject();
        return null;
      }
      String[] deviceKeys = {"device_id", "platform", "app_version_code", "last_seen_ms"};
      // Each device needs exactly these four keys.
      if (!ObjectUtils.safeEquals(device.content.keySet(), ListUtils2.toSet(deviceKeys))) {
        Checks.reject();
        return null;
      }
      String platform = getString(device, "platform");
      // Any of these four platform values is accepted here, while every builder in this class
      // sends "android".
      String[] validPlatforms = {"android", "ios", "macos", "windows"};
      if (!ListUtils2.toSet(validPlatforms).contains(platform)) {
        Checks.reject();
        return null;
      }
      MobileDeviceLimitDevice timeLimitEntry;
      try {
        String deviceId = getString(device, "device_id");
        // app_version_code must be an unquoted integer that fits an int, so a value such as
        // 3000000000 is rejected by toIntOrNull.
        int appVersionCode = toIntOrNull(getLong(device, "app_version_code"));
        long lastSeenMs = getLong(device, "last_seen_ms");
        timeLimitEntry = new MobileDeviceLimitDevice(deviceId, appVersionCode, lastSeenMs, platform);
      } catch (IllegalArgumentException e) {
        // A constructor failure for one device maps to reject, whereas a failure building the
        // final result below becomes AuthCodecException.
        Checks.reject();
        return null;
      }
      result.add(timeLimitEntry);
    }
    // The management token is read only after every device passes, and the finally wipes its char
    // copy whether PublicKeyData succeeds or throws.
    char[] managementToken = getString(errorObj, "management_token").toCharArray();
    try {
      return new PublicKeyData(managementToken, expiresAtMs, result);
    } catch (IllegalArgumentException e2) {
      throw new AuthCodecException();
    } finally {
      Arrays.fill(managementToken, 0, managementToken.length, (char) 0);
    }
  }

  /**
   * The expected id is validated before the body is parsed, and the reply must echo it exactly in
   * revoked_device_id.
   */
  public static void checkRevokedDevice(byte[] bytes, String revokedDeviceId) {
    if (!StringValidator.isUuid(revokedDeviceId)) {
      Checks.reject();
      return;
    }
    String[] keys = {"schema_version", "revoked_device_id", "revoked", "request_id"};
    JsonObject obj = parseEnvelope(bytes, ListUtils2.toSet(keys));
    checkSchemaVersion(obj);
    if (!ObjectUtils.safeEquals(getString(obj, "revoked_device_id"), revokedDeviceId)) {
      Checks.reject();
      return;
    }
    // Comparing with Boolean.TRUE means a false value and any content BooleanParser does not turn
    // into true both fail.
    JsonPrimitive revoked = getObject(obj, "revoked");
    // The check on isString() here is the same one getLong applies, so a quoted "true" fails.
    if (revoked.isString() || !ObjectUtils.safeEquals(BooleanParser.parse(revoked.getContent()), Boolean.TRUE)) {
      Checks.reject();
    }
  }

  /**
   * The error object must have exactly one of three key sets: {code}, {code, retry_after_ms} or
   * {code, minimum_client_version_code}; matchesRateLimit is true for either of the first two.
   */
  public static MobileRemoteError parseErrorResponse(byte[] bytes) {
    String[] keys = {"schema_version", "error", "request_id"};
    JsonObject obj = parseEnvelope(bytes, ListUtils2.toSet(keys));
    checkSchemaVersion(obj);
    JsonElement errorElement = (JsonElement) obj.get("error");
    JsonObject errorObj = errorElement instanceof JsonObject ? (JsonObject) errorElement : null;
    if (errorObj == null) {
      Checks.reject();
      return null;
    }
    Map content = errorObj.content;
    boolean matchesBase = ObjectUtils.safeEquals(content.keySet(), ProtocolUtils.singletonSet("code"));
    String[] rateLimitedKeys = {"code", "retry_after_ms"};
    boolean matchesRateLimit = matchesBase || ObjectUtils.safeEquals(content.keySet(), ListUtils2.toSet(rateLimitedKeys));
    String[] updateRequiredKeys = {"code", "minimum_client_version_code"};
    if (!matchesRateLimit && !ObjectUtils.safeEquals(content.keySet(), ListUtils2.toSet(updateRequiredKeys))) {
      Checks.reject();
      return null;
    }
    // IDENTIFIER_PATTERN limits code to 2 to 64 identifier characters; the particular code value
    // is checked against the optional fields further down.
    String code = getString(errorObj, "code");
    CryptoCodec codec = IDENTIFIER_PATTERN;
    if (!codec.matches(code)) {
      Checks.reject();
      return null;
    }
    Long retryMs;
    // get returns null only when the key is absent; the key-set check above already limits which
    // optional key may be present.
    if (((JsonElement) errorObj.get("retry_after_ms")) != null) {
      retryMs = Long.valueOf(getLong(errorObj, "retry_after_ms"));
      // retry_after_ms must lie in 1 to 86400000, that is at most 24 hours in milliseconds; 0 and
      // 86400001 are both rejected.
      if (!(1 <= retryMs && retryMs.longValue() < 86400001)) {
        retryMs = null;
      }
      if (retryMs == null) {
        Checks.reject();
        return null;
      }
    } else {
      retryMs = null;
    }
    Integer minClientVersionCode = null;
    int minVersion;
    // minimum_client_version_code must fit an int and be positive; 0 or a negative value is
    // rejected.
    if (((JsonElement) errorObj.get("minimum_client_version_code")) != null) {
      minVersion = toIntOrNull(getLong(errorObj, "minimum_client_version_code"));
      Integer validated = minVersion;
      if (validated <= 0) {
        validated = null;
      }
      if (validated == null) {
        Checks.reject();
        return null;
      }
      minClientVersionCode = validated;
    }
    // Cross-field rules: a minimum version may appear only with code "client_update_required", and
    // retry_after_ms must appear exactly when code is "rate_limited". Example:
    // {"code":"rate_limited"} with no retry gives isRateLimited true and hasRetryAfter false, so
    // it is rejected; a code "timeout" with retry_after_ms 5 fails the other way round.
    if (minClientVersionCode != null && !code.equals("client_update_required")) {
      Checks.reject();
      return null;
    } else {
      boolean isRateLimited = code.equals("rate_limited");
      boolean hasRetryAfter = (retryMs != null);
      if (isRateLimited != hasRetryAfter) {
        Checks.reject();
        return null;
      } else {
        // request_id comes from the outer object, already checked as a UUID by checkSchemaVersion.
        return new MobileRemoteError(code, getString(obj, "request_id"), retryMs, minClientVersionCode);
      }
    }
  }

  /**
   * Requires status "confirmed"; parseActivationStatus and parseActivationCodeResponse run the
   * same checks and differ only in the result type.
   */
  public static ChallengeResult parseConfirmedActivation(byte[] bytes) {
    String[] keys = {"schema_version", "status", "activation_code", "expires_at_ms", "request_id"};
    JsonObject obj = parseEnvelope(bytes, ListUtils2.toSet(keys));
    checkSchemaVersion(obj);
    if (!ObjectUtils.safeEquals(getString(obj, "status"), "confirmed")) {
      Checks.reject();
      return null;
    }
    // The finally wipes this array, so ChallengeResult must copy the activation code if it keeps
    // it.
    char[] activationCode = getString(obj, "activation_code").toCharArray();
    try {
      return new ChallengeResult(activationCode, getLong(obj, "expires_at_ms"));
    } catch (IllegalArgumentException e) {
      throw new AuthCodecException();
    } finally {
      Arrays.fill(activationCode, 0, activationCode.length, (char) 0);
    }
  }

  /**
   * Unlike the other parsers, a constructor IllegalArgumentException here goes to reject instead
   * of AuthCodecException.
   */
  public static AuthToken parseTelegramStart(byte[] bytes) {
    // The envelope carries no secret, so nothing is copied to an array or wiped here.
    String[] keys = {"schema_version", "telegram_start_parameter", "expires_at_ms", "request_id"};
    JsonObject obj = parseEnvelope(bytes, ListUtils2.toSet(keys));
    checkSchemaVersion(obj);
    try {
      CryptoCodec pattern = AuthToken.TELEGRAM_START_PATTERN;
      String startParam = getString(obj, "telegram_start_parameter");
      long expiresAt = getLong(obj, "expires_at_ms");
      // AuthToken takes the expiry first and the start parameter second, the reverse of the order
      // the values are read.
      return new AuthToken(expiresAt, startParam);
    } catch (IllegalArgumentException e) {
      Checks.reject();
      return null;
    }
  }

  /**
   * logged_out must be the unquoted literal true, so a reply reporting false is rejected just like
   * a malformed one.
   */
  public static void checkLoggedOut(byte[] bytes) {
    String[] keys = {"schema_version", "logged_out", "request_id"};
    JsonObject obj = parseEnvelope(bytes, ListUtils2.toSet(keys));
    checkSchemaVersion(obj);
    JsonPrimitive loggedOut = getObject(obj, "logged_out");
    if (loggedOut.isString() || !ObjectUtils.safeEquals(BooleanParser.parse(loggedOut.getContent()), Boolean.TRUE)) {
      Checks.reject();
    }
  }

  public static ConfirmedActivation parseActivationStatus(byte[] bytes) {
    String[] keys = {"schema_version", "status", "activation_code", "expires_at_ms", "request_id"};
    JsonObject obj = parseEnvelope(bytes, ListUtils2.toSet(keys));
    checkSchemaVersion(obj);
    if (!ObjectUtils.safeEquals(getString(obj, "status"), "confirmed")) {
      Checks.reject();
      return null;
    }
    char[] token = getString(obj, "activation_code").toCharArray();
    try {
      // The token is wiped in the finally after ConfirmedActivation is built, and also on the
      // AuthCodecException path.
      return new ConfirmedActivation(token, getLong(obj, "expires_at_ms"));
    } catch (IllegalArgumentException e) {
      throw new AuthCodecException();
    } finally {
      Arrays.fill(token, 0, token.length, (char) 0);
    }
  }

  /**
   * Two secrets, request_token and start_parameter, each become char arrays that the finally wipes
   * together.
   */
  public static SessionCredentials parseStartParameterAuth(byte[] bytes) {
    String[] keys = {"schema_version", "request_uid", "request_token", "start_parameter", "expires_at_ms", "request_id"};
    JsonObject obj = parseEnvelope(bytes, ListUtils2.toSet(keys));
    checkSchemaVersion(obj);
    char[] token = getString(obj, "request_token").toCharArray();
    char[] startParam = getString(obj, "start_parameter").toCharArray();
    try {
      return new SessionCredentials(getString(obj, "request_uid"), token, startParam, getLong(obj, "expires_at_ms"));
    } catch (IllegalArgumentException e) {
      throw new AuthCodecException();
    } finally {
      Arrays.fill(token, 0, token.length, (char) 0);
      Arrays.fill(startParam, 0, startParam.length, (char) 0);
    }
  }

  /**
   * Runs the same checks as checkPendingResponse: status "pending" and a positive expires_at_ms.
   */
  public static void checkPendingPoll(byte[] bytes) {
    String[] keys = {"schema_version", "status", "expires_at_ms", "request_id"};
    JsonObject obj = parseEnvelope(bytes, ListUtils2.toSet(keys));
    checkSchemaVersion(obj);
    if (!ObjectUtils.safeEquals(getString(obj, "status"), "pending") || getLong(obj, "expires_at_ms") <= 0) {
      Checks.reject();
    }
  }

  /**
   * Maps accessScope by ordinal to the access_scope string the reply must carry: ordinals 0 and 1
   * map to the two literals below, and any other ordinal goes to Checks.rejectUnknown.
   */
  public static AccessProfile decode(byte[] bytes, String profileKind, AccessLevel accessScope) {
    String accessScopeStr;
    switch (accessScope.ordinal()) {
      case 0:
        accessScopeStr = "telegram_only";
        break;
      case 1:
        accessScopeStr = "full_access";
        break;
      default:
        Checks.rejectUnknown();
        return null;
    }

    // All twelve keys must be present with none extra, and profile_kind must equal the caller's
    // profileKind.
    String[] keys = {"schema_version", "profile_kind", "access_scope", "profile_version", "routes_version", "issued_at_ms", "expires_at_ms", "minimum_client_version_code", "key_id", "payload_b64url", "signature_b64url", "request_id"};
    JsonObject obj = parseEnvelope(bytes, ListUtils2.toSet(keys));
    checkSchemaVersion(obj);
    if (!ObjectUtils.safeEquals(getString(obj, "profile_kind"), profileKind) ||
        !ObjectUtils.safeEquals(getString(obj, "access_scope"), accessScopeStr)) {
      Checks.reject();
      return null;
    }
    // The payload may decode to at most 262144 bytes and the signature to at most 64; both are
    // decoded before the try.
    byte[] payloadBytes = decodeBase64Url(262144, getString(obj, "payload_b64url"));
    byte[] signatureBytes = decodeBase64Url(64, getString(obj, "signature_b64url"));
    try {
      // decodeBase64Url only caps the signature at 64 bytes, so this demands exactly 64; a 48-byte
      // signature fails here.
      if (signatureBytes.length != 64) {
        throw new AuthCodecException();
      }
      // schema_version is already known to be 1; minimum_client_version_code must fit an int or
      // toIntOrNull rejects it.
      return new AccessProfile(
          toIntOrNull(getLong(obj, "schema_version")),
          accessScope,
          getLong(obj, "profile_version"),
          getLong(obj, "routes_version"),
          getLong(obj, "issued_at_ms"),
          getLong(obj, "expires_at_ms"),
          toIntOrNull(getLong(obj, "minimum_client_version_code")),
          getString(obj, "key_id"),
          payloadBytes,
          signatureBytes);
    } catch (IllegalArgumentException e) {
      throw new AuthCodecException();
    } finally {
      // Both decoded arrays are zeroed after construction, so AccessProfile must copy any payload
      // or signature bytes it keeps.
      Arrays.fill(payloadBytes, 0, payloadBytes.length, (byte) 0);
      Arrays.fill(signatureBytes, 0, signatureBytes.length, (byte) 0);
    }
  }

  /**
   * Needs exactly nine keys; the access and refresh tokens each become char arrays wiped in the
   * finally, and expiries and versions are read as longs through getLong.
   */
  public static AuthSession parseSessionTokens(byte[] bytes) {
    String[] keys = {"schema_version", "device_id", "access_token", "access_expires_at_ms", "refresh_token", "refresh_expires_at_ms", "profile_version", "routes_version", "request_id"};
    JsonObject obj = parseEnvelope(bytes, ListUtils2.toSet(keys));
    checkSchemaVersion(obj);
    char[] accessToken = getString(obj, "access_token").toCharArray();
    char[] refreshToken = getString(obj, "refresh_token").toCharArray();
    try {
      return new AuthSession(getString(obj, "device_id"), accessToken, getLong(obj, "access_expires_at_ms"),
                             refreshToken, getLong(obj, "refresh_expires_at_ms"), getLong(obj, "profile_version"),
                             getLong(obj, "routes_version"));
    } catch (IllegalArgumentException e) {
      throw new AuthCodecException();
    } finally {
      Arrays.fill(accessToken, 0, accessToken.length, (char) 0);
      Arrays.fill(refreshToken, 0, refreshToken.length, (char) 0);
    }
  }

  /**
   * Requires status "confirmed", then wipes the activation code array once ActivationCodeResponse
   * is built or has failed.
   */
  public static ActivationCodeResponse parseActivationCodeResponse(byte[] bytes) {
    String[] keys = {"schema_version", "status", "activation_code", "expires_at_ms", "request_id"};
    JsonObject obj = parseEnvelope(bytes, ListUtils2.toSet(keys));
    checkSchemaVersion(obj);
    if (!ObjectUtils.safeEquals(getString(obj, "status"), "confirmed")) {
      Checks.reject();
      return null;
    }
    char[] activationCode = getString(obj, "activation_code").toCharArray();
    try {
      return new ActivationCodeResponse(activationCode, getLong(obj, "expires_at_ms"));
    } catch (IllegalArgumentException e) {
      throw new AuthCodecException();
    } finally {
      Arrays.fill(activationCode, 0, activationCode.length, (char) 0);
    }
  }

  /**
   * Reads the same six keys as parseAuthRequest and wipes the request token the same way; only the
   * result type differs.
   */
  public static YandexLoginSession parseAuthRequestCreated(byte[] bytes) {
    String[] keys = {"schema_version", "request_uid", "request_token", "authorization_url", "expires_at_ms", "request_id"};
    JsonObject obj = parseEnvelope(bytes, ListUtils2.toSet(keys));
    checkSchemaVersion(obj);
    char[] token = getString(obj, "request_token").toCharArray();
    try {
      return new YandexLoginSession(getString(obj, "request_uid"), token, getString(obj, "authorization_url"), getLong(obj, "expires_at_ms"));
    } catch (IllegalArgumentException e) {
      throw new AuthCodecException();
    } finally {
      Arrays.fill(token, 0, token.length, (char) 0);
    }
  }

  /**
   * Same checks as checkPendingResponse and checkPendingPoll.
   */
  public static void checkPendingOnly(byte[] bytes) {
    String[] keys = {"schema_version", "status", "expires_at_ms", "request_id"};
    JsonObject obj = parseEnvelope(bytes, ListUtils2.toSet(keys));
    checkSchemaVersion(obj);
    if (!ObjectUtils.safeEquals(getString(obj, "status"), "pending") || getLong(obj, "expires_at_ms") <= 0) {
      Checks.reject();
    }
  }

  /**
   * The activation code passes if either MiscUtils.isValidGalbeMexIdChars or
   * TokenValidator.isValid, applied to the array wrapped in a CharArraySequence, accepts it; the
   * installation id and nonce are checked after.
   */
  public static byte[] buildActivationRequest(String installationId, String clientNonce, char[] activationCode) {
    if (!(MiscUtils.isValidGalbeMexIdChars(activationCode) || TokenValidator.isValid(new CharArraySequence(activationCode)))
        || !StringValidator.isUuid(installationId) || !StringValidator.isValidKey(clientNonce)) {
      Checks.reject();
      return null;
    }
    // Fields come out in the order schema_version, activation_code, installation_id, platform,
    // app_version_code, client_nonce_b64url.
    return buildSignedBody(
        "{\"schema_version\":1,\"activation_code\":\"",
        "\",\"installation_id\":\"" + installationId + "\",\"platform\":\"android\",\"app_version_code\":133,\"client_nonce_b64url\":\"" + clientNonce + "\"}",
        activationCode);
  }

  /**
   * Here requestUid must be a UUID, and the token must be the "saw1r_" prefix followed by 43
   * base64url characters, 49 characters in all.
   */
  public static byte[] buildRequestTokenBody(String requestUid, char[] requestToken) {
    if (!StringValidator.isUuid(requestUid) || !ConnectionCloser.matchesRegex("^saw1r_[A-Za-z0-9_-]{43}$", new String(requestToken))) {
      Checks.reject();
      return null;
    }
    return buildSignedBody(
        "{\"schema_version\":1,\"request_uid\":\"" + requestUid + "\",\"request_token\":\"",
        "\"}",
        requestToken);
  }

  // Writes prefix, the ASCII-only secret and suffix into one buffer, wiping the temporary byte arrays afterwards.
  public static byte[] buildSignedBody(String prefix, String suffix, char[] secret) {
    try {
      Charset charset = StandardCharsets.US_ASCII;
      // The prefix goes through ConnectionCloser.encodeBytes with US_ASCII and the suffix through
      // String.getBytes; the inner finally zeroes both arrays.
      byte[] prefixBytes = ConnectionCloser.encodeBytes(charset, prefix, charset);
      byte[] suffixBytes = suffix.getBytes(charset);
      try {
        // One byte per ASCII character makes this the exact output size; with a 30-byte prefix, a
        // 49-char secret and a 2-byte suffix the capacity is 81, so the buffer is not reallocated
        // during the writes.
        ByteArrayOutputStream out = new ByteArrayOutputStream(prefixBytes.length + secret.length + suffixBytes.length);
        byte[] result;
        try {
          out.write(prefixBytes);
          for (char ch : secret) {
            // A non-ASCII character in the secret throws AuthCodecException rather than calling
            // reject.
            if (ch > '\u007f') {
              throw new AuthCodecException();
            }
            // Since ch is at most 0x7F here, the byte cast keeps the ASCII code unchanged.
            out.write((byte) ch);
          }
          out.write(suffixBytes);
          result = out.toByteArray();
        } catch (Throwable th) {
          // On failure the stream and the pending throwable go to ObjectUtils.closeWithSuppressed
          // before the throwable is rethrown; the success path closes the stream after the try.
          ObjectUtils.closeWithSuppressed(out, th);
          throw th;
        }
        out.close();
        return result;
      } finally {
        Arrays.fill(prefixBytes, 0, prefixBytes.length, (byte) 0);
        Arrays.fill(suffixBytes, 0, suffixBytes.length, (byte) 0);
      }
    } catch (Throwable thrown) {
      // Everything caught, including the AuthCodecException from the loop, is rethrown unchanged;
      // sneakyThrow just lets a checked Throwable pass without a throws clause.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * The management token is checked with StringValidator.isLongToken, both ids must be UUIDs, and
   * the nonce must pass isValidKey.
   */
  public static byte[] buildManagementTokenBody(String installationId, String deviceId, String clientNonce, char[] managementToken) {
    if (!StringValidator.isLongToken(managementToken) ||
        !StringValidator.isUuid(installationId) ||
        !StringValidator.isUuid(deviceId) ||
        !StringValidator.isValidKey(clientNonce)) {
      Checks.reject();
      return null;
    }
    // The suffix places device_id last: management_token, installation_id, platform,
    // app_version_code, client_nonce_b64url, device_id.
    StringBuilder keyBuilder = ConnectionCloser.newBuilderFiveStrings(
        "\",\"installation_id\":\"",
        installationId,
        "\",\"platform\":\"android\",\"app_version_code\":133,\"client_nonce_b64url\":\"",
        clientNonce,
        "\",\"device_id\":\"");
    keyBuilder.append(deviceId);
    keyBuilder.append("\"}");
    return buildSignedBody("{\"schema_version\":1,\"management_token\":\"", keyBuilder.toString(), managementToken);
  }

  public static byte[] buildIdTokenBody(String installationId, String clientNonce, char[] idToken) {
    // The token must be 100 to 6144 characters long, checked before any scanning.
    if (!(100 <= idToken.length && idToken.length < 6145)) {
      Checks.reject();
      return null;
    }
    // The token must be three non-empty base64url segments separated by dots.
    int dotCount = 0;
    int segmentLength = 0;
    // Trace: "ab.cd.ef" passes with dotCount 2 and a final segment of 2; "ab..cd" is rejected at
    // the second dot because segmentLength is 0; a third dot is rejected because dotCount is
    // already 2.
    for (char ch : idToken) {
      if (ch == '.') {
        if (segmentLength == 0 || dotCount >= 2) {
          Checks.reject();
          return null;
        }
        dotCount++;
        segmentLength = 0;
      } else if (('A' <= ch && ch < '[') || ('a' <= ch && ch < '{') || ('0' <= ch && ch < ':') || ch == '_' || ch == '-') {
        // Each range's upper bound is the character right after it: '[' follows 'Z', '{' follows
        // 'z' and ':' follows '9', so the ranges are A to Z, a to z and 0 to 9.
        segmentLength++;
      } else {
        Checks.reject();
        return null;
      }
    }
    // The loop can't catch a trailing dot or too few dots, so this rejects "ab.cd." (final segment
    // 0) and "ab.cd" (one dot).
    if (dotCount != 2 || segmentLength <= 0 || !StringValidator.isUuid(installationId) || !StringValidator.isValidKey(clientNonce)) {
      Checks.reject();
      return null;
    }
    return buildSignedBody(
        "{\"schema_version\":1,\"id_token\":\"",
        "\",\"installation_id\":\"" + installationId + "\",\"platform\":\"android\",\"app_version_code\":133,\"client_nonce_b64url\":\"" + clientNonce + "\"}",
        idToken);
  }

  /**
   * No secret is involved, so the body is built as a String and encoded directly without
   * buildSignedBody.
   */
  public static byte[] buildInstallationBody(String installationId, String clientNonce) {
    if (!StringValidator.isUuid(installationId) || !StringValidator.isValidKey(clientNonce)) {
      Checks.reject();
      return null;
    }
    String body = "{\"schema_version\":1,\"installation_id\":\"" + installationId + "\",\"platform\":\"android\",\"app_version_code\":133,\"client_nonce_b64url\":\"" + clientNonce + "\"}";
    Charset charset = StandardCharsets.US_ASCII;
    return ConnectionCloser.encodeBytes(charset, body, charset);
  }

  /**
   * The start parameter must match the start-pattern constant on AuthToken, the same field
   * parseTelegramStart refers to.
   */
  public static byte[] buildTelegramStartBody(String startParameter, String installationId, String clientNonce) {
    if (!AuthToken.TELEGRAM_START_PATTERN.matches(startParameter) ||
        !StringValidator.isUuid(installationId) ||
        !StringValidator.isValidKey(clientNonce)) {
      Checks.reject();
      return null;
    }
    // The start parameter is the last field, after installation_id, platform, app_version_code and
    // client_nonce_b64url.
    String body = ConnectionCloser.appendTwoStrings(
        ConnectionCloser.newBuilderFiveStrings(
            "{\"schema_version\":1,\"installation_id\":\"",
            installationId,
            "\",\"platform\":\"android\",\"app_version_code\":133,\"client_nonce_b64url\":\"",
            clientNonce,
            "\",\"telegram_start_parameter\":\""),
        startParameter,
        "\"}");
    Charset charset = StandardCharsets.US_ASCII;
    return ConnectionCloser.encodeBytes(charset, body, charset);
  }

  /**
   * Sends only the schema version and the nonce, once the nonce passes isValidKey.
   */
  public static byte[] buildNonceBody(String clientNonce) {
    if (!StringValidator.isValidKey(clientNonce)) {
      Checks.reject();
      return null;
    }
    String body = ConnectionCloser.concatThreeStrings(
        "{\"schema_version\":1,\"client_nonce_b64url\":\"",
        clientNonce,
        "\"}");
    Charset charset = StandardCharsets.US_ASCII;
    return ConnectionCloser.encodeBytes(charset, body, charset);
  }

  /**
   * Builds the same body layout as buildDeviceRequestBody; only the request uid check differs,
   * using SessionCredentials.SESSION_ID_PATTERN.
   */
  public static byte[] buildStartParameterBody(String requestUid, String installationId, char[] requestToken) {
    if (!SessionCredentials.SESSION_ID_PATTERN.matches(requestUid) ||
        !ConnectionCloser.matchesRegex("^[A-Za-z0-9_-]{43}$", new String(requestToken)) ||
        !StringValidator.isUuid(installationId)) {
      Checks.reject();
      return null;
    }
    return buildSignedBody(
        ConnectionCloser.concatThreeStrings(
            "{\"schema_version\":1,\"request_uid\":\"", requestUid,
            "\",\"request_token\":\""),
        "\",\"installation_id\":\"" + installationId + "\",\"platform\":\"android\",\"app_version_code\":133}",
        requestToken);
  }

  /**
   * The cast is unchecked and T is inferred as RuntimeException at the call site, so the original
   * throwable, checked or not, is thrown as is; the return type only lets callers write throw
   * sneakyThrow(...).
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

/*
 * Holds the mobile API's fixed endpoint URIs and turns them into one request policy. The static
 * block runs once, in textual order: base hosts and identifier patterns first, then the endpoint
 * constants, then exact-URI rules and path rules. Each exact-URI rule carries a method, JSON
 * content type, body limit and two more ints. Each path rule wraps an identifier between a prefix
 * and a suffix. Both sets form REQUEST_POLICY, which FALLBACK_HOSTS wraps together with HOSTS.
 * buildResourceUri and the attachment helpers build per-resource URIs after a pattern check, and
 * isAttachmentUploadUri recognizes upload URIs on either host.
 */
package unnamed;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Set;

public abstract class ApiEndpoints {
  /**
   * Primary host root: buildResourceUri prefixes identifiers with its string form, and
   * isAttachmentUploadUri accepts only URIs whose scheme and host equal it.
   */
  public static final URI BASE_URI;
  /**
   * Mirror host root; isAttachmentUploadUri rebases URIs with this scheme and host before checking
   * them, so an upload URI on either host can pass.
   */
  public static final URI STATUS_BASE_URI;
  /**
   * Pairs the two base URIs; isAttachmentUploadUri passes its second element and then its first to
   * ApiHosts.rebase.
   */
  public static final ApiHosts HOSTS;

  /**
   * Lowercase hex UUID with version digit 1 to 5 and variant digit 8, 9, a or b; an id with an
   * uppercase letter or braces is rejected.
   */
  public static final CryptoCodec UUID_PATTERN;
  /**
   * The literal "sa_" followed by 10 to 48 lowercase letters, digits or underscores; nine such
   * characters fail and ten pass. Only the orders path rule uses it.
   */
  public static final CryptoCodec TOKEN_PATTERN;

  /**
   * Every endpoint below is written out in full rather than resolved against BASE_URI, so changing
   * the host means editing every string. Each status constant is its sibling's path with "/status"
   * appended. The exception is MAX_WEB_REQUESTS_STATUS_URI, whose path ends in web-requests/status
   * while MAX_QUICK_REQUESTS_URI ends in quick-requests.
   */
  public static final URI ACTIVATE_URI;
  public static final URI GOOGLE_AUTH_URI;
  public static final URI INTEGRITY_CHALLENGES_URI;
  public static final URI APPLE_WEB_REQUESTS_URI;
  public static final URI APPLE_WEB_REQUESTS_STATUS_URI;
  public static final URI MAX_QUICK_REQUESTS_URI;
  public static final URI MAX_WEB_REQUESTS_STATUS_URI;
  public static final URI YANDEX_WEB_REQUESTS_URI;
  public static final URI YANDEX_WEB_REQUESTS_STATUS_URI;
  public static final URI TV_PAIRINGS_URI;
  public static final URI TV_PAIRINGS_STATUS_URI;
  public static final URI DEVICE_LIMIT_REVOKE_URI;
  public static final URI LOGIN_REQUESTS_URI;
  public static final URI LOGIN_REQUESTS_STATUS_URI;
  public static final URI DEVELOPER_ACCESS_URI;
  public static final URI SESSION_REFRESH_URI;
  public static final URI SESSION_LOGOUT_URI;
  public static final URI ME_URI;
  public static final URI PLANS_URI;
  public static final URI PROFILE_URI;
  public static final URI DEVICES_URI;
  public static final URI REFERRALS_URI;
  public static final URI NOTIFICATIONS_URI;
  public static final URI DIAGNOSTICS_CONSENT_URI;
  public static final URI DIAGNOSTICS_REGISTER_URI;
  public static final URI DIAGNOSTICS_REQUESTS_URI;
  public static final URI DIAGNOSTICS_DECLINE_URI;
  public static final URI DIAGNOSTICS_APPROVE_URI;
  public static final URI DIAGNOSTICS_REPORTS_URI;
  public static final URI REFERRALS_PAYOUT_URI;
  public static final URI PREFERENCES_URI;
  public static final URI RECEIPT_EMAIL_URI;
  public static final URI FEEDBACK_URI;
  public static final URI SUPPORT_CONVERSATIONS_URI;
  public static final URI SUPPORT_CHAT_ME_URI;
  public static final URI SUPPORT_CHAT_HISTORY_URI;
  public static final URI SUPPORT_CHAT_MESSAGES_URI;
  public static final URI ATTACHMENT_INIT_URI;
  public static final URI ORDERS_URI;
  public static final URI ROUTE_CANDIDATES_URI;
  public static final URI ROUTE_OBSERVATIONS_URI;
  public static final URI ROUTE_DISCOVERIES_URI;
  public static final URI TUNNEL_HEARTBEAT_URI;

  /**
   * Combined rule set built at the end of the static block; PRIMARY refers to the same object.
   */
  public static final CompatBuilder REQUEST_POLICY;
  /**
   * Built from REQUEST_POLICY and HOSTS, so it must be assigned after both; SECONDARY refers to
   * the same object.
   */
  public static final ApiHosts FALLBACK_HOSTS;

  static {
    // Order matters here because static fields read before assignment are still null. BASE_URI,
    // UUID_PATTERN and TOKEN_PATTERN must be set before newRouteSpec and the orders rule read
    // them, and REQUEST_POLICY must be set before FALLBACK_HOSTS.
    try {
      BASE_URI = new URI("https://mobile-api.example");
      STATUS_BASE_URI = new URI("https://status-mirror.example");
      HOSTS = new ApiHosts(BASE_URI, STATUS_BASE_URI);

      UUID_PATTERN =
        new CryptoCodec("^[0-9a-f]{8}-[0-9a-f]{4}-[1-5][0-9a-f]{3}-[89ab][0-9a-f]{3}-[0-9a-f]{12}$");

      TOKEN_PATTERN =
        new CryptoCodec("^sa_[a-z0-9_]{10,48}$");

      ACTIVATE_URI =
        new URI("https://mobile-api.example/api/mobile/v1/activate");

      GOOGLE_AUTH_URI =
        new URI("https://mobile-api.example/api/mobile/v1/auth/google");

      INTEGRITY_CHALLENGES_URI =
        new URI("https://mobile-api.example/api/mobile/v1/integrity/challenges");

      APPLE_WEB_REQUESTS_URI =
        new URI("https://mobile-api.example/api/mobile/v1/auth/apple/web-requests");

      APPLE_WEB_REQUESTS_STATUS_URI =
        new URI("https://mobile-api.example/api/mobile/v1/auth/apple/web-requests/status");

      MAX_QUICK_REQUESTS_URI =
        new URI("https://mobile-api.example/api/mobile/v1/auth/max/quick-requests");

      MAX_WEB_REQUESTS_STATUS_URI =
        new URI("https://mobile-api.example/api/mobile/v1/auth/max/web-requests/status");

      YANDEX_WEB_REQUESTS_URI =
        new URI("https://mobile-api.example/api/mobile/v1/auth/yandex/web-requests");

      YANDEX_WEB_REQUESTS_STATUS_URI =
        new URI("https://mobile-api.example/api/mobile/v1/auth/yandex/web-requests/status");

      TV_PAIRINGS_URI =
        new URI("https://mobile-api.example/api/mobile/v1/tv/pairings");

      TV_PAIRINGS_STATUS_URI =
        new URI("https://mobile-api.example/api/mobile/v1/tv/pairings/status");

      DEVICE_LIMIT_REVOKE_URI =
        new URI("https://mobile-api.example/api/mobile/v1/auth/device-limit/revoke");

      LOGIN_REQUESTS_URI =
        new URI("https://mobile-api.example/api/mobile/v1/login-requests");

      LOGIN_REQUESTS_STATUS_URI =
        new URI("https://mobile-api.example/api/mobile/v1/login-requests/status");

      DEVELOPER_ACCESS_URI =
        new URI("https://mobile-api.example/api/mobile/v1/me/developer-access");

      SESSION_REFRESH_URI =
        new URI("https://mobile-api.example/api/mobile/v1/session/refresh");

      SESSION_LOGOUT_URI =
        new URI("https://mobile-api.example/api/mobile/v1/session/logout");

      ME_URI =
        new URI("https://mobile-api.example/api/mobile/v1/me");

      PLANS_URI =
        new URI("https://mobile-api.example/api/mobile/v1/plans");

      PROFILE_URI =
        new URI("https://mobile-api.example/api/mobile/v1/profile");

      DEVICES_URI =
        new URI("https://mobile-api.example/api/mobile/v1/devices");

      REFERRALS_URI =
        new URI("https://mobile-api.example/api/mobile/v1/referrals");

      NOTIFICATIONS_URI =
        new URI("https://mobile-api.example/api/mobile/v1/notifications");

      DIAGNOSTICS_CONSENT_URI =
        new URI("https://mobile-api.example/api/mobile/v1/diagnostics/consent");

      DIAGNOSTICS_REGISTER_URI =
        new URI("https://mobile-api.example/api/mobile/v1/diagnostics/register");

      DIAGNOSTICS_REQUESTS_URI =
        new URI("https://mobile-api.example/api/mobile/v1/diagnostics/requests");

      DIAGNOSTICS_DECLINE_URI =
        new URI("https://mobile-api.example/api/mobile/v1/diagnostics/decline");

      DIAGNOSTICS_APPROVE_URI =
        new URI("https://mobile-api.example/api/mobile/v1/diagnostics/approve");

      DIAGNOSTICS_REPORTS_URI =
        new URI("https://mobile-api.example/api/mobile/v1/diagnostics/reports");

      REFERRALS_PAYOUT_URI =
        new URI("https://mobile-api.example/api/mobile/v1/referrals/payout");

      PREFERENCES_URI =
        new URI("https://mobile-api.example/api/mobile/v1/preferences");

      RECEIPT_EMAIL_URI =
        new URI("https://mobile-api.example/api/mobile/v1/me/receipt-email");

      FEEDBACK_URI =
        new URI("https://mobile-api.example/api/mobile/v1/feedback");

      SUPPORT_CONVERSATIONS_URI =
        new URI("https://mobile-api.example/api/mobile/v1/support/conversations");

      SUPPORT_CHAT_ME_URI =
        new URI("https://mobile-api.example/api/mobile/v1/support/chat/me");

      SUPPORT_CHAT_HISTORY_URI =
        new URI("https://mobile-api.example/api/mobile/v1/support/chat/history");

      SUPPORT_CHAT_MESSAGES_URI =
        new URI("https://mobile-api.example/api/mobile/v1/support/chat/messages");

      ATTACHMENT_INIT_URI =
        new URI("https://mobile-api.example/api/mobile/v1/support/chat/attachments/init");

      ORDERS_URI =
        new URI("https://mobile-api.example/api/mobile/v1/orders");

      ROUTE_CANDIDATES_URI =
        new URI("https://mobile-api.example/api/mobile/v1/route-learning/candidates");

      ROUTE_OBSERVATIONS_URI =
        new URI("https://mobile-api.example/api/mobile/v1/route-learning/observations");

      ROUTE_DISCOVERIES_URI =
        new URI("https://mobile-api.example/api/mobile/v1/route-learning/discoveries");

      TUNNEL_HEARTBEAT_URI =
        new URI("https://mobile-api.example/api/mobile/v1/tunnel-heartbeat");

      // The first four rules are named locals but enter the set like the others: login and its
      // status get a limit of 8192, activation and sign-in 16384.
      EndpointRule loginSpec =
        newRequestSpec(LOGIN_REQUESTS_URI, HttpMethod.POST, 8192);

      EndpointRule loginStatusSpec =
        newRequestSpec(LOGIN_REQUESTS_STATUS_URI, HttpMethod.POST, 8192);

      EndpointRule activateSpec =
        newRequestSpec(ACTIVATE_URI, HttpMethod.POST, 16384);

      EndpointRule googleSpec =
        newRequestSpec(GOOGLE_AUTH_URI, HttpMethod.POST, 16384);

      // Exact-URI rules. One URI can appear as separate rules under different methods: preferences
      // and receipt email each have a GET and a POST, and diagnostics consent a POST and a GET.
      // Only the integrity challenge rule uses its own last two values, 1500 and 2000, instead of
      // newRequestSpec's 4000 and 8000. The largest limits are profile GET at 327680 (320 × 1024)
      // and support chat history POST at 524288 (512 × 1024).
      Set endpointSet =
        (Set) SetHelpers.toSet(new EndpointRule[] {
          loginSpec,
          loginStatusSpec,
          activateSpec,
          googleSpec,

          new EndpointRule(
            INTEGRITY_CHALLENGES_URI,
            HttpMethod.POST,
            "application/json",
            8192,
            1500,
            2000
          ),

          newRequestSpec(APPLE_WEB_REQUESTS_URI, HttpMethod.POST, 16384),
          newRequestSpec(APPLE_WEB_REQUESTS_STATUS_URI, HttpMethod.POST, 16384),
          newRequestSpec(MAX_QUICK_REQUESTS_URI, HttpMethod.POST, 16384),
          newRequestSpec(MAX_WEB_REQUESTS_STATUS_URI, HttpMethod.POST, 16384),
          newRequestSpec(YANDEX_WEB_REQUESTS_URI, HttpMethod.POST, 16384),
          newRequestSpec(YANDEX_WEB_REQUESTS_STATUS_URI, HttpMethod.POST, 16384),
          newRequestSpec(TV_PAIRINGS_URI, HttpMethod.POST, 16384),
          newRequestSpec(TV_PAIRINGS_STATUS_URI, HttpMethod.POST, 16384),
          newRequestSpec(DEVICE_LIMIT_REVOKE_URI, HttpMethod.POST, 16384),
          newRequestSpec(SESSION_REFRESH_URI, HttpMethod.POST, 16384),
          newRequestSpec(SESSION_LOGOUT_URI, HttpMethod.POST, 8192),
          newRequestSpec(ME_URI, HttpMethod.GET, 16384),
          newRequestSpec(PLANS_URI, HttpMethod.GET, 32768),
          newRequestSpec(PROFILE_URI, HttpMethod.GET, 327680),
          newRequestSpec(DEVICES_URI, HttpMethod.GET, 32768),
          newRequestSpec(REFERRALS_URI, HttpMethod.GET, 16384),
          newRequestSpec(NOTIFICATIONS_URI, HttpMethod.GET, 32768),
          newRequestSpec(DIAGNOSTICS_CONSENT_URI, HttpMethod.POST, 4096),
          newRequestSpec(DIAGNOSTICS_REGISTER_URI, HttpMethod.POST, 4096),
          newRequestSpec(DIAGNOSTICS_CONSENT_URI, HttpMethod.GET, 4096),
          newRequestSpec(DIAGNOSTICS_REQUESTS_URI, HttpMethod.GET, 4096),
          newRequestSpec(DIAGNOSTICS_DECLINE_URI, HttpMethod.POST, 4096),
          newRequestSpec(DIAGNOSTICS_APPROVE_URI, HttpMethod.POST, 4096),
          newRequestSpec(DIAGNOSTICS_REPORTS_URI, HttpMethod.POST, 4096),
          newRequestSpec(REFERRALS_PAYOUT_URI, HttpMethod.POST, 16384),
          newRequestSpec(PREFERENCES_URI, HttpMethod.GET, 16384),
          newRequestSpec(PREFERENCES_URI, HttpMethod.POST, 16384),
          newRequestSpec(RECEIPT_EMAIL_URI, HttpMethod.GET, 16384),
          newRequestSpec(RECEIPT_EMAIL_URI, HttpMethod.POST, 16384),
          newRequestSpec(DEVELOPER_ACCESS_URI, HttpMethod.POST, 8192),
          newRequestSpec(FEEDBACK_URI, HttpMethod.POST, 16384),
          newRequestSpec(SUPPORT_CONVERSATIONS_URI, HttpMethod.POST, 16384),
          newRequestSpec(SUPPORT_CHAT_ME_URI, HttpMethod.GET, 32768),
          newRequestSpec(SUPPORT_CHAT_HISTORY_URI, HttpMethod.POST, 524288),
          newRequestSpec(SUPPORT_CHAT_MESSAGES_URI, HttpMethod.POST, 8192),
          newRequestSpec(ATTACHMENT_INIT_URI, HttpMethod.POST, 8192),
          newRequestSpec(ORDERS_URI, HttpMethod.POST, 16384),
          newRequestSpec(ROUTE_CANDIDATES_URI, HttpMethod.GET, 16384),
          newRequestSpec(ROUTE_OBSERVATIONS_URI, HttpMethod.POST, 16384),
          newRequestSpec(ROUTE_DISCOVERIES_URI, HttpMethod.POST, 8192),
          newRequestSpec(TUNNEL_HEARTBEAT_URI, HttpMethod.POST, 8192)
        });

      // Path rules for URIs that embed an identifier: each holds BASE_URI, a prefix, a suffix
      // (empty when the identifier ends the path), a pattern, a method and a limit. All use
      // UUID_PATTERN except orders, which uses TOKEN_PATTERN. The attachment suffixes match what
      // attachmentUploadUri and attachmentDeleteUri append.
      Set routeSet =
        (Set) SetHelpers.toSet(new EndpointSegmentRule[] {
          newRouteSpec("/api/mobile/v1/devices/", "", HttpMethod.DELETE, 8192),
          newRouteSpec("/api/mobile/v1/support/conversations/", "", HttpMethod.GET, 131072),
          newRouteSpec("/api/mobile/v1/support/conversations/", "/messages", HttpMethod.POST, 32768),
          newRouteSpec("/api/mobile/v1/support/conversations/", "/operator", HttpMethod.POST, 32768),
          newRouteSpec("/api/mobile/v1/support/conversations/", "/outcome", HttpMethod.POST, 32768),
          newRouteSpec("/api/mobile/v1/support/chat/attachments/", "/upload", HttpMethod.POST, 8192),
          newRouteSpec("/api/mobile/v1/support/chat/attachments/", "/cancel", HttpMethod.POST, 8192),

          new EndpointSegmentRule(
            BASE_URI,
            "/api/mobile/v1/orders/",
            "",
            TOKEN_PATTERN,
            HttpMethod.GET,
            16384
          )
        });

      // Both sets go into one CompatBuilder, so a new endpoint needs a rule in one of them to
      // appear in REQUEST_POLICY.
      REQUEST_POLICY =
        new CompatBuilder(endpointSet, routeSet);

      FALLBACK_HOSTS =
        new ApiHosts(25, REQUEST_POLICY, HOSTS);
    } catch (Throwable e) {
      // A static initializer cannot throw checked exceptions, so URISyntaxException is rethrown
      // through sneakyThrow. The leading throw lets the compiler see that the catch block ends
      // abruptly, which the blank finals need; at runtime the JVM wraps the exception in
      // ExceptionInInitializerError.
      throw sneakyThrow(e);
    }
  }

  /** The policies under the names the VPN service uses: the primary host and its mirror. */
  public static final CompatBuilder PRIMARY = REQUEST_POLICY;
  /**
   * These aliases are declared after the static block, so they read REQUEST_POLICY and
   * FALLBACK_HOSTS after assignment; placed above the block they would copy null.
   */
  public static final ApiHosts SECONDARY = FALLBACK_HOSTS;

  /** POST: creates a Yandex web sign-in request (InstallationRequester); polled on the status URI. */
  public static final URI AUTH_REQUESTS_URI = YANDEX_WEB_REQUESTS_URI;

  /** The endpoint whose transport phases HttpTransport writes to the activation log. */
  public static final URI WIRE_TRACE_URI = ACTIVATE_URI;

  /**
   * Fills the shared defaults for exact-URI rules: JSON content type and the 4000 and 8000 pair,
   * with only the URI, method and maxBody varying per call.
   */
  public static EndpointRule newRequestSpec(
    URI uri,
    HttpMethod method,
    int maxBody
  ) {
    return new EndpointRule(
      uri,
      method,
      "application/json",
      maxBody,
      4000,
      8000
    );
  }

  /**
   * Binds each path rule to BASE_URI and UUID_PATTERN; a rule needing another pattern must call
   * the EndpointSegmentRule constructor directly, as the orders rule does.
   */
  public static EndpointSegmentRule newRouteSpec(
    String pathPrefix,
    String pathPostfix,
    HttpMethod method,
    int maxBody
  ) {
    return new EndpointSegmentRule(
      BASE_URI,
      pathPrefix,
      pathPostfix,
      UUID_PATTERN,
      method,
      maxBody
    );
  }

  /**
   * Validates id with UUID_PATTERN through buildResourceUri, then appends "/cancel". For a valid
   * lowercase id the result is the primary host, the attachments prefix, the id and "/cancel". The
   * text is parsed again by new URI, hence the throws clause.
   */
  public static URI attachmentDeleteUri(String id) throws URISyntaxException {
    return new URI(
      buildResourceUri(
        "/api/mobile/v1/support/chat/attachments/",
        id,
        UUID_PATTERN
      ).toString() + "/cancel"
    );
  }

  /**
   * Works like attachmentDeleteUri but appends "/upload". An id whose third group does not start
   * with 4 passes UUID_PATTERN here but fails isAttachmentUploadUri.
   */
  public static URI attachmentUploadUri(String id) throws URISyntaxException {
    return new URI(
      buildResourceUri(
        "/api/mobile/v1/support/chat/attachments/",
        id,
        UUID_PATTERN
      ).toString() + "/upload"
    );
  }

  /**
   * Concatenates BASE_URI's string form, prefix and value only when pattern matches value. The
   * value goes in unescaped, so only the pattern check keeps characters such as spaces out. On a
   * mismatch it passes a message to se.t and returns null if that call returns. Any throwable,
   * including URISyntaxException from the joined text, leaves unchecked through sneakyThrow.
   */
  public static URI buildResourceUri(
    String prefix,
    String value,
    Pattern2 pattern
  ) {
    try {
      if (pattern.matches(value)) {
        return new URI(BASE_URI.toString() + prefix + value);
      }

      se.t("Invalid mobile resource identifier");

      return null;
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  /**
   * True only for an upload URI on the primary host, after mirror URIs are rebased. The URI must
   * have no explicit port, user info, query or fragment, and its raw path must hold a version-4
   * UUID between the attachments prefix and "/upload". The same URI with "?x=1" fails the query
   * check; with ":443" getPort returns 443, not -1, so it also fails.
   */
  public static boolean isAttachmentUploadUri(URI uri) {
    // Throws NullPointerException at once for a null uri.
    uri.getClass();
    URI normalized = uri;

    // URIs on the status host are mapped onto the primary host before the path check
    if (
      EqualityUtils.areEqual(
        normalized.getScheme(),
        STATUS_BASE_URI.getScheme()
      ) &&
      EqualityUtils.areEqual(
        normalized.getHost(),
        STATUS_BASE_URI.getHost()
      )
    ) {
      normalized =
        ApiHosts.rebase(
          normalized,
          (URI) HOSTS.second,
          (URI) HOSTS.first
        );
    }

    // The null check covers a rebase that yields null, which makes the method return false.
    if (
      normalized != null &&
      EqualityUtils.areEqual(normalized.getScheme(), BASE_URI.getScheme()) &&
      EqualityUtils.areEqual(normalized.getHost(), BASE_URI.getHost()) &&
      normalized.getPort() == -1 &&
      normalized.getRawUserInfo() == null &&
      normalized.getRawQuery() == null &&
      normalized.getRawFragment() == null
    ) {
      String path = normalized.getRawPath();

      // The raw path is matched, so a percent-encoded or uppercase character in the id fails the
      // hex-only pattern.
      return path != null &&
        ResourceUtils.matchesRegex(
          "^/api/mobile/v1/support/chat/attachments/" +
            "[0-9a-f]{8}-[0-9a-f]{4}-4[0-9a-f]{3}-" +
            "[89ab][0-9a-f]{3}-[0-9a-f]{12}" +
            "/upload$",
          path
        );
    }

    return false;
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

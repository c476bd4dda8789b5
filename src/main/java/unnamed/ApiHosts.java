package unnamed;

import java.net.URI;

/**
 * A small class that plays several roles, chosen by the constructor:
 * <ul>
 * <li>(URI, URI): the primary API origin and its mirror (first/second, also primary/secondary);</li>
 * <li>(ApiClient, ApiHosts): a client that moves each request from the first origin onto the
 *     second and sends it through the given client (the mirror fallback);</li>
 * <li>(ApiClient, Object): a client that forwards to the given one;</li>
 * <li>(25, RequestPolicy, ApiHosts): a request policy for the mirror origin, answering as the
 *     given policy answers for the same path on the primary origin;</li>
 * <li>(Object): a toString helper that lists named values (add).</li>
 * </ul>
 */
public final class ApiHosts implements ApiClient, RequestPolicy, HostSource {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object primary;
    public final Object secondary;
    private final StringBuilder fields;

    public ApiHosts(URI first, URI second) {
        this(-1, first, second);
    }

    public ApiHosts(ApiClient client, ApiHosts hosts) {
        this(-2, client, hosts);
    }

    public ApiHosts(ApiClient client, Object gate) {
        this(-3, client, gate);
    }

    public ApiHosts(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.primary = first;
        this.secondary = second;
        this.fields = null;
    }

    /** toString helper for instance: "SimpleName{name=value, ...}". */
    public ApiHosts(Object instance) {
        this.kind = -4;
        this.first = instance;
        this.second = null;
        this.primary = instance;
        this.secondary = null;
        this.fields = new StringBuilder();
    }

    public final ApiHosts add(Object value, String name) {
        if (this.fields.length() > 0) {
            this.fields.append(", ");
        }
        this.fields.append(name).append('=').append(value);
        return this;
    }

    /**
     * Moves uri from the origin of from (scheme, host and port) onto the origin of to, keeping the
     * raw path, query and fragment. Returns null when uri is not on from's origin.
     */
    public static URI relocate(URI uri, URI from, URI to) {
        if (uri == null || from == null || to == null) {
            return null;
        }
        if (!sameOrigin(uri, from)) {
            return null;
        }
        StringBuilder text = new StringBuilder();
        text.append(to.getScheme()).append("://").append(to.getRawAuthority());
        String path = uri.getRawPath();
        if (path != null) {
            text.append(path);
        }
        if (uri.getRawQuery() != null) {
            text.append('?').append(uri.getRawQuery());
        }
        if (uri.getRawFragment() != null) {
            text.append('#').append(uri.getRawFragment());
        }
        return URI.create(text.toString());
    }

    public static URI resolve(URI uri, URI from, URI to) {
        return relocate(uri, from, to);
    }

    public static URI rebase(URI uri, URI from, URI to) {
        return relocate(uri, from, to);
    }

    private static boolean sameOrigin(URI a, URI b) {
        String schemeA = a.getScheme();
        String schemeB = b.getScheme();
        String hostA = a.getHost();
        String hostB = b.getHost();
        return schemeA != null && schemeA.equalsIgnoreCase(schemeB)
                && hostA != null && hostA.equalsIgnoreCase(hostB)
                && a.getPort() == b.getPort();
    }

    @Override
    public final HttpOutcome execute(HttpRequest request) {
        if (this.kind == -2) {
            ApiHosts hosts = (ApiHosts) this.second;
            URI moved = relocate(request.uri, (URI) hosts.first, (URI) hosts.second);
            if (moved == null) {
                // Only requests for the primary origin have a mirror.
                return new HttpFailure(ErrorCode.POLICY_REJECTED);
            }
            return ((ApiClient) this.first).execute(request.withUri(moved));
        }
        if (this.kind == -3) {
            return ((ApiClient) this.first).execute(request);
        }
        throw new IllegalStateException("Not a client");
    }

    @Override
    public final RejectedOrPolicy resolve(URI uri, HttpMethod method) {
        if (this.kind != 25) {
            throw new IllegalStateException("Not a request policy");
        }
        RequestPolicy base = (RequestPolicy) this.first;
        ApiHosts hosts = (ApiHosts) this.second;
        URI primaryOrigin = (URI) hosts.first;
        URI mirrorOrigin = (URI) hosts.second;
        URI onPrimary = relocate(uri, mirrorOrigin, primaryOrigin);
        if (onPrimary == null) {
            return new Rejected(UrlPolicyError.ENDPOINT_NOT_ALLOWED);
        }
        PolicyDecision decision = base.decide(onPrimary, method);
        if (!(decision instanceof AllowedDecision)) {
            return decision;
        }
        EndpointRule rule = ((AllowedDecision) decision).rule;
        URI endpoint = relocate(rule.endpoint, primaryOrigin, mirrorOrigin);
        if (endpoint == null) {
            return new Rejected(UrlPolicyError.ENDPOINT_NOT_ALLOWED);
        }
        return new AllowedDecision(new EndpointRule(endpoint, rule.method, rule.responseMediaType,
                rule.maxResponseBytes, rule.connectTimeoutMillis, rule.readTimeoutMillis));
    }

    @Override
    public final String toString() {
        if (this.kind == -4) {
            return this.first.getClass().getSimpleName() + "{" + this.fields + "}";
        }
        if (this.kind == -1) {
            return "ApiHosts(first=" + this.first + ", second=" + this.second + ")";
        }
        return super.toString();
    }
}

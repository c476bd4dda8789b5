package unnamed;

import java.net.URI;

/**
 * Decides whether a URI and method may be requested and, if so, under which endpoint rule
 * (media type, size limit, timeouts). decide, check and evaluate are the names callers use for
 * the same question.
 */
public interface RequestPolicy {
    RejectedOrPolicy resolve(URI uri, HttpMethod method);

    default PolicyDecision decide(URI uri, HttpMethod method) {
        return (PolicyDecision) resolve(uri, method);
    }

    default PolicyDecision check(URI uri, HttpMethod method) {
        return decide(uri, method);
    }

    default PolicyDecision evaluate(URI uri, HttpMethod method) {
        return decide(uri, method);
    }
}

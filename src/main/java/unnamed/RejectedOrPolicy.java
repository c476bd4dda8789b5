package unnamed;

/**
 * What a {@link RequestPolicy} answers for one URI and method: an {@link AllowedDecision} or a
 * {@link Rejected}. Every answer is also a {@link PolicyDecision}.
 */
public interface RejectedOrPolicy {
}

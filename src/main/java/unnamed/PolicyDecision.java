package unnamed;

/**
 * A policy answer: {@link AllowedDecision} (with the endpoint rule) or {@link Rejected}.
 */
public interface PolicyDecision extends RejectedOrPolicy {
}

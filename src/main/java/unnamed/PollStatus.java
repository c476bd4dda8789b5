package unnamed;

/**
 * What one poll of a TV pairing answered: still {@link PollPending}, or confirmed with an
 * {@link ActivationResult}.
 */
public interface PollStatus {
}

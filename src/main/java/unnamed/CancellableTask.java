package unnamed;

/**
 * The read side of a cancellation: work asks isCancelled() between steps. Every
 * {@link CallContext} is one.
 */
public interface CancellableTask {
    boolean isCancelled();
}

package unnamed;

/**
 * The cancellation flag of a scheduled task, under the name the task holders use; it is a
 * {@link CancelToken}.
 */
public class CancelSignal extends CancelToken {
    public CancelSignal() {
    }
}

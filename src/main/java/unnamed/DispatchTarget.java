package unnamed;

/** What a MainThreadDispatcher hands its work to on the UI thread. */
public interface DispatchTarget {
}

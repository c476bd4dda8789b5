package unnamed;

/** The call a probe fetch runs within (CompatBuilder.fetchSafely); CancelableTask is one. */
public interface ProbeContext extends CallContext {
}

package unnamed;

/** The diagnostic reason of a failed tunnel control call (the same mapping as the SOCKS probes). */
public final class FailureClassifier {
    private FailureClassifier() {
    }

    public static FailureReason classify(Exception e) {
        return ContainerNode.failureReasonOf(e);
    }
}

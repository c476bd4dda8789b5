package unnamed;

/**
 * A journalled mutation that carries only its request bookkeeping: the profile store unlocks it
 * before other mutations are sent. The executor answers it without a network call.
 */
public final class AvailableEvent extends MutationRequest {
    public AvailableEvent(RequestMeta meta) {
        super(meta);
    }

    /** The same event rescheduled under new bookkeeping. */
    public static AvailableEvent withMeta(AvailableEvent event, RequestMeta meta) {
        return new AvailableEvent(meta);
    }
}

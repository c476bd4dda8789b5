package unnamed;

/**
 * The wall clock a probe request factory reads: each invoke returns System.currentTimeMillis as a
 * Long, the time base of a ProbePlan's timestamp and expiry.
 */
public final class ActionDefaults implements ClickAction<Object> {
    public static final ActionDefaults INSTANCE = new ActionDefaults();

    private ActionDefaults() {
    }

    @Override
    public Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}

package unnamed;

/** No usable profile or account for the requested access: the connection is unavailable until one is found. */
public final class AnalyticsEvent {
    public static final AnalyticsEvent INSTANCE = new AnalyticsEvent();

    private AnalyticsEvent() {
    }
}

package unnamed;

/**
 * Static members that several files reach under this one scrambled name. The process-wide
 * support chat client is set once by GalbeMexApplication.onCreate.
 */
public final class ComposeRenderer {
    public static volatile SupportChatClient chatClient;

    /**
     * The VPN service's recovery backoff by attempt (index min(attempt, 4)): 1 s, 2 s, 5 s, 15 s,
     * 30 s; after six attempts the service switches to a fixed 15-minute cooldown. The values follow
     * the app's other retry schedule (MainActivity.retryDelaysMs).
     */
    public static final long[] BACKOFF_MS = {1000L, 2000L, 5000L, 15000L, 30000L};

    /** The same schedule, as the service's profile re-check retries read it. */
    public static final long[] RETRY_DELAYS = BACKOFF_MS;

    private ComposeRenderer() {
    }

    /**
     * The VPN service's answer to "does the personal profile still hold", from the session call
     * that asked the profile authority (CallbackDispatcher kind 4): a granted status is Ready; a
     * refused or ended one (access required or denied, signed out, invalid or expired profile) is
     * ProfileRejected; anything else (no network, service unavailable, cancelled, rate-limited,
     * update required) is RetryLater, with the server's delay when it gave one.
     */
    public static ProfileState toProfileCheck(AuthResult result) {
        if (result instanceof Success) {
            Object value = ((Success) result).value;
            if (value instanceof FullAccessStatus) {
                return new Ready((FullAccessStatus) value);
            }
            if (value instanceof LimitedAccessStatus) {
                FailureReason2 reason = ((LimitedAccessStatus) value).reason;
                if (reason == FailureReason2.ACCESS_REQUIRED || reason == FailureReason2.ACCESS_DENIED) {
                    return ProfileRejected.INSTANCE;
                }
                return new RetryLater(null);
            }
            if (value instanceof RejectedResult) {
                return ProfileRejected.INSTANCE;
            }
            return new RetryLater(null);
        }
        if (result == ConfirmationTimeoutState.INSTANCE || result == CancelledOutcome.INSTANCE) {
            return ProfileRejected.INSTANCE;
        }
        if (result instanceof ExceptionOutcome) {
            return new RetryLater(((ExceptionOutcome) result).delayMillis);
        }
        return new RetryLater(null);
    }

    /**
     * (tv-support-job) AppUpdateManagerFactory.create(context): the Play in-app update client the
     * background job asks for this app's update state (checkStatus()).
     */
    public static UpdateManager requireChatClient(android.content.Context context) {
        return new UpdateManager(context);
    }

    // androidx.profileinstaller.ProfileVersion: the ART profile format version each platform
    // reads (AssetDbLoader picks one by API level).
    /** API 26 (V005_O). */
    public static final byte[] FOR_API_26 = {'0', '0', '5', '\0'};
    /** API 27 (V009_O_MR1). */
    public static final byte[] FOR_API_27 = {'0', '0', '9', '\0'};
    /** API 28-30 (V010_P). */
    public static final byte[] FOR_API_28 = {'0', '1', '0', '\0'};
    /** API 31 and later (V015_S). */
    public static final byte[] FOR_API_31 = {'0', '1', '5', '\0'};
}

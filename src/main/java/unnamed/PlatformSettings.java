package unnamed;

import android.os.SystemClock;

/**
 * Two roles, picked by constructor. Kind 4 is the VPN engine's view of the user's settings: the
 * protection mode stored in the UI preferences. Kind 0 is an API client that passes each request
 * to the wrapped client and records one API_REQUEST diagnostic event about it, on the route its
 * PriorityWrapper names.
 */
public final class PlatformSettings implements ApiClient {
    public final int kind;
    public final ServiceLocator services;
    public final ObjectWrapper uiPreferences;
    public final ApiClient delegate;
    public final PriorityWrapper route;

    public PlatformSettings(int kind, ServiceLocator services, ObjectWrapper uiPreferences) {
        this.kind = kind;
        this.services = services;
        this.uiPreferences = uiPreferences;
        this.delegate = null;
        this.route = null;
    }

    public PlatformSettings(ApiClient delegate, PriorityWrapper route) {
        this.kind = 0;
        this.services = null;
        this.uiPreferences = null;
        this.delegate = delegate;
        this.route = route;
    }

    /** The stored protection mode; a missing or unknown one is STANDARD. */
    public final Mode tunnelMode() {
        return this.uiPreferences.loadProtectionMode();
    }

    /**
     * Any response counts as SUCCESS with its status code (readers judge the code); a failure
     * without a response is FAILURE with its failure kind (CANCELLED or TIMEOUT from the error
     * code when the transport gave none, else UNAVAILABLE).
     */
    @Override
    public final HttpOutcome execute(HttpRequest request) {
        long started = SystemClock.elapsedRealtime();
        HttpOutcome outcome = this.delegate.execute(request);
        long durationMillis = SystemClock.elapsedRealtime() - started;
        ConsentState sink = WindowBoundsProvider.sink;
        if (sink != null) {
            RouteTarget target = (RouteTarget) this.route.invoke();
            if (outcome instanceof ClosableResponse) {
                int status = ((ClosableResponse) outcome).statusCode;
                sink.record(status, durationMillis, null, FailureKind.NONE, ProbeKind.API_REQUEST, ProbeResultState.SUCCESS, RouteSource.NONE, target);
            } else if (outcome instanceof HttpFailure) {
                HttpFailure failure = (HttpFailure) outcome;
                FailureKind error = failure.failureKind;
                if (error == null) {
                    error = failure.error == ErrorCode.CANCELLED ? FailureKind.CANCELLED
                            : failure.error == ErrorCode.TIMED_OUT ? FailureKind.TIMEOUT
                            : FailureKind.UNAVAILABLE;
                }
                sink.record(0, durationMillis, null, error, ProbeKind.API_REQUEST, ProbeResultState.FAILURE, RouteSource.NONE, target);
            }
        }
        return outcome;
    }
}

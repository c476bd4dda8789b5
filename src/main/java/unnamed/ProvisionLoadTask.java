/*
 * Background job that loads a profile's access status, logs the outcome and hands the result to
 * the UI thread. With FULL_ACCESS it fetches through the services client with a
 * NetworkRetryAction; otherwise it wraps the guest coordinator's load in a SuccessResult. The
 * request's cancel signal is checked after the fetch and again after any cached fallback, so a
 * cancelled request posts no events and schedules no UI work. A FullAccessStatus posts an
 * AccessChangedEvent, queues a SwitchRunnable and becomes a ConnectionInfo; anything else posts
 * AnalyticsEvent and yields EmptyOutcome for ProfileSyncTask.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.RejectedExecutionException;

import ru.galbemex.app.MainActivity;

public final class ProvisionLoadTask implements Runnable {

    public final AccessLevel accessLevel;
    public final MainActivity activity;
    public final ScheduledTaskState request;
    /**
     * Forwarded only to the NetworkRetryAction on the full-access path.
     */
    public final boolean forceRefresh;

    public ProvisionLoadTask(AccessLevel accessLevel, MainActivity activity, ScheduledTaskState request, boolean forceRefresh) {
        this.accessLevel = accessLevel;
        this.activity = activity;
        this.request = request;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final void run() {
        final ScheduledTaskState h = request;
        final CancelSignal signal = h.cancelSignal;

        // Both loads run synchronously on the thread executing run; only the final step is posted
        // with runOnUiThread.
        final AuthResult result = accessLevel == AccessLevel.FULL_ACCESS
                ? activity.getAppComponent().services.getClient().fetch(signal, new NetworkRetryAction(0, activity, h, forceRefresh))
                : new SuccessResult(activity.getAppComponent().guestProfileSyncCoordinator.load(null, signal, true));
        if (!signal.isCancelled()) {
            // Only the full-access path logs, writing PERSONAL_PROFILE_ followed by the state,
            // e.g. a RejectedResult becomes PERSONAL_PROFILE_REJECTED_ plus its reason.
            if (accessLevel == AccessLevel.FULL_ACCESS) {
                final String state;
                if (result instanceof SuccessResult) {
                    final AccessStatus status = (AccessStatus) ((SuccessResult) result).value;
                    if (status instanceof FullAccessStatus) {
                        state = "READY_" + ((FullAccessStatus) status).accessLevel + "_" + ((FullAccessStatus) status).cacheType;
                    } else if (status instanceof RejectedResult) {
                        state = "REJECTED_" + ((RejectedResult) status).reason;
                    } else {
                        if (!(status instanceof LimitedAccessStatus)) {
                            // After Branches.unreachable() the run stops, so an unexpected status
                            // never reaches the UI.
                            Branches.unreachable();
                            return;
                        }
                        state = "UNAVAILABLE_" + ((LimitedAccessStatus) status).reason;
                    }
                } else if (ValueChecks.areEqual(result, AccessRequiredOutcome.INSTANCE)) {
                    state = "FREE_ONLY";
                } else if (ValueChecks.areEqual(result, UnauthorizedOutcome.INSTANCE)) {
                    state = "UNAUTHORIZED";
                } else if (ValueChecks.areEqual(result, UpdateRequiredState.INSTANCE)) {
                    state = "CLIENT_UPDATE_REQUIRED";
                } else if (ValueChecks.areEqual(result, CancelledMarker.INSTANCE)) {
                    state = "CANCELLED";
                } else if (result instanceof RateLimitedOutcome) {
                    state = "RATE_LIMITED";
                } else if (result instanceof ErrorOutcome) {
                    state = "REQUEST_REJECTED";
                } else {
                    if (!ValueChecks.areEqual(result, UnavailableOutcome.INSTANCE)) {
                        Branches.unreachable();
                        return;
                    }
                    state = "UNAVAILABLE";
                }
                Log.i("GalbeMexProfileSync", "PERSONAL_PROFILE_".concat(state));
            }
            // a free-only answer falls back to the cached profile
            final boolean freeOnly = accessLevel == AccessLevel.FULL_ACCESS && result.equals(AccessRequiredOutcome.INSTANCE);
            // A SuccessResult's value is used directly; any other result that is not free-only
            // leaves resultData null, which leads to the EmptyOutcome branch.
            final AccessStatus resultData = freeOnly
                    ? activity.getAppComponent().guestProfileSyncCoordinator.loadCached(null, signal)
                    : result instanceof SuccessResult
                    ? (AccessStatus) ((SuccessResult) result).value
                    : null;
            // Checked again after the possible cached load, so a cancellation in between still
            // suppresses all posting.
            if (!signal.isCancelled()) {
                final StartupState outcome;
                if (resultData instanceof FullAccessStatus) {
                    activity.getAppComponent().connectionCoordinator.post(new AccessChangedEvent(((FullAccessStatus) resultData).profileId, ((FullAccessStatus) resultData).accessLevel));
                    try {
                        // If the executor rejects the SwitchRunnable it is dropped, and the
                        // outcome is still built and delivered.
                        activity.startupExecutor.execute(new SwitchRunnable(15, activity, ((FullAccessStatus) resultData).accessLevel));
                    } catch (RejectedExecutionException ignored) {
                    }
                    // The last flag is true only for PROTECTED_CACHE entries.
                    outcome = new ConnectionInfo(((FullAccessStatus) resultData).profileId, ((FullAccessStatus) resultData).validUntil, ((FullAccessStatus) resultData).accessLevel, ((FullAccessStatus) resultData).cacheType == CacheType.PROTECTED_CACHE);
                } else {
                    activity.getAppComponent().connectionCoordinator.post(AnalyticsEvent.INSTANCE);
                    outcome = EmptyOutcome.INSTANCE;
                }
                // The raw result and freeOnly travel alongside the outcome, so the UI task
                // receives all three.
                activity.runOnUiThread(new ProfileSyncTask(activity, h, outcome, accessLevel, result, freeOnly));
            }
        }
    }
}

/*
 * Finishes a scheduled profile check on MainActivity. It does nothing if the activity's check
 * generation has moved past the one it was created for. Otherwise it clears the running flag,
 * picks a NextStep from the connection snapshot, the bootstrap flag and the profile's version, and
 * acts on it: it applies the profile and checks VPN permission, applies a full-access result or
 * starts a telegram-only connect, or stops the loading indicator.
 */
package unnamed;

import ru.galbemex.app.MainActivity;

public final class ProfileReadyTask implements Runnable {
    public final MainActivity activity;
    public final long expectedVersion;
    public final boolean bootstrapAllowed;
    public final ConnectionInfo profile;
    public final AccessStatus result;

    public ProfileReadyTask(MainActivity activity, long expectedVersion, boolean bootstrapAllowed, ConnectionInfo profile, AccessStatus result) {
        this.activity = activity;
        this.expectedVersion = expectedVersion;
        this.bootstrapAllowed = bootstrapAllowed;
        this.profile = profile;
        this.result = result;
    }

    @Override
    public final void run() {
        MainActivity activity = this.activity;
        // a newer profile check has started since this one was scheduled
        if (activity.accessCheckGeneration != expectedVersion) return;
        // Only the task of the current generation clears this flag, so a stale task cannot end a
        // newer check.
        activity.accessCheckRunning = false;
        ConnectionSnapshot current = activity.getAppComponent().connectionCoordinator.snapshot();
        Number requiredVersion = current.requiredVersion;
        ConnectionInfo profile = this.profile;
        Long profileVersion = profile != null ? profile.version : null;
        NextStep nextStep;
        // Any one of these abandons: bootstrap not allowed, no profile required, no required
        // version, access other than FULL_ACCESS, or a state other than READY or UNAVAILABLE.
        if (!bootstrapAllowed
                || !current.profileRequired
                || requiredVersion == null
                || current.accessLevel != AccessLevel.FULL_ACCESS
                || !SetHelpers.toSet(new ConnectionState[]{ConnectionState.READY, ConnectionState.UNAVAILABLE}).contains(current.state)) {
            nextStep = NextStep.ABANDON;
        } else if (profileVersion == null || profileVersion.longValue() < requiredVersion.longValue()) {
            nextStep = NextStep.USE_FREE_BOOTSTRAP;
        } else {
            nextStep = NextStep.PROCEED;
        }
        // The cases follow the ordinals of NextStep's declaration order, not the order in which
        // the steps are chosen above.
        switch (nextStep.ordinal()) {
            case 0:
                // Without a profile nothing is applied or published, but the VPN permission check
                // still runs.
                if (profile != null) {
                    activity.setStartupState(profile);
                    activity.getAppComponent().connectionCoordinator.publish(new AccessChangedEvent(profile.version, profile.accessLevel));
                }
                activity.checkVpnPermission();
                return;
            case 1:
                AccessStatus result = this.result;
                // With a full-access result the status is published and applied directly.
                // Otherwise a telegram-only connect starts, and ProfileSyncTask clears
                // provisioning when its state arrives.
                if (result instanceof FullAccessStatus) {
                    activity.freeBootstrapActive = true;
                    activity.getAppComponent().connectionCoordinator.publish(new AccessChangedEvent(((FullAccessStatus) result).version, ((FullAccessStatus) result).accessLevel));
                    activity.setStartupState(new ConnectionInfo(((FullAccessStatus) result).version, ((FullAccessStatus) result).expiresAt, ((FullAccessStatus) result).accessLevel, true));
                    activity.checkVpnPermission();
                } else {
                    activity.provisioning = true;
                    MainActivity.connectWithAccess(activity, AccessLevel.TELEGRAM_ONLY, 14);
                }
                return;
            case 2:
                activity.setLoading(false);
                return;
            default:
                Preconditions.unreachable();
        }
    }
}

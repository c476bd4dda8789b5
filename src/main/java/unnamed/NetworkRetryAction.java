/*
 * Implements ActivityLog with two behaviours chosen by kind, and holder and context are cast to
 * different types for each. With kind 0 it runs a profile check for a char array through the app
 * component's profileSyncCoordinator. When retryOnNetwork is set, it retries with fixed delays
 * while the network is unavailable. It then maps the final status to a SuccessResult or to the
 * outcome singletons that LoginResultTask handles. With any other kind it registers two
 * DimensionCallback entries on the passed ResultCallback, with the keys and callback modes chosen
 * by retryOnNetwork.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import ru.galbemex.app.MainActivity;

public final class NetworkRetryAction implements ActivityLog {
    public final int kind;
    public final boolean retryOnNetwork;
    public final Object holder;
    public final Object context;

    public NetworkRetryAction(int i, Object obj, Object obj2, boolean z) {
        this.kind = i;
        this.retryOnNetwork = z;
        this.holder = obj;
        this.context = obj2;
    }

    @Override // unnamed.ActivityLog
    public final Object invoke(Object obj) {
        AccessStatus accessStatus;
        switch (this.kind) {
            case 0:
                MainActivity context = (MainActivity) this.holder;
                ScheduledTaskState scheduler = (ScheduledTaskState) this.context;
                // This signal is checked between sleep slices and passed to every check call, so
                // one cancellation stops both the waiting and the checks.
                CancelSignal cancelSignal = scheduler.cancelSignal;
                char[] xray = (char[]) obj;
                List list = MainActivity.ITEMS;
                if (this.retryOnNetwork) {
                    RetryBackoff backoff = context.dialogStateHolder;
                    // Initial value only. The loop always runs at least once and replaces it with
                    // either a check result or CANCELLED.
                    accessStatus = new LimitedAccessStatus(LimitedAccessReason.NETWORK_UNAVAILABLE);
                    int i = 0;
                    // Allows at most seven attempts, each preceded by the delay
                    // RetryBackoff.DELAYS[i], so DELAYS must hold at least seven entries. If all
                    // seven checks report NETWORK_UNAVAILABLE, that last status is kept.
                    while (i < 7) {
                        long coerceAtMost = RetryBackoff.DELAYS[i];
                        boolean active;
                        // Wait out the delay in slices of at most 100 ms, stopping early on cancellation
                        while (true) {
                            // A zero or negative remaining delay ends the wait. active then
                            // depends only on whether cancellation has been requested.
                            if (coerceAtMost <= 0L) {
                                active = !cancelSignal.isCancelled();
                                break;
                            }
                            if (!cancelSignal.isCancelled()) {
                                // For example, a 250 ms delay sleeps 100, 100, then 50 ms, with a
                                // cancellation check before each slice.
                                long step = Math.min(coerceAtMost, 100L);
                                try {
                                    // makes the checked InterruptedException catchable here
                                    if (false) {
                                        throw (InterruptedException) null;
                                    }
                                    backoff.sleeper.sleep(step);
                                    coerceAtMost -= step;
                                    continue;
                                } catch (InterruptedException unused) {
                                    // Restores the interrupt flag, then falls through to active =
                                    // false, so an interrupt is treated like a cancellation.
                                    Thread.currentThread().interrupt();
                                }
                            }
                            active = false;
                            break;
                        }
                        // A cancelled wait ends the retries with CANCELLED instead of running
                        // another check.
                        if (!active) {
                            accessStatus = new LimitedAccessStatus(LimitedAccessReason.CANCELLED);
                            break;
                        }
                        accessStatus = context.getAppComponent().profileSyncCoordinator.check(xray, cancelSignal, true);
                        // Full access and rejection are final. Only NETWORK_UNAVAILABLE leads to
                        // another attempt, and any other limited reason stops the loop with that
                        // status.
                        if ((accessStatus instanceof FullAccessStatus) || (accessStatus instanceof RejectedResult)) {
                            break;
                        }
                        if (accessStatus instanceof LimitedAccessStatus) {
                            LimitedAccessReason limitedReason = ((LimitedAccessStatus) accessStatus).reason;
                            if (limitedReason == LimitedAccessReason.NETWORK_UNAVAILABLE) {
                                i++;
                                continue;
                            }
                            break;
                        }
                        // A status of any other type calls Errors.noMatchingBranch and returns
                        // null.
                        Errors.noMatchingBranch();
                        return null;
                    }
                } else {
                    // Without retries, exactly one check runs, with no delay before it.
                    accessStatus = context.getAppComponent().profileSyncCoordinator.check(xray, cancelSignal, true);
                }
                // Non-limited statuses, such as full access or a rejection, are returned wrapped
                // in a SuccessResult.
                if (!(accessStatus instanceof LimitedAccessStatus)) {
                    return new SuccessResult(accessStatus);
                }
                // The mapping follows the declaration order of LimitedAccessReason, so reordering
                // that enum changes which outcome is returned. Ordinal 0 and higher ordinals are
                // wrapped as a success that carries the limited status.
                int ordinal = ((LimitedAccessStatus) accessStatus).reason.ordinal();
                // Ordinal 1 maps to UnauthorizedOutcome, ordinal 2 to AccessRequiredOutcome and
                // ordinal 3 to CancelledMarker.
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // LoginResultTask shows CancelledMarker as "could not start", and both
                        // UnauthorizedOutcome and AccessRequiredOutcome as "could not confirm".
                        if (ordinal == 3) {
                            return CancelledMarker.INSTANCE;
                        }
                        return new SuccessResult(accessStatus);
                    }
                    return AccessRequiredOutcome.INSTANCE;
                }
                return UnauthorizedOutcome.INSTANCE;
            default:
                // In this kind, holder must be an AnimatedDimension, context a DimensionScope and
                // the argument a ResultCallback; otherwise the casts throw.
                AnimatedDimension animatedDimension = (AnimatedDimension) this.holder;
                DimensionScope scope = (DimensionScope) this.context;
                ResultCallback loginPollingController = (ResultCallback) obj;
                if (this.retryOnNetwork) {
                    // When retryOnNetwork is true, callbacks in modes 0 and 1 go under the two
                    // WHEN_SET keys. When it is false, modes 2 and 3 go under the two WHEN_CLEAR
                    // keys.
                    DimensionCallback callback = new DimensionCallback(animatedDimension, scope, 0);
                    ButtonRules[] values = ButtonsKt.RULES;
                    loginPollingController.onResult(ActionKeys.WHEN_SET_FIRST, new ActionEntry(null, callback));
                    DimensionCallback callback2 = new DimensionCallback(animatedDimension, scope, 1);
                    loginPollingController.onResult(ActionKeys.WHEN_SET_SECOND, new ActionEntry(null, callback2));
                } else {
                    DimensionCallback callback3 = new DimensionCallback(animatedDimension, scope, 2);
                    ButtonRules[] values2 = ButtonsKt.RULES;
                    loginPollingController.onResult(ActionKeys.WHEN_CLEAR_FIRST, new ActionEntry(null, callback3));
                    DimensionCallback callback4 = new DimensionCallback(animatedDimension, scope, 3);
                    loginPollingController.onResult(ActionKeys.WHEN_CLEAR_SECOND, new ActionEntry(null, callback4));
                }
                return Unit.INSTANCE;
        }
    }
}

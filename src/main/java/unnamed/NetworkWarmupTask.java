/*
 * Runs one of three deferred jobs chosen by mode, which each constructor fixes along with the
 * three Object fields that run casts back. Mode 0 clears a pending Telegram request on
 * MainActivity and shows a message; mode 1 probes every ServerEndpoints entry in parallel over an
 * awaited network and logs a one-word summary; mode 2 empties a ReservedSlot and runs an action.
 * Modes 0 and 1 compare generation with a counter on their target and do nothing once it has moved
 * on, so stale tasks are harmless.
 */
package unnamed;

import android.net.Network;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import ru.galbemex.app.MainActivity;
import ru.galbemex.app.vpn.GalbeMexVpnService;

public final class NetworkWarmupTask implements Runnable {

    /**
     * Set only by the constructors to 0, 1 or 2; it decides how target, task and argument are cast
     * in run.
     */
    public final int mode;

    public final long generation;

    public final Object target;

    public final Object task;

    public final Object argument;

    public NetworkWarmupTask(long generation, GalbeMexVpnService galbeMexVpnService, ScheduledTaskState taskState, NetworkWaiter waiter) {
        this.mode = 1;
        this.generation = generation;
        this.target = galbeMexVpnService;
        this.task = taskState;
        this.argument = waiter;
    }

    @Override
    public final void run() {
        // 0: drop a pending login that is still current, 1: warm up endpoints, 2: release a reserved slot
        switch (this.mode) {
            case 0:
                MainActivity activity = (MainActivity) this.target;
                AuthToken request = (AuthToken) this.task;
                String str = (String) this.argument;
                // Both the generation and the request token must still match, so a newer request
                // started meanwhile is left alone; the new state drops the running and polling
                // flags and shows the message.
                if (activity.telegramRequestGeneration == this.generation) {
                    AuthToken current = activity.telegramRequest;
                    if (ComposeInternals.safeEquals(current != null ? current.token : null, request.token)) {
                        activity.telegramRequest = null;
                        activity.telegramRequestRunning = false;
                        activity.telegramPolling = false;
                        activity.setUiState(ScreenState.create(activity.getUiState(), null, false, null, null, null, false, null, null, null, null, str, null, 24573));
                        return;
                    }
                    return;
                }
                return;
            case 1:
                GalbeMexVpnService galbeMexVpnService = (GalbeMexVpnService) this.target;
                ScheduledTaskState taskState = (ScheduledTaskState) this.task;
                NetworkWaiter waiter = (NetworkWaiter) this.argument;
                AtomicLong atomicLong = galbeMexVpnService.policyGeneration;
                // Checked again after the probes; if the policy generation changed or the service
                // is already running, nothing is logged.
                if (this.generation != atomicLong.get()) {
                    return;
                }
                CancelSignal cancelSignal = taskState.cancelSignal;
                if (cancelSignal.isCancelled() || galbeMexVpnService.serviceRunning.get()) {
                    return;
                }
                ExecutorService executorService = WarmupExecutors.executor;
                ArrayList endpoints = ServerEndpoints.endpoints;
                // Stays at zero successes when there are no endpoints, no waiter, a cancel, or no
                // valid network from the 1000 wait; that logs SKIPPED for an empty list and
                // UNAVAILABLE otherwise.
                EndpointWarmupResult warmupResult = new EndpointWarmupResult(endpoints.size(), 0);
                if (!endpoints.isEmpty() && !cancelSignal.isCancelled() && waiter != null) {
                    Network networkAwaitNetwork = waiter.awaitNetwork(cancelSignal, 1000L);
                    if (networkAwaitNetwork != null && waiter.isNetworkValid(networkAwaitNetwork)) {
                        ArrayList arrayList = new ArrayList(CollectionUtil.sizeHint(endpoints, 10));
                        Iterator it = endpoints.iterator();
                        while (it.hasNext()) {
                            // Every endpoint gets its own WarmupCall on the shared executor, and
                            // all are submitted before any result is awaited, so the probes
                            // overlap.
                            Future futureSubmit = executorService.submit(new WarmupCall(cancelSignal, waiter, networkAwaitNetwork, (WarmupEndpoint) it.next()));
                            arrayList.add(futureSubmit);
                        }
                        int i = 0;
                        if (!arrayList.isEmpty()) {
                            Iterator it2 = arrayList.iterator();
                            int i2 = 0;
                            while (it2.hasNext()) {
                                boolean z = false;
                                try {
                                    // get blocks until each probe ends; any exception, a cancelled
                                    // or interrupted wait included, counts as a failure and the
                                    // loop goes on.
                                    Object obj = ((Future) it2.next()).get();
                                    z = ((Boolean) obj).booleanValue();
                                } catch (Exception ignored) {
                                }
                                if (z) {
                                    i2++;
                                    // Guards the success counter against wrapping past
                                    // Integer.MAX_VALUE.
                                    if (i2 < 0) {
                                        Closer.throwCountOverflow();
                                        throw null;
                                    }
                                }
                            }
                            i = i2;
                        }
                        warmupResult = new EndpointWarmupResult(endpoints.size(), i);
                    }
                }
                if (this.generation == atomicLong.get() && !cancelSignal.isCancelled()) {
                    int i3 = warmupResult.total;
                    // With 4 endpoints, 4 successes log COMPLETE, 1 to 3 log PARTIAL and 0 logs
                    // UNAVAILABLE.
                    String str2 = i3 == 0 ? "SKIPPED" : warmupResult.successes == i3 ? "COMPLETE" : warmupResult.successes > 0 ? "PARTIAL" : "UNAVAILABLE";
                    Log.i("GalbeMexWarmup", str2);
                    return;
                }
                return;
            default:
                ReservedSlot reservedSlot = (ReservedSlot) this.target;
                Token token = (Token) this.task;
                SuspendAction action = (SuspendAction) this.argument;
                while (true) {
                    AtomicReference atomicReference = reservedSlot.slot;
                    // Clears the slot only while it holds this very token, so the action runs at
                    // most once, with generation; a failed swap is retried while the token is
                    // still there and gives up once another value replaces it.
                    if (atomicReference.compareAndSet(token, null)) {
                        action.invokeSuspend(this.generation);
                        return;
                    } else if (atomicReference.get() != token) {
                        return;
                    }
                }
        }
    }

    public NetworkWarmupTask(ReservedSlot reservedSlot, Token token, SuspendAction action, long generation) {
        this.mode = 2;
        this.target = reservedSlot;
        this.task = token;
        this.argument = action;
        this.generation = generation;
    }

    public NetworkWarmupTask(MainActivity activity, long generation, AuthToken request, String message) {
        this.mode = 0;
        this.target = activity;
        this.generation = generation;
        this.task = request;
        this.argument = message;
    }
}

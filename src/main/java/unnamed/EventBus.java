package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The connection coordinator: holds the current {@link ConnectionSnapshot}, moves it on for each
 * event the screens, the external controls and the VPN service dispatch, and tells the
 * subscribed listeners of every change, in order. GalbeMexApplication assigns the fields before
 * anything dispatches or subscribes.
 *
 * <p>The events and what they do:
 * <ul>
 * <li>ConnectRequestEvent (StateQuery): READY or UNAVAILABLE with a profile goes to
 * AWAITING_PERMISSION; without a profile it falls back to NEEDS_PROFILE / NEEDS_ACTIVATION.
 * <li>PrepareFailedEvent (ErrorReason): AWAITING_PERMISSION goes back to rest.
 * <li>StartRequestEvent (StartRequest): a profile that is ready or awaiting permission goes to
 * STARTING.
 * <li>StartFailedEvent (StartFailed): a pending start goes to UNAVAILABLE.
 * <li>ReconnectingEvent: the service begins a connect run, or waits to retry one; with a profile,
 * STARTING afresh.
 * <li>ConnectionRequest (begin): the tunnel interface is up for the current start.
 * <li>ConnectedEvent: an established start becomes CONNECTED with the engine's proof.
 * <li>StoppingEvent, StoppedEvent: the service tears down; afterwards the state rests (a failure
 * stays UNAVAILABLE).
 * <li>FailedEvent: UNAVAILABLE. AnalyticsEvent: no usable profile or account; UNAVAILABLE unless a
 * tunnel is built or running.
 * <li>AccessChangedEvent (ProvisionedEvent): a usable profile; setup and UNAVAILABLE become READY.
 * <li>SignedInEvent (ConnectRequested, PairingCompletedEvent, Signal), SignedOutEvent (ConnectionDropped):
 * the session flag; signing out outside a running tunnel drops a full-access profile.
 * <li>ResetEvent: the user turned the connection off. StopFailedEvent (StopRequest): nothing was
 * running to stop, so the state rests at once.
 * </ul>
 * "Rest" is READY with a profile, else NEEDS_PROFILE when signed in, else NEEDS_ACTIVATION.
 */
public final class EventBus implements ConnectionController {
    public AtomicReference<ConnectionSnapshot> state;
    public CopyOnWriteArraySet<TunnelListener> listeners;
    public Object lock;
    /** Changed snapshots not yet delivered to the listeners, oldest first. */
    public CharArrayDeque pendingEvents;
    /** Guarded by lock: a thread is delivering pendingEvents. */
    private boolean delivering;

    // AttachStateListener (kind 0) keeps its component-callbacks registration here.
    public boolean registered;
    public Object callbacks;

    public EventBus() {
    }

    /**
     * Applies the event and returns the resulting snapshot. Listeners hear of a change after the
     * lock is released; an event dispatched from a listener is delivered after the current one.
     */
    @Override
    public ConnectionSnapshot dispatch(Object event) {
        ConnectionSnapshot result;
        synchronized (lock) {
            ConnectionSnapshot previous = state.get();
            ConnectionSnapshot next = reduce(previous, event);
            if (next.equals(previous)) {
                result = previous;
            } else {
                state.set(next);
                pendingEvents.addLast(next);
                result = next;
            }
        }
        deliver();
        return result;
    }

    public void post(Object event) {
        dispatch(event);
    }

    public void publish(Object event) {
        dispatch(event);
    }

    public void emit(Object event) {
        dispatch(event);
    }

    public ConnectionSnapshot reportError(Object event) {
        return dispatch(event);
    }

    /** The VPN service offers an established tunnel; the snapshot says whether it was accepted. */
    public ConnectionSnapshot begin(ConnectionRequest request) {
        return dispatch(request);
    }

    @Override
    public ConnectionSnapshot current() {
        return state.get();
    }

    public ConnectionSnapshot currentStatus() {
        return state.get();
    }

    public ConnectionSnapshot snapshot() {
        return state.get();
    }

    @Override
    public ConnectionSnapshot currentSnapshot() {
        return state.get();
    }

    /** The listener hears of the next change onward, not of the current snapshot. */
    public Subscription subscribe(TunnelListener listener) {
        listeners.add(listener);
        return new Subscription(this, listener);
    }

    private void deliver() {
        synchronized (lock) {
            if (delivering) {
                return;
            }
            delivering = true;
        }
        boolean done = false;
        try {
            while (true) {
                ConnectionSnapshot next;
                synchronized (lock) {
                    if (pendingEvents.isEmpty()) {
                        delivering = false;
                        done = true;
                        return;
                    }
                    next = (ConnectionSnapshot) pendingEvents.removeFirst();
                }
                for (TunnelListener listener : listeners) {
                    listener.onStateChanged(next);
                }
            }
        } finally {
            if (!done) {
                synchronized (lock) {
                    delivering = false;
                }
            }
        }
    }

    private static boolean hasProfile(ConnectionSnapshot s) {
        return s.profileId != null && s.accessLevel != null;
    }

    private static boolean isOneOf(ConnectionState state, ConnectionState... states) {
        for (ConnectionState candidate : states) {
            if (candidate == state) {
                return true;
            }
        }
        return false;
    }

    private static ConnectionSnapshot with(ConnectionSnapshot s, ConnectionState state, Object tunnel, boolean tunnelEstablished) {
        return new ConnectionSnapshot(state, s.authorized, s.profileId, s.accessLevel, tunnel, tunnelEstablished);
    }

    /** Nothing running: READY with a profile, else the setup state the session calls for. */
    private static ConnectionSnapshot rest(boolean authorized, Long profileId, AccessLevel accessLevel) {
        ConnectionState state;
        if (profileId != null && accessLevel != null) {
            state = ConnectionState.READY;
        } else {
            state = authorized ? ConnectionState.NEEDS_PROFILE : ConnectionState.NEEDS_ACTIVATION;
        }
        return new ConnectionSnapshot(state, authorized, profileId, accessLevel, null, false);
    }

    private static ConnectionSnapshot rest(ConnectionSnapshot s) {
        return rest(s.authorized, s.profileId, s.accessLevel);
    }

    static ConnectionSnapshot reduce(ConnectionSnapshot s, Object event) {
        ConnectionState state = s.state;
        boolean setup = isOneOf(state, ConnectionState.NEEDS_ACTIVATION, ConnectionState.NEEDS_PROFILE);
        if (event instanceof ConnectRequestEvent) {
            if (isOneOf(state, ConnectionState.READY, ConnectionState.UNAVAILABLE)) {
                return hasProfile(s) ? with(s, ConnectionState.AWAITING_PERMISSION, null, false) : rest(s);
            }
            return s;
        }
        if (event instanceof PrepareFailedEvent) {
            return state == ConnectionState.AWAITING_PERMISSION ? rest(s) : s;
        }
        if (event instanceof StartRequestEvent) {
            if (hasProfile(s) && isOneOf(state, ConnectionState.READY, ConnectionState.AWAITING_PERMISSION, ConnectionState.UNAVAILABLE)) {
                return with(s, ConnectionState.STARTING, null, false);
            }
            return s;
        }
        if (event instanceof StartFailedEvent) {
            if (isOneOf(state, ConnectionState.AWAITING_PERMISSION, ConnectionState.STARTING)) {
                return with(s, ConnectionState.UNAVAILABLE, null, false);
            }
            return s;
        }
        if (event instanceof ReconnectingEvent) {
            if (hasProfile(s) && !setup && state != ConnectionState.STOPPING) {
                return with(s, ConnectionState.STARTING, null, false);
            }
            return s;
        }
        if (event instanceof ConnectionRequest) {
            return state == ConnectionState.STARTING ? with(s, ConnectionState.STARTING, null, true) : s;
        }
        if (event instanceof ConnectedEvent) {
            Object proof = ((ConnectedEvent) event).proof;
            if (state != ConnectionState.STARTING || !s.tunnelEstablished) {
                return s;
            }
            // A proof made for another access scope does not confirm this start.
            if (proof instanceof TunnelProof && ((TunnelProof) proof).accessScope != s.accessLevel) {
                return s;
            }
            return with(s, ConnectionState.CONNECTED, proof, true);
        }
        if (event instanceof StoppingEvent) {
            if (setup || state == ConnectionState.UNAVAILABLE) {
                return s;
            }
            return with(s, ConnectionState.STOPPING, s.tunnel, s.tunnelEstablished);
        }
        if (event instanceof StoppedEvent) {
            if (setup || state == ConnectionState.UNAVAILABLE) {
                return with(s, state, null, false);
            }
            return rest(s);
        }
        if (event instanceof FailedEvent) {
            return setup ? s : with(s, ConnectionState.UNAVAILABLE, null, false);
        }
        if (event instanceof AnalyticsEvent) {
            // A tunnel that is built or running keeps its state: the missing profile is another
            // access level's, or the service reports its own failure.
            if (isOneOf(state, ConnectionState.READY, ConnectionState.AWAITING_PERMISSION)
                    || (state == ConnectionState.STARTING && !s.tunnelEstablished)) {
                return with(s, ConnectionState.UNAVAILABLE, null, false);
            }
            return s;
        }
        if (event instanceof AccessChangedEvent) {
            AccessChangedEvent change = (AccessChangedEvent) event;
            // The profile of a tunnel that is built or running is not swapped underneath it.
            if (isOneOf(state, ConnectionState.CONNECTED, ConnectionState.STOPPING)
                    || (state == ConnectionState.STARTING && s.tunnelEstablished)) {
                return s;
            }
            ConnectionState next = setup || state == ConnectionState.UNAVAILABLE ? ConnectionState.READY : state;
            return new ConnectionSnapshot(next, s.authorized, change.profileId, change.accessLevel, s.tunnel, s.tunnelEstablished);
        }
        if (event instanceof SignedInEvent) {
            ConnectionState next = state == ConnectionState.NEEDS_ACTIVATION ? ConnectionState.NEEDS_PROFILE : state;
            return new ConnectionSnapshot(next, true, s.profileId, s.accessLevel, s.tunnel, s.tunnelEstablished);
        }
        if (event instanceof SignedOutEvent) {
            if (isOneOf(state, ConnectionState.STARTING, ConnectionState.CONNECTED, ConnectionState.STOPPING)) {
                return new ConnectionSnapshot(state, false, s.profileId, s.accessLevel, s.tunnel, s.tunnelEstablished);
            }
            // A personal profile belongs to the session that is gone.
            if (s.accessLevel == AccessLevel.FULL_ACCESS) {
                return rest(false, null, null);
            }
            return rest(false, s.profileId, s.accessLevel);
        }
        if (event instanceof ResetEvent) {
            if (isOneOf(state, ConnectionState.STARTING, ConnectionState.CONNECTED)) {
                return with(s, ConnectionState.STOPPING, s.tunnel, s.tunnelEstablished);
            }
            if (isOneOf(state, ConnectionState.AWAITING_PERMISSION, ConnectionState.UNAVAILABLE)) {
                return rest(s);
            }
            return s;
        }
        if (event instanceof StopFailedEvent) {
            return setup || state == ConnectionState.READY ? s : rest(s);
        }
        return s;
    }
}

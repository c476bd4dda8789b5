/*
 * Checks the coordinator's transitions by building an EventBus by hand, dispatching events, and
 * comparing each returned snapshot's state and the order in which subscribers hear them. A
 * listener may dispatch while it is being notified, and the nested event is delivered only after
 * every listener has heard the current one. The last test feeds live snapshots to
 * VpnControlPolicy.decide, linking the state machine to what the external controls do in each
 * state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

/**
 * The connection coordinator (EventBus) as GalbeMexApplication.onCreate assembles it: the
 * transitions the screens, the external controls and the VPN service rely on.
 */
public class ConnectionCoordinatorTest {

    /**
     * Fills in the state, listener set, lock and pending queue on a bare EventBus. hasSession
     * picks the starting snapshot: NEEDS_PROFILE when true, NEEDS_ACTIVATION when false, as the
     * tests below show.
     */
    private static EventBus coordinator(boolean hasSession) {
        EventBus bus = new EventBus();
        bus.state = new AtomicReference<>(ConnectionStatuses.initial(hasSession));
        bus.listeners = new CopyOnWriteArraySet<>();
        bus.lock = new Object();
        bus.pendingEvents = new CharArrayDeque();
        return bus;
    }

    @Test
    public void connectRunsFromProfileToConnectedAndBackToReady() {
        EventBus bus = coordinator(true);
        List<ConnectionState> heard = new ArrayList<>();
        // Subscribing does not replay the current state, since heard begins with READY and not
        // NEEDS_PROFILE.
        bus.subscribe(snapshot -> heard.add(snapshot.state));
        assertEquals(ConnectionState.NEEDS_PROFILE, bus.current().state);

        assertEquals(ConnectionState.READY, bus.dispatch(new AccessChangedEvent(7L, AccessLevel.FULL_ACCESS)).state);
        assertEquals(ConnectionState.AWAITING_PERMISSION, bus.dispatch(ConnectRequestEvent.INSTANCE).state);
        assertEquals(ConnectionState.STARTING, bus.dispatch(StartRequestEvent.INSTANCE).state);
        // The engine's proof counts only once the tunnel interface is up.
        assertEquals(ConnectionState.STARTING, bus.dispatch(new ConnectedEvent(null)).state);
        // Dispatched between the two ConnectedEvents, this is what lets the second one reach
        // CONNECTED.
        bus.dispatch(new ConnectionRequest(null, null));
        assertEquals(ConnectionState.CONNECTED, bus.dispatch(new ConnectedEvent(null)).state);
        assertEquals(ConnectionState.STOPPING, bus.dispatch(ResetEvent.INSTANCE).state);
        ConnectionSnapshot stopped = bus.dispatch(StoppedEvent.INSTANCE);
        assertEquals(ConnectionState.READY, stopped.state);
        assertFalse(stopped.tunnelEstablished);

        // Eight dispatches yield seven entries, so one of the dispatches made while STARTING
        // reaches no listener.
        assertEquals(List.of(ConnectionState.READY, ConnectionState.AWAITING_PERMISSION, ConnectionState.STARTING,
                ConnectionState.STARTING, ConnectionState.CONNECTED, ConnectionState.STOPPING, ConnectionState.READY), heard);
    }

    @Test
    public void setupStatesAndSignOutKeepTheSessionRules() {
        EventBus bus = coordinator(false);
        // No session and no profile: a connect request cannot leave setup.
        assertEquals(ConnectionState.NEEDS_ACTIVATION, bus.dispatch(ConnectRequestEvent.INSTANCE).state);
        assertEquals(ConnectionState.NEEDS_PROFILE, bus.dispatch(SignedInEvent.INSTANCE).state);
        // Profile 3 with full access would leave setup. Sign-out still returns to NEEDS_ACTIVATION
        // and clears profileId.
        bus.dispatch(new AccessChangedEvent(3L, AccessLevel.FULL_ACCESS));
        // Signing out drops the personal profile with the session.
        ConnectionSnapshot out = bus.dispatch(SignedOutEvent.INSTANCE);
        assertEquals(ConnectionState.NEEDS_ACTIVATION, out.state);
        assertNull(out.profileId);
    }

    @Test
    public void anEventDispatchedByAListenerIsHeardAfterTheCurrentOne() {
        EventBus bus = coordinator(true);
        List<ConnectionState> first = new ArrayList<>();
        List<ConnectionState> second = new ArrayList<>();
        bus.subscribe(snapshot -> {
            first.add(snapshot.state);
            if (snapshot.state == ConnectionState.READY) {
                // This nested dispatch is held until the current one has reached both listeners.
                // That is why second also hears READY before AWAITING_PERMISSION.
                bus.dispatch(ConnectRequestEvent.INSTANCE);
            }
        });
        bus.subscribe(snapshot -> second.add(snapshot.state));
        // TELEGRAM_ONLY access is enough to reach READY, just as FULL_ACCESS is.
        bus.dispatch(new AccessChangedEvent(1L, AccessLevel.TELEGRAM_ONLY));
        assertEquals(List.of(ConnectionState.READY, ConnectionState.AWAITING_PERMISSION), first);
        assertEquals(first, second);
    }

    @Test
    public void externalToggleDisconnectsOnlyWhileATunnelRuns() {
        EventBus bus = coordinator(true);
        bus.dispatch(new AccessChangedEvent(1L, AccessLevel.FULL_ACCESS));
        assertEquals(VpnDecision.CONNECT, VpnControlPolicy.decide(VpnAction.TOGGLE, bus.current()));
        bus.dispatch(ConnectRequestEvent.INSTANCE);
        bus.dispatch(StartRequestEvent.INSTANCE);
        // STARTING already counts as a running tunnel: TOGGLE disconnects, and a repeated CONNECT
        // does nothing.
        assertEquals(VpnDecision.DISCONNECT, VpnControlPolicy.decide(VpnAction.TOGGLE, bus.current()));
        assertEquals(VpnDecision.NO_OP, VpnControlPolicy.decide(VpnAction.CONNECT, bus.current()));
        // A fresh bus without a session is in NEEDS_ACTIVATION, where CONNECT only asks for setup.
        assertEquals(VpnDecision.SHOW_SETUP_REQUIRED,
                VpnControlPolicy.decide(VpnAction.CONNECT, coordinator(false).current()));
    }
}

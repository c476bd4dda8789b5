package unnamed;

import kotlin.Unit;
import ru.galbemex.app.tv.TvMainActivity;

/**
 * The TV screen's composable body (kind 0), set as the content of TvMainActivity. It reads the
 * activity's connection snapshot and login state (both snapshot states, so a change composes the
 * screen again), the VPN service's recovery status and the working reserve, remembers the click
 * actions bound to the activity, and draws everything through {@link GalbeMexScreenContent}.
 */
public final class TvScreenContent implements BinaryOperator {
    public final TvMainActivity activity;
    public final int kind;

    public TvScreenContent(TvMainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        SlotComposer composer = (SlotComposer) composerArg;
        int changed = (Integer) changedArg;
        TvMainActivity activity = this.activity;
        int code = TvMainActivity.DEFAULT_TV_CODE;
        if (!composer.O(changed & 1, (changed & 3) != 2)) {
            composer.R();
            return Unit.INSTANCE;
        }
        ConnectionSnapshot snapshot = (ConnectionSnapshot) activity.connectedState.getValue();
        LoginState login = (LoginState) activity.uiState.getValue();
        // The service publishes its recovery status once it runs; before that there is none.
        Object errorFlow = ConnectionErrors.INSTANCE.errorFlow;
        ConnectionError error = errorFlow == null ? null : (ConnectionError) ((StateHolder) errorFlow).getValue();

        ClickAction onReconnect = (ClickAction) remember(composer, activity, 0);
        ClickAction onDisconnect = (ClickAction) remember(composer, activity, 1);
        ClickAction onRetry = (ClickAction) remember(composer, activity, 2);
        ClickAction onSelectDevice = (ClickAction) remember(composer, activity, 3);
        ClickAction onFinishLogin = (ClickAction) remember(composer, activity, 4);
        ClickAction onConnect = (ClickAction) remember(composer, activity, 5);
        ClickAction onUpdateAccess = (ClickAction) remember(composer, activity, 6);

        // The working reserve (a ReserveValue or null) as the screen reads it.
        Object reserveValue = composer.L();
        if (reserveValue == EmptyRemember.a) {
            reserveValue = new FlowValue((ChatStateHolder) ConnectionStoreHolder.INSTANCE.stateHolder);
            composer.g0(reserveValue);
        }
        // Set to true by the "Конфиденциальность" button; read below.
        Object privacyShown = composer.L();
        if (privacyShown == EmptyRemember.a) {
            privacyShown = b31.M(Boolean.FALSE);
            composer.g0(privacyShown);
        }

        GalbeMexScreenContent screen = new GalbeMexScreenContent(snapshot, error, login, onReconnect, onDisconnect,
                onRetry, onSelectDevice, onFinishLogin, onConnect, onUpdateAccess, activity,
                (ValueSetter) reserveValue, (ValueSetter) privacyShown);
        screen.invoke(composer, Integer.valueOf(0));
        // "Конфиденциальность" shows the diagnostics section under its title until "Закрыть" (MenuItemContent 24).
        final ValueSetter privacy = (ValueSetter) privacyShown;
        if (Boolean.TRUE.equals(privacy.getValue())) {
            composer.W(1);
            new ScreenActionFunction(20).apply(composer, 0);
            GalbeMexUi.renderRetryBlock(WindowBoundsProvider.sink, (Composer) composer);
            gq2.f((ClickAction) () -> {
                privacy.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }, ModifierFactory.b(pa1.a, 1.0f), true, null, null, null, new MenuItemContent(24), composer, 0, 0);
            composer.p(false);
        } else {
            composer.W(2);
            composer.p(false);
        }
        return Unit.INSTANCE;
    }

    /** The action in slot n, made once per activity and kept in the composition. */
    private static Object remember(SlotComposer composer, TvMainActivity activity, int n) {
        boolean activityChanged = composer.h(activity);
        Object value = composer.L();
        if (activityChanged || value == EmptyRemember.a) {
            value = action(activity, n);
            composer.g0(value);
        }
        return value;
    }

    private static ClickAction action(TvMainActivity activity, int n) {
        Class owner = TvMainActivity.class;
        switch (n) {
            case 0:
                // Reconnect with full access (or onto the verified reserve).
                return new VpnActionTask(0, activity, owner, "reconnectWithFullAccess", "reconnectWithFullAccess()V", 0, 4);
            case 1:
                return new TvActivityAction(activity, 2);
            case 2:
                return new VpnActionTask(0, activity, owner, "resetConnection", "resetConnection()V", 0, 2);
            case 3:
                return new VpnActionTask(0, activity, owner, "showDeviceChoice", "showDeviceChoice()V", 0, 6);
            case 4:
                return new VpnActionTask(0, activity, owner, "startConnecting", "startConnecting()V", 0, 5);
            case 5:
                return new VpnActionTask(0, activity, owner, "requestVpnConnection", "requestVpnConnection()V", 0, 3);
            default:
                return new TvActivityAction(activity, 1);
        }
    }

    /** A state over a MutableStateFlow: reads and writes go to the flow. */
    private static final class FlowValue implements ValueSetter {
        private final ChatStateHolder flow;

        FlowValue(ChatStateHolder flow) {
            this.flow = flow;
        }

        @Override
        public Object getValue() {
            return this.flow.getValue();
        }

        @Override
        public void setValue(Object value) {
            this.flow.setValue(value);
        }

        @Override
        public Object provide() {
            return this.flow.getValue();
        }
    }
}

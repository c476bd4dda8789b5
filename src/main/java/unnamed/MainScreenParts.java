package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Static members R8 gathered under one name for the main screen's connection page. Here:
 * ActionsSection (the connect button; ComposeScreenContent is its restart lambda) and g0, the
 * animation library's spring(dampingRatio, stiffness, visibilityThreshold) with its defaults.
 * StatusSection, shouldShowRetry and RetryButton (the settings helper) are the status part of the
 * connection page.
 */
public final class MainScreenParts {
    private MainScreenParts() {
    }

    /**
     * spring$default: bit 1 of mask takes the default damping ratio (1, no bounce), bit 2 the
     * default stiffness (1500), bit 4 no visibility threshold.
     */
    public static hd2 g0(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return new hd2((mask & 1) != 0 ? 1.0f : dampingRatio, (mask & 2) != 0 ? 1500.0f : stiffness,
                (mask & 4) != 0 ? null : visibilityThreshold);
    }

    /**
     * The connection card's button. Its label and action follow the order of the button's labels
     * in VpnToggleAction: full access offered (personal profile ready) connects it, else a wanted
     * connection is switched off, else the protected connection is switched on. The button is
     * disabled while the screen loads. The other actions (sign-in, support, Telegram, news,
     * settings, help, the recommended reconnect and onSelect) have no label in the first commit
     * and are not shown here.
     */
    public static void ActionsSection(ConnectionSnapshot status, boolean connecting, Function0 connect, Function0 disconnect,
            boolean loading, boolean enabled, Function0 signIn1, Function0 signIn2, Function0 signIn3, Function0 signIn4, Function0 signIn5,
            Function0 signIn6, boolean reconnectAvailable, boolean hasOffer, Function0 reconnect, boolean fullAccessAvailable,
            Function0 connectFullAccess, Function0 onSelect, final SlotComposer composer, int changed) {
        composer.W(-1146229908);
        final String label;
        Function0 action;
        if (fullAccessAvailable) {
            label = "\u041f\u043e\u0434\u043a\u043b\u044e\u0447\u0438\u0442\u044c \u043f\u043e\u043b\u043d\u044b\u0439 \u0434\u043e\u0441\u0442\u0443\u043f";
            action = connectFullAccess;
        } else if (connecting) {
            label = "\u041e\u0442\u043a\u043b\u044e\u0447\u0438\u0442\u044c \u0437\u0430\u0449\u0438\u0449\u0451\u043d\u043d\u043e\u0435 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435";
            action = disconnect;
        } else {
            label = "\u0412\u043a\u043b\u044e\u0447\u0438\u0442\u044c \u0437\u0430\u0449\u0438\u0449\u0451\u043d\u043d\u043e\u0435 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435";
            action = connect;
        }
        gq2.a(action, pa1.a, !loading, null, null, null, null, null, (kotlin.jvm.functions.Function0<Object>) () -> {
            ViewNode.text(composer, label, pa1.a, Float.NaN, ButtonStyle.UNSPECIFIED, 0, Integer.MAX_VALUE);
            return Unit.INSTANCE;
        }, composer, 0, 0);
        composer.p(false);
    }

    private static final int KEY_STATUS_SECTION = 0x5E772001;
    private static final int KEY_RETRY_BUTTON = 0x5E772002;

    /**
     * The connection page's status part: a progress indicator while the connection is being set
     * up, stopped or checked, and "Обновить" (MenuItemContent 20), which runs refreshStatus (the
     * public status refresh); the button waits while the connection is busy. Above them, the
     * public service status (options, MainActivity.serverStatus) as one line.
     */
    public static void StatusSection(Options options, ConnectionSnapshot status, final Function0 refreshStatus,
            final SlotComposer composer, int changed) {
        composer.W(KEY_STATUS_SECTION);
        ConnectionState state = status != null ? status.state : null;
        final boolean busy = status != null && (status.busy || status.updating || state == ConnectionState.STARTING
                || state == ConnectionState.STOPPING);
        final String statusText = statusText(options);
        ViewNode.layout(composer, pa1.a, (kotlin.jvm.functions.Function0<Object>) () -> {
            if (statusText != null) {
                wk2.b(statusText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            }
            if (busy) {
                composer.W(KEY_STATUS_SECTION + 1);
                ViewNode.emit(composer, ViewNode.PROGRESS);
                ViewNode.end(composer);
                composer.p(false);
            } else {
                composer.W(KEY_STATUS_SECTION + 2);
                composer.p(false);
            }
            gq2.f(refreshStatus, pa1.a, !busy, null, null, null, new MenuItemContent(20), composer, 0, 0);
            return Unit.INSTANCE;
        });
        composer.p(false);
    }

    /**
     * The line for a public service status: checking, failed, or the availability the status
     * document confirmed. Not in the source: the wording, which the first commit does not hold.
     */
    static String statusText(Options options) {
        if (options instanceof StatusLoading) {
            return "\u041f\u0440\u043e\u0432\u0435\u0440\u044f\u0435\u043c \u0441\u0442\u0430\u0442\u0443\u0441 \u0441\u0435\u0440\u0432\u0438\u0441\u0430\u2026";
        }
        if (options instanceof StatusFailed) {
            return "\u0421\u0442\u0430\u0442\u0443\u0441 \u0441\u0435\u0440\u0432\u0438\u0441\u0430 \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u0435\u043d";
        }
        if (options instanceof Confirmed && ((Confirmed) options).state == Availability.AVAILABLE) {
            return "\u0421\u0435\u0440\u0432\u0438\u0441 \u0440\u0430\u0431\u043e\u0442\u0430\u0435\u0442";
        }
        if (options instanceof Confirmed) {
            return "\u0421\u0435\u0440\u0432\u0438\u0441 \u0440\u0430\u0431\u043e\u0442\u0430\u0435\u0442 \u0441 \u043e\u0433\u0440\u0430\u043d\u0438\u0447\u0435\u043d\u0438\u044f\u043c\u0438";
        }
        return null;
    }

    /**
     * Whether the connection page offers a retry: signed out, the screen is not loading and a
     * status message (a sign-in or code failure) is up.
     */
    public static boolean shouldShowRetry(ScreenState state) {
        return !state.loading && state.message != null && !state.isLoggedIn();
    }

    /**
     * The retry button: "Попробовать снова" (BotMenuActionHandler 7), running onRetry, which opens
     * the code-entry dialog (StateToggle 17) to enter the code again.
     */
    public static void RetryButton(Function0 onRetry, SlotComposer composer, int changed) {
        composer.W(KEY_RETRY_BUTTON);
        gq2.c(onRetry, ModifierFactory.b(pa1.a, 1.0f), true, null, null, null, null, new BotMenuActionHandler(7),
                composer, 0, 0);
        composer.p(false);
    }
}

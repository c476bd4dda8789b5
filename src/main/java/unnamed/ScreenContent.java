/*
 * Draws one screen from a state, options, a connection snapshot, callbacks and flags, all fixed at
 * construction, through a three-argument c method that receives a modifier, a composer and change
 * flags. The body draws an account header, a status section and an actions section. It then adds a
 * retry button when MainScreenParts.shouldShowRetry allows it, and a block passed to g31.b with
 * enter and exit transition data. For a signed-in state it also draws details and any error
 * message. Each call returns Unit.INSTANCE.
 */
package unnamed;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenContent implements zg0 {
    public final ScreenState state;
    public final Options scope;
    public final ConnectionSnapshot anchor;
    public final Function0 modifier;
    public final boolean showDivider;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final boolean isBusy;
    public final boolean isEnabled;
    public final Function0 onSignIn;
    public final Function0 onSupport;
    public final Function0 onTelegram;
    public final Function0 onNews;
    public final Function0 onSettings;
    public final Function0 onHelp;
    public final boolean showBanner;
    public final boolean showHint;
    public final Function0 onDismiss;
    public final boolean showFooter;
    public final Function0 onOpenLink;
    public final Function0 onCopy;
    public final Function0 onRetry;

    public ScreenContent(
            ScreenState state,
            Options scope,
            ConnectionSnapshot anchor,
            Function0 modifier,
            boolean showDivider,
            Function0 primaryAction,
            Function0 secondaryAction,
            boolean isBusy,
            boolean isEnabled,
            Function0 onSignIn,
            Function0 onSupport,
            Function0 onTelegram,
            Function0 onNews,
            Function0 onSettings,
            Function0 onHelp,
            boolean showBanner,
            boolean showHint,
            Function0 onDismiss,
            boolean showFooter,
            Function0 onOpenLink,
            Function0 onCopy,
            Function0 onRetry) {
        this.state = state;
        this.scope = scope;
        this.anchor = anchor;
        this.modifier = modifier;
        this.showDivider = showDivider;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.isBusy = isBusy;
        this.isEnabled = isEnabled;
        this.onSignIn = onSignIn;
        this.onSupport = onSupport;
        this.onTelegram = onTelegram;
        this.onNews = onNews;
        this.onSettings = onSettings;
        this.onHelp = onHelp;
        this.showBanner = showBanner;
        this.showHint = showHint;
        this.onDismiss = onDismiss;
        this.showFooter = showFooter;
        this.onOpenLink = onOpenLink;
        this.onCopy = onCopy;
        this.onRetry = onRetry;
    }

    @Override
    public final Object c(Object modifierObj, Object composerObj, Object changedObj) {
        // The three arguments arrive untyped and are cast here, so other types fail with
        // ClassCastException. getClass on the modifier throws NullPointerException when it is
        // null.
        xq modifierArg = (xq) modifierObj;
        rh0 composer = (rh0) composerObj;
        int changedFlags = (Integer) changedObj;
        modifierArg.getClass();
        // When bits 1 and 2 of changedFlags are both clear, composer.f is asked about the modifier
        // and 4 or 2 is added. For changedFlags 0 and f returning true, dirty becomes 4. Any
        // nonzero value in those bits is kept as given.
        int dirty = (changedFlags & 6) == 0
                ? changedFlags | (composer.f(modifierArg) ? 4 : 2)
                : changedFlags;
        // Skip the whole body when the inputs are unchanged.
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            ScreenState state = this.state;
            MobileAccountOverview account = state.account;
            // A null account passes a null name; the header is still drawn.
            AppHelpers.AccountHeader(account != null ? account.displayName : null, null, composer, 0);
            Options scope = this.scope;
            ConnectionSnapshot anchor = this.anchor;
            MainScreenParts.StatusSection(scope, anchor, this.modifier, composer, 0);
            boolean showDivider = this.showDivider;
            Function0 primaryAction = this.primaryAction;
            Function0 secondaryAction = this.secondaryAction;
            boolean isBusy = this.isBusy;
            boolean isEnabled = this.isEnabled;
            Function0 onSignIn = this.onSignIn;
            Function0 onSupport = this.onSupport;
            Function0 onTelegram = this.onTelegram;
            Function0 onNews = this.onNews;
            Function0 onSettings = this.onSettings;
            Function0 onHelp = this.onHelp;
            // onRetry is the only callback not passed here; only the retry button uses it.
            MainScreenParts.ActionsSection(
                    anchor,
                    showDivider,
                    primaryAction,
                    secondaryAction,
                    isBusy,
                    isEnabled,
                    onSignIn,
                    onSupport,
                    onTelegram,
                    onNews,
                    onSettings,
                    onHelp,
                    this.showBanner,
                    this.showHint,
                    this.onDismiss,
                    this.showFooter,
                    this.onOpenLink,
                    this.onCopy,
                    composer,
                    0);
            if (MainScreenParts.shouldShowRetry(state)) {
                // Both branches call W with a key of their own and then p(false), so the composer
                // gets the same pair of calls whether or not the button is drawn.
                composer.W(-282593830);
                MainScreenParts.RetryButton(this.onRetry, composer, 0);
                composer.p(false);
            } else {
                composer.W(-282522716);
                composer.p(false);
            }
            boolean signedOut = !state.isLoggedIn();
            na0 enter = ia0.a();
            // When L returns the ht.a marker, a new EventLogger(15) is built and passed to g0. Any
            // other value that L returns is cast to ug0 and used as it is. The exit side repeats
            // this with EventLogger(16).
            Object cached = composer.L();
            wd empty = ht.a;
            if (cached == empty) {
                cached = new EventLogger(15);
                composer.g0(cached);
            }
            ug0 activityLog = (ug0) cached;
            Map emptyMap = av2.a;
            // Enter and exit each build their own spring from identical arguments and wrap it,
            // together with their logger, in an eb2 inside TransitionData.
            hd2 spring = MainScreenParts.g0(0.0f, 400.0f, new ip0(4294967297L), 1);
            ha0 enterMapper = new ha0(activityLog, 0);
            na0 enterTransition =
                    enter.a(new na0(
                            new TransitionData(null, new eb2(enterMapper, spring), null, null, 125)));
            kb0 exitBuilder = ia0.b();
            Object cached1 = composer.L();
            if (cached1 == empty) {
                cached1 = new EventLogger(16);
                composer.g0(cached1);
            }
            ug0 exitLog = (ug0) cached1;
            hd2 exitSpring = MainScreenParts.g0(0.0f, 400.0f, new ip0(4294967297L), 1);
            ha0 exitLambda = new ha0(exitLog, 1);
            // ScreenBody and the signed-in block below both read this alias of state.
            ScreenState capturedState = state;
            // signedOut is true exactly when isLoggedIn returns false. The last argument keeps
            // bits 1 to 3 of dirty and adds the constant 0x186C00, so dirty 4 gives 0x186C04.
            unnamed.g31.b(
                    modifierArg,
                    signedOut,
                    null,
                    enterTransition,
                    exitBuilder.a(new kb0(
                            new TransitionData(null, new eb2(exitLambda, exitSpring), null, null, 125))),
                    null,
                    lq0.G(
                            -869284602,
                            new ScreenBody(
                                    isBusy,
                                    isEnabled,
                                    onSignIn,
                                    onSupport,
                                    onTelegram,
                                    onNews,
                                    onSettings,
                                    onHelp,
                                    capturedState,
                                    1),
                            composer),
                    composer,
                    dirty & 0xE | 0x186C00);
            // Only a signed-in state shows LoggedInDetails, and ErrorText follows only when
            // message is non-null. The inner null check picks one of two W keys, but both share
            // the first p(false), and the second p(false) pairs with the outer W.
            if (capturedState.isLoggedIn()) {
                composer.W(-281665690);
                FloatArrays.LoggedInDetails(capturedState, composer, 0);
                String errorMessage = capturedState.message;
                if (errorMessage == null) {
                    composer.W(-281577589);
                } else {
                    composer.W(-281577588);
                    AppHelpers.ErrorText(errorMessage, composer, 0);
                }
                composer.p(false);
                composer.p(false);
            } else {
                composer.W(-281544604);
                composer.p(false);
            }
        } else {
            // Reached when O returns false, for example with dirty 18 (bits 1 and 4 set, bit 0
            // clear), where 18 & 0x13 equals 18. Only R runs and no section is drawn.
            composer.R();
        }
        return Unit.INSTANCE;
    }
}

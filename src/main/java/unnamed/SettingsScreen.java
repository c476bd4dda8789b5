/*
 * Captures every input of the settings screen in final fields, and renderContent emits the
 * screen's sections in a fixed order into the supplied GroupComposer. The title bar and quick
 * access section come first, followed by protection, theme and retry blocks. Next comes either an
 * account section with login options or a login-required dialog, depending on whether the account
 * is signed in. Access state, an optional news block, signed-in account actions, a second retry
 * block and the about section close the screen. The click actions are only handed on to child
 * renderers and are never invoked here.
 */
package unnamed;

import kotlin.Unit;

public final class SettingsScreen implements ScaffoldContent {
    public final Mode navigator;
    public final boolean isDarkTheme;
    public final ActivityLog themeState;
    public final Option scaffoldState;
    public final ActivityLog sideEffects;
    public final ScreenState account;
    public final boolean isLoading;
    public final boolean isOffline;
    public final Action onSignIn;
    public final Action onSignOut;
    public final Action onLicense;
    public final Action onPrivacy;
    public final Action onSupport;
    public final Action headerTitle;
    public final Action accountContent;
    public final ActivityLog accountActions;
    public final Action accountFooter;
    public final boolean hasAdminRights;
    public final StartupState adminState;
    public final Action adminContent;
    public final Action appInfoContent;
    public final ActivityLog appInfoActions;
    public final TwoArgCallback appInfoState;
    public final Action appInfoFooter;

    /**
     * The constructor only stores its arguments and validates none of them, so null values reach
     * the renderers as they are.
     */
    public SettingsScreen(Mode navigator, boolean isDarkTheme, ActivityLog themeState, Option scaffoldState,
            ActivityLog sideEffects, ScreenState account, boolean isLoading, boolean isOffline, Action onSignIn,
            Action onSignOut, Action onLicense, Action onPrivacy, Action onSupport, Action headerTitle,
            Action accountContent, ActivityLog accountActions, Action accountFooter, boolean hasAdminRights,
            StartupState adminState, Action adminContent, Action appInfoContent, ActivityLog appInfoActions,
            TwoArgCallback appInfoState, Action appInfoFooter) {
        this.navigator = navigator;
        this.isDarkTheme = isDarkTheme;
        this.themeState = themeState;
        this.scaffoldState = scaffoldState;
        this.sideEffects = sideEffects;
        this.account = account;
        this.isLoading = isLoading;
        this.isOffline = isOffline;
        this.onSignIn = onSignIn;
        this.onSignOut = onSignOut;
        this.onLicense = onLicense;
        this.onPrivacy = onPrivacy;
        this.onSupport = onSupport;
        this.headerTitle = headerTitle;
        this.accountContent = accountContent;
        this.accountActions = accountActions;
        this.accountFooter = accountFooter;
        this.hasAdminRights = hasAdminRights;
        this.adminState = adminState;
        this.adminContent = adminContent;
        this.appInfoContent = appInfoContent;
        this.appInfoActions = appInfoActions;
        this.appInfoState = appInfoState;
        this.appInfoFooter = appInfoFooter;
    }

    /**
     * Receives padding, composer and an integer of change flags as untyped arguments and casts
     * them; padding is not read afterwards. Returns Unit whether the content ran or was skipped.
     */
    @Override
    public final Object renderContent(Object obj, Object obj2, Object obj3) {
        ContentPadding padding = (ContentPadding) obj;
        GroupComposer composer = (GroupComposer) obj2;
        int intValue = (Integer) obj3;
        // The second argument is false only when the 16 bit is set and the 1 bit is clear: flags
        // 16 give false, while 17 and 0 give true. When shouldExecute returns false, the whole
        // content is skipped.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            ComposeRenderer.renderTitleBar("Ещё", "Настройки", composer, 54);
            ComposeRenderer.renderSection(null, "Быстрый доступ", "ОДНО КАСАНИЕ",
                    RouteDecider.rememberLambda(314255215, new ClickHandler(2, appInfoFooter), composer), composer, 3504, 1);
            GalbeMexUi.renderProtectionCard(navigator, isDarkTheme, themeState, composer, 0);
            GalbeMexUi.themeSettingsSection(scaffoldState, sideEffects, composer, 0);
            GalbeMexUi.renderRetryBlock(null, composer, 0);
            ScreenState account = this.account;
            boolean zIsSignedIn = account.isSignedIn();
            boolean z = isLoading;
            boolean z2 = isOffline;
            Action clickAction = onSignIn;
            Action clickAction2 = onSignOut;
            Action clickAction3 = onLicense;
            Action clickAction4 = onPrivacy;
            Action clickAction5 = onSupport;
            // Each branch here and below, including the empty ones, opens and closes its own group
            // under a distinct key. Every path therefore leaves the composer with matched start
            // and end calls.
            if (zIsSignedIn) {
                composer.startGroup(328183062);
                FloatArrays.accountSection(account, accountContent, accountActions, accountFooter, composer, 0);
                GalbeMexUi.showLoginOptions(account, z, z2, clickAction, clickAction2, clickAction3, clickAction4, clickAction5, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startGroup(327428801);
                // The signed-out dialog takes the active flag and account name straight from the
                // account, plus headerTitle, which the signed-in branch does not use.
                GalbeMexUi.renderLoginRequiredDialog("Ваш аккаунт", z, z2, account.isActive, account.accountName, clickAction, clickAction2, clickAction3, clickAction4, clickAction5, headerTitle, composer, 54);
                composer.endGroup(false);
            }
            GalbeMexUi.renderAccessState(hasAdminRights, adminState, adminContent, composer, 0);
            // The news block is rendered only when shouldHideTelegramEntry returns true for the
            // account; otherwise an empty group is emitted.
            if (GalbeMexUi.shouldHideTelegramEntry(account)) {
                composer.startGroup(329171528);
                GalbeMexUi.renderNewsScreen(appInfoContent, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startGroup(329242642);
                composer.endGroup(false);
            }
            // isSignedIn is called again instead of reusing zIsSignedIn, and the account actions
            // appear only for a signed-in account.
            if (account.isSignedIn()) {
                composer.startGroup(329287375);
                FloatArrays.accountActionsSection(account, appInfoActions, appInfoState, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startGroup(329474770);
                composer.endGroup(false);
            }
            GalbeMexUi.renderRetryBlock(null, composer, 0);
            ComposeRenderer.renderSection(null, "О приложении", "SAFE ACCESS",
                    RouteDecider.rememberLambda(-694681384, new ContentRenderer(0), composer), composer, 3504, 1);
        } else {
            // On skip, no section is emitted and the composer jumps to the end of the current
            // group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Composes the app's main screen. mainScreen turns the connection status into a snapshot and keeps
 * two remembered on/off states. It then lays out the code dialog followed by one page per
 * Kind.ENTRIES item, and registers ScreenConfig to call it again on restart. codeDialog draws the
 * access-code dialog only while its open state holds true, and closes itself once a pending check
 * finishes. Instances of the class are restart lambdas that replay their eighteen stored values
 * into MainScreenParts.ActionsSection.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeScreenContent implements BinaryOperator {
    /**
     * Each field is replayed unchanged into ActionsSection on every apply, in declaration order.
     */
    public final ConnectionSnapshot owner;

    public final boolean enabled;

    public final ClickAction titleText;

    public final ClickAction subtitleText;

    public final boolean showIcon;

    public final boolean dismissible;

    public final ClickAction onClick;

    public final ClickAction onLongClick;

    public final ClickAction onDismiss;

    public final ClickAction trailing;

    public final ClickAction leading;

    public final ClickAction footer;

    public final boolean expanded;

    public final boolean visible;

    public final ClickAction content;

    public final boolean loading;

    public final ClickAction placeholder;

    public final ClickAction emptyState;

    public ComposeScreenContent(ConnectionSnapshot owner, boolean enabled, ClickAction titleText, ClickAction subtitleText, boolean showIcon, boolean dismissible, ClickAction onClick, ClickAction onLongClick, ClickAction onDismiss, ClickAction trailing, ClickAction leading, ClickAction footer, boolean expanded, boolean visible, ClickAction content, boolean loading, ClickAction placeholder, ClickAction emptyState, int changedFlags) {
        this.owner = owner;
        this.enabled = enabled;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.showIcon = showIcon;
        this.dismissible = dismissible;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.trailing = trailing;
        this.leading = leading;
        this.footer = footer;
        this.expanded = expanded;
        this.visible = visible;
        this.content = content;
        this.loading = loading;
        this.placeholder = placeholder;
        this.emptyState = emptyState;
    }

    /**
     * Runs when the section restarts: the composer arrives as the first argument and the changed
     * value as the second, and the section is drawn again from the stored values.
     */
    @Override
    public final Object apply(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        ((Integer) changed).getClass();
        // The incoming changed value only has its type checked by the cast above; the restart
        // always passes updatedBits(1) as fresh change flags.
        int updatedBits = BitUtils.updatedBits(1);
        MainScreenParts.ActionsSection(this.owner, this.enabled, this.titleText, this.subtitleText, this.showIcon, this.dismissible, this.onClick, this.onLongClick, this.onDismiss, this.trailing, this.leading, this.footer, this.expanded, this.visible, this.content, this.loading, this.placeholder, this.emptyState, composer, updatedBits);
        return Unit.INSTANCE;
    }

    /**
     * The main screen's body (MainScreen.render; ScreenConfig is its restart lambda): the four
     * pages of ToolbarContent (connection, settings, help, details) in one column, each given the
     * values and actions it takes, and two remembered flags the pages toggle. While the dialog flag
     * is set, the code-entry dialog (codeDialog) stands above the pages; it hands the code to
     * saveActivation. signedIn (the pages read it from state), startCount, updateMessage,
     * openPlayUpdate and dismissPlayUpdate reach no page: no section of the first commit takes them.
     */
    public static final void mainScreen(ConnectionStatus status, boolean connecting, boolean signedIn,
            Options options, StartupState startup, ScreenState state, Option themeMode, Mode protectionMode,
            boolean fullAccessIdle, int startCount, boolean hasActivation, boolean appleLoginLink, boolean loading,
            String updateMessage, ActivityLog saveActivation, ClickAction removeActivation, ClickAction signInWithGoogle,
            ClickAction signInWithApple, ClickAction signInWithYandex, ClickAction signInWithMax,
            ClickAction openTelegramBot, ClickAction openTelegramChannel, ClickAction openPlayUpdate,
            ClickAction dismissPlayUpdate, ClickAction connect, ClickAction disconnect,
            boolean recommendedReconnectAvailable, boolean hasOffer, ClickAction recommendedReconnect,
            boolean personalReconnectAvailable, ClickAction personalReconnect, ClickAction activityAction,
            ClickAction refreshPublicStatus, ClickAction refreshPersonalProfile, ActivityLog changeThemeMode,
            ActivityLog changeProtectionMode, ClickAction refreshAccount, ActivityLog saveReceiptEmail,
            ActivityLog redeemDeveloperAccess, ComposableFunction createOrder, ActivityLog openPayment,
            ActivityLog openOffer, ActivityLog revokeDevice, ActivityLog savePreferences,
            ClickAction requestReferralPayout, Function2 submitFeedback, Composer composer, int changed) {
        // Opened here and closed by endRestartGroup on both branches, so every path through the
        // body has to reach that call.
        composer.startRestartGroup(-1279345010);
        // A status that is already a snapshot is reused; any other status is copied field by
        // field, so the pages and the restart lambda both receive a ConnectionSnapshot.
        ConnectionSnapshot snapshot = status instanceof ConnectionSnapshot
                ? (ConnectionSnapshot) status
                : new ConnectionSnapshot(status.state, status.authorized, status.profileId, status.accessLevel,
                        status.tunnel, status.tunnelEstablished);
        // Bit 0 of changed is passed to shouldExecute; when it declines, skipToGroupEnd keeps the
        // previous output and nothing below runs.
        if (composer.shouldExecute(changed & 1, true)) {
            // Two remembered flags the pages toggle: the selection and the dialog.
            Object selected = composer.rememberedValue();
            // The two rememberedValue reads are positional, so their order decides which state is
            // the selection and which is the dialog flag; each starts as false the first time,
            // when the slot holds RememberDefaults.empty.
            if (selected == RememberDefaults.empty) {
                selected = StateFactory.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(selected);
            }
            Object dialog = composer.rememberedValue();
            if (dialog == RememberDefaults.empty) {
                dialog = StateFactory.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(dialog);
            }
            // The page set is rebuilt on each executed pass and gets the two remembered states as
            // setters, so a page can flip the selection or open the code dialog.
            final ToolbarContent pages = new ToolbarContent(Kind.ENTRIES, snapshot, connecting, options, state,
                    loading, appleLoginLink, signInWithGoogle, signInWithApple, signInWithYandex, signInWithMax,
                    connect, disconnect, recommendedReconnectAvailable, hasOffer, recommendedReconnect,
                    personalReconnectAvailable, personalReconnect, (ValueSetter) selected, refreshPublicStatus,
                    openTelegramBot, activityAction, (ValueSetter) dialog, refreshAccount, (Function3) createOrder,
                    openPayment, openOffer, saveReceiptEmail, requestReferralPayout, Kind.CONNECTION, fullAccessIdle,
                    startup, themeMode, protectionMode, hasActivation, removeActivation, changeThemeMode,
                    changeProtectionMode, refreshPersonalProfile, redeemDeveloperAccess, (Applicable) submitFeedback,
                    revokeDevice, savePreferences, openTelegramChannel);
            // Local finals let the layout lambda capture the composer and the dialog setter.
            final Composer column = composer;
            final ValueSetter codeDialogOpen = (ValueSetter) dialog;
            // The dialog is emitted before the pages, then the pages in index order 0 to count -
            // 1; because count comes from Kind.ENTRIES, adding an entry adds a page.
            ViewNode.layout(composer, pa1.a, (kotlin.jvm.functions.Function0<Object>) () -> {
                codeDialog(saveActivation, codeDialogOpen, state, column);
                int count = Kind.ENTRIES.size();
                for (int index = 0; index < count; index++) {
                    pages.renderContent(ContentScopes.INSTANCE, index, column, 0);
                }
                return Unit.INSTANCE;
            });
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope gets no restart lambda; otherwise ScreenConfig stores every argument and
        // changed, with the snapshot standing in for status, so the screen can later be called
        // again on its own.
        fw1 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new ScreenConfig(snapshot, connecting, signedIn, options, startup, state, themeMode,
                    protectionMode, fullAccessIdle, startCount, hasActivation, appleLoginLink, loading, updateMessage,
                    saveActivation, removeActivation, signInWithGoogle, signInWithApple, signInWithYandex,
                    signInWithMax, openTelegramBot, openTelegramChannel, openPlayUpdate, dismissPlayUpdate, connect,
                    disconnect, recommendedReconnectAvailable, hasOffer, recommendedReconnect,
                    personalReconnectAvailable, personalReconnect, activityAction, refreshPublicStatus,
                    refreshPersonalProfile, changeThemeMode, changeProtectionMode, refreshAccount, saveReceiptEmail,
                    redeemDeveloperAccess, createOrder, openPayment, openOffer, revokeDevice, savePreferences,
                    requestReferralPayout, (BinaryOperator) submitFeedback, changed);
        }
    }

    /**
     * Group key for the open dialog; the closed branch uses the next value, so the two branches
     * are always keyed differently.
     */
    private static final int KEY_CODE_DIALOG = 0x5E774001;

    /**
     * The code-entry dialog of "У меня есть код": "Код доступа" (ScreenActionFunction 12), the code
     * field, the dialog's message, "Подтвердить код" (BotMenuActionHandler 5), which checks the code
     * and hands a well-formed one to saveActivation (VerificationCodeAction's code kind), and
     * "Отмена" (MenuItemContent 12), which closes the dialog. Shown while open holds true; the
     * answer to the code (the screen leaves ACTIVATING, while which AccountSection shows the same
     * "Проверяем код…") closes it.
     */
    static void codeDialog(ActivityLog saveActivation, final ValueSetter open, ScreenState state, SlotComposer composer) {
        // Anything but Boolean.TRUE, null included, counts as closed and takes this short branch.
        if (!Boolean.TRUE.equals(open.getValue())) {
            composer.W(KEY_CODE_DIALOG + 1);
            composer.p(false);
            return;
        }
        composer.W(KEY_CODE_DIALOG);
        // When the read yields RememberDefaults.empty, a fresh state is made and handed to g0; the
        // code starts as the empty string and the message as null.
        Object input = composer.L();
        if (input == RememberDefaults.empty) {
            input = StateFactory.stateOf("");
            composer.g0(input);
        }
        Object status = composer.L();
        if (status == RememberDefaults.empty) {
            status = StateFactory.stateOf(null);
            composer.g0(status);
        }
        final ValueSetter code = (ValueSetter) input;
        String message = (String) ((ValueSetter) status).getValue();
        // The match is on the exact text, ellipsis character included; once the auth state has
        // left ACTIVATING the dialog is closed, though this pass still draws it.
        if ("Проверяем код…".equals(message) && state.authState != AuthState.ACTIVATING) {
            open.setValue(Boolean.FALSE);
        }
        new ScreenActionFunction(12).apply(composer, 0);
        ViewNode field = ViewNode.emit(composer, ViewNode.FIELD);
        field.setText((String) code.getValue());
        // Each edit is stored through String.valueOf, so a null value becomes the text null rather
        // than clearing the field.
        field.setOnValueChange((kotlin.jvm.functions.Function1<Object, Object>) value -> {
            code.setValue(String.valueOf(value));
            return Unit.INSTANCE;
        });
        ViewNode.end(composer);
        // A null message draws no text, which is how the dialog starts.
        if (message != null) {
            wk2.b(message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        }
        // The confirm action is built with saveActivation and both states of this dialog, so the
        // code and the message it works with are the ones drawn here.
        gq2.c(new VerificationCodeAction(saveActivation, code, (ValueSetter) status, 2), ModifierFactory.b(pa1.a, 1.0f),
                true, null, null, null, null, new BotMenuActionHandler(5), composer, 0, 0);
        // Cancel only sets open to false; the closed branch is taken on a later pass.
        gq2.f((kotlin.jvm.functions.Function0<Object>) () -> {
            open.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }, ModifierFactory.b(pa1.a, 1.0f), true, null, null, null, new MenuItemContent(12), composer, 0, 0);
        composer.p(false);
    }

    /**
     * checkScrollableContainerConstraints: a scrollable container may not be measured with an
     * unbounded size along its scroll axis.
     */
    public static void checkScrollConstraints(long constraints, Orientation orientation) {
        GalbeMexUi.checkInfiniteConstraint(constraints, orientation);
    }

    /**
     * The clock panel ComposeLambda kind 16 restarts. Not in the source: what the panel shows (no
     * code builds kind 16 and Clock carries no members), so it emits an empty layout node.
     */
    public static void clockPanel(Clock clock, ActivityLog action, SlotComposer composer, int changed) {
        ViewNode.layout(composer, pa1.a, null);
    }
}

package unnamed;

/**
 * Holds every argument of renderConnectionCard, so the card can be redrawn by calling this with a
 * composer and a changed value.
 */
public final class ComposeScreenContent implements BinaryOperator {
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

    /**
     * changedFlags is not stored. The flags used for rendering come from apply.
     */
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

    @Override
    public final Object apply(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        ((Integer) changed).getClass();
        // The flags passed on are fixed and do not depend on the incoming changed value, so every
        // call renders with the same bits.
        int updatedBits = BitUtils.updatedBits(1);
        MainScreenParts.ActionsSection(this.owner, this.enabled, this.titleText, this.subtitleText, this.showIcon, this.dismissible, this.onClick, this.onLongClick, this.onDismiss, this.trailing, this.leading, this.footer, this.expanded, this.visible, this.content, this.loading, this.placeholder, this.emptyState, composer, updatedBits);
        // Unit is returned as the result of the function.
        return Unit.INSTANCE;
    }

    /**
     * The main screen's body (MainScreen.render; ScreenConfig is its restart lambda): the four
     * pages of ToolbarContent (connection, settings, help, details) in one column, each given the
     * values and actions it takes, and two remembered flags the pages toggle. signedIn (the pages
     * read it from state), startCount, updateMessage, saveActivation, openPlayUpdate and
     * dismissPlayUpdate reach no page: no section of the first commit takes them.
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
        composer.startRestartGroup(-1279345010);
        ConnectionSnapshot snapshot = status instanceof ConnectionSnapshot
                ? (ConnectionSnapshot) status
                : new ConnectionSnapshot(status.state, status.authorized, status.profileId, status.accessLevel,
                        status.tunnel, status.tunnelEstablished);
        if (composer.shouldExecute(changed & 1, true)) {
            // Two remembered flags the pages toggle: the selection and the dialog.
            Object selected = composer.rememberedValue();
            if (selected == RememberDefaults.empty) {
                selected = StateFactory.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(selected);
            }
            Object dialog = composer.rememberedValue();
            if (dialog == RememberDefaults.empty) {
                dialog = StateFactory.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(dialog);
            }
            final ToolbarContent pages = new ToolbarContent(Kind.ENTRIES, snapshot, connecting, options, state,
                    loading, appleLoginLink, signInWithGoogle, signInWithApple, signInWithYandex, signInWithMax,
                    connect, disconnect, recommendedReconnectAvailable, hasOffer, recommendedReconnect,
                    personalReconnectAvailable, personalReconnect, (ValueSetter) selected, refreshPublicStatus,
                    openTelegramBot, activityAction, (ValueSetter) dialog, refreshAccount, (Function3) createOrder,
                    openPayment, openOffer, saveReceiptEmail, requestReferralPayout, Kind.CONNECTION, fullAccessIdle,
                    startup, themeMode, protectionMode, hasActivation, removeActivation, changeThemeMode,
                    changeProtectionMode, refreshPersonalProfile, redeemDeveloperAccess, (Applicable) submitFeedback,
                    revokeDevice, savePreferences, openTelegramChannel);
            final Composer column = composer;
            ViewNode.layout(composer, pa1.a, (kotlin.jvm.functions.Function0<Object>) () -> {
                int count = Kind.ENTRIES.size();
                for (int index = 0; index < count; index++) {
                    pages.renderContent(ContentScopes.INSTANCE, index, column, 0);
                }
                return Unit.INSTANCE;
            });
        } else {
            composer.skipToGroupEnd();
        }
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

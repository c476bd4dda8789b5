// Stand-in for an R8-merged class (scrambled name GalbeMexUi): screen composables of the app plus
// small helpers of Compose (Color packing) and kotlinx.serialization (compactArray).
// Written here: shiftLongLeft, colorOf, toArrayOrEmpty, renderStatusScreen (main screen); the settings sections
// renderProtectionCard, themeSettingsSection, renderRetryBlock(Composer2, SlotComposer, int), showLoginOptions,
// renderLoginRequiredDialog, renderAccessState, shouldHideTelegramEntry, renderNewsScreen (SettingsScreen), notificationSwitches; oneKey/zeroKey (Arrangement.Absolute.Right/Left, TintedIconContent);
// renderDetailRow (DispatchingLambda kind 9, minimal row); noValueMarker/setHashedSlot (shared-flow buffer);
// createFallback (emoji exclusions below API 34); renderPreviewFrame(content) (DispatchAction kind 3).
// At the end: consentRow, renderRetryBlock(ConsentState, ...), sheetContainer, authOptionsSection (their restart lambdas'
// composables). Not written (their callers' owners may append here, keep this header):
// checkInfiniteConstraint (scrolling), buildAutoRouteGroups (routing), initLibbox (VPN engine).
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GalbeMexUi {
    /** kotlinx.coroutines.flow.internal NO_VALUE: marks a buffer slot whose emitter was cancelled. */
    public static final NamedSymbol noValueMarker = new NamedSymbol(1, "NO_VALUE");

    /** setBufferAt: the slot of a power-of-two buffer that the index masks to. */
    public static void setHashedSlot(Object[] slots, long index, Object value) {
        slots[(int) index & (slots.length - 1)] = value;
    }

    /**
     * EmojiExclusions below API 34 (emoji2's reflective lookup): android.text.EmojiConsistency's
     * set when the platform has it, else an empty set.
     */
    public static java.util.Set<int[]> createFallback() {
        return UiSupport.loadEmojiConsistencySet();
    }

    private GalbeMexUi() {
    }

    /** Color(value): an ARGB value packed into the high 32 bits of a Compose colour. */
    public static long shiftLongLeft(long argb) {
        return argb << 32;
    }

    /** Color(argb: Int): the ARGB value in the high 32 bits (sRGB, colour space id 0). */
    public static long colorOf(int argb) {
        return shiftLongLeft(argb);
    }

    /** compactArray: the list as an array, an empty array for null or empty. */
    public static SerialTypeDescriptor[] toArrayOrEmpty(List list) {
        if (list == null || list.isEmpty()) {
            return new SerialTypeDescriptor[0];
        }
        return (SerialTypeDescriptor[]) list.toArray(new SerialTypeDescriptor[0]);
    }

    /**
     * The main screen's details page (Screens.detailsPage in ToolbarContent; DispatchAction is its
     * restart lambda): the "Ещё" settings screen of SettingsScreen in one column, with no padding.
     * App code (screen composable), written by the main-screen helper. clearHandler (savePreferences)
     * goes to the notification switches below the settings. quickAccess is the activity's tile request (ActionLambda
     * 5) for "Добавить кнопку в шторку"; loginHeader opens the code-entry dialog (StateToggle 20)
     * for "У меня есть код". The diagnostics section (renderRetryBlock(ConsentState)) closes the page.
     */
    public static void renderStatusScreen(boolean fullAccess, StartupState startupState, ScreenState screenState,
            boolean loading, boolean enabled, Function0 signIn1, Function0 signIn2, Function0 signIn3, Function0 signIn4, Option themeMode,
            Mode protectionMode, boolean hasActivation, Function0 accountContent, Function0 accountFooter, ug0 changeTheme,
            ug0 changeProtection, Function0 signIn5, Function0 quickAccess, Function0 loginHeader, Function0 accessContent,
            ug0 accountActions, yg0 feedback, ug0 deviceActions, ug0 clearHandler, Function0 newsAction, rh0 composer,
            int changed) {
        composer.startRestartGroup(-1146229910);
        if (composer.shouldExecute(changed & 1, true)) {
            final SettingsScreen settings = new SettingsScreen(protectionMode, fullAccess, (ActivityLog) changeProtection,
                    themeMode, (ActivityLog) changeTheme, screenState, loading, enabled, (Action) signIn1,
                    (Action) signIn2, (Action) signIn3, (Action) signIn4, (Action) signIn5, (Action) loginHeader,
                    (Action) accountContent, (ActivityLog) accountActions, (Action) accountFooter, hasActivation,
                    startupState, (Action) accessContent, (Action) newsAction, (ActivityLog) deviceActions,
                    (TwoArgCallback) feedback, (Action) quickAccess);
            final rh0 column = composer;
            ViewNode.layout(composer, pa1.a, (kotlin.jvm.functions.Function0<Object>) () -> {
                settings.renderContent(new SessionState(0.0f, 0.0f, 0.0f, 0.0f), column, 0);
                notificationSwitches(screenState, (ActivityLog) clearHandler, column);
                renderRetryBlock(WindowBoundsProvider.sink, (Composer) column);
                return Unit.INSTANCE;
            });
        } else {
            composer.skipToGroupEnd();
        }
        composer.endRestartGroup();
    }

    // Group keys of the settings sections (settings helper).
    private static final int KEY_PROTECTION = 0x5E773001;
    private static final int KEY_PROTECTION_DIALOG = 0x5E773002;
    private static final int KEY_THEME = 0x5E773003;
    private static final int KEY_DIVIDER = 0x5E773004;
    private static final int KEY_LINK_OPTIONS = 0x5E773005;
    private static final int KEY_SIGN_IN = 0x5E773006;
    private static final int KEY_ACCESS = 0x5E773007;
    private static final int KEY_NEWS = 0x5E773008;

    /** A plain text line (material Text with the theme's defaults). */
    private static void line(String text, SlotComposer composer) {
        wk2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
    }

    private static Composer2 fillWidth() {
        return ModifierFactory.b(pa1.a, 1.0f);
    }

    // Settings screen sections (moved from SettingsSections, settings helper).


    /**
     * renderProtectionCard: the protection mode as a switch (on = MAXIMUM). Switching on
     * only opens the confirmation ("Включить максимальную защиту?" with its explanation,
     * ScreenActionFunction 6 and 7; "Включить" / "Отмена", MenuItemContent 11 and 12): "Включить"
     * hands MAXIMUM to changeProtection (DispatchingAction 27), which checks sign-in and full
     * access. Switching off hands STANDARD on at once (CallbackDispatcher 2). fullAccessIdle is
     * taken but not read: the check is changeProtection's. The switch's label is a plain one.
     */
    public static void renderProtectionCard(Mode mode, boolean fullAccessIdle, final ActivityLog changeProtection,
            final SlotComposer composer, int changed) {
        composer.W(KEY_PROTECTION);
        Object remembered = composer.L();
        if (remembered == RememberDefaults.empty) {
            remembered = StateFactory.stateOf(Boolean.FALSE);
            composer.g0(remembered);
        }
        final cm1 confirming = (cm1) remembered;
        final boolean maximum = mode == Mode.MAXIMUM;
        ViewNode.layout(composer, fillWidth(), (kotlin.jvm.functions.Function0<Object>) () -> {
            line("\u041c\u0430\u043a\u0441\u0438\u043c\u0430\u043b\u044c\u043d\u0430\u044f \u0437\u0430\u0449\u0438\u0442\u0430", composer);
            ViewNode toggle = ViewNode.emit(composer, ViewNode.SWITCH);
            toggle.setChecked(maximum);
            toggle.setOnValueChange(new CallbackDispatcher(2, changeProtection, confirming));
            ViewNode.end(composer);
            if (Boolean.TRUE.equals(confirming.getValue())) {
                composer.W(KEY_PROTECTION_DIALOG);
                new ScreenActionFunction(6).apply(composer, 0);
                new ScreenActionFunction(7).apply(composer, 0);
                gq2.a(new DispatchingAction(27, changeProtection, confirming), fillWidth(), true, null, null, null,
                        null, null, new MenuItemContent(11), composer, 0, 0);
                gq2.f((kotlin.jvm.functions.Function0<Object>) () -> {
                    confirming.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }, fillWidth(), true, null, null, null, new MenuItemContent(12), composer, 0, 0);
                composer.p(false);
            } else {
                composer.W(KEY_PROTECTION_DIALOG + 1);
                composer.p(false);
            }
            return Unit.INSTANCE;
        });
        composer.p(false);
    }

    /**
     * themeSettingsSection: the theme choices of the first commit (VpnSetupTask kind 4:
     * "Как на телефоне / Светлая / Тёмная", the selected one highlighted; a choice goes to
     * changeTheme).
     */
    public static void themeSettingsSection(Option themeMode, ActivityLog changeTheme, SlotComposer composer,
            int changed) {
        composer.W(KEY_THEME);
        ViewNode.layout(composer, fillWidth(), new VpnSetupTask(4, changeTheme, themeMode));
        composer.p(false);
    }

    private static final int KEY_NOTIFICATIONS = 0x5E773009;

    /**
     * The notification preferences while signed in: sales offers, maintenance and channel
     * promotions as switches, each starting from the account's preferences (NotificationSettingsAction
     * 0, 1, 2) and starting again when a refresh or a save brings other ones. A change hands all three
     * to savePreferences (SuspendAction 12, "Сохраняем настройки…"). Not in the source: the labels;
     * the first two are the names of the notification channels these switches govern
     * (GalbeMexNotifier).
     */
    public static void notificationSwitches(ScreenState state, final ActivityLog savePreferences,
            final SlotComposer composer) {
        composer.W(KEY_NOTIFICATIONS);
        if (state.isLoggedIn()) {
            boolean changed = composer.changed(state.notificationSettings);
            final cm1[] switches = new cm1[3];
            for (int kind = 0; kind < 3; kind++) {
                Object remembered = composer.L();
                if (changed || remembered == RememberDefaults.empty) {
                    remembered = new NotificationSettingsAction(state.notificationSettings, kind).invoke();
                    composer.g0(remembered);
                }
                switches[kind] = (cm1) remembered;
            }
            String[] labels = {"Доступ и оплата", "Сервис и поддержка", "Новости Telegram-канала"};
            for (int kind = 0; kind < 3; kind++) {
                final cm1 own = switches[kind];
                final String label = labels[kind];
                ViewNode.layout(composer, fillWidth(), (kotlin.jvm.functions.Function0<Object>) () -> {
                    line(label, composer);
                    ViewNode toggle = ViewNode.emit(composer, ViewNode.SWITCH);
                    toggle.setChecked(Boolean.TRUE.equals(own.getValue()));
                    toggle.setOnValueChange((kotlin.jvm.functions.Function1<Object, Object>) value -> {
                        own.setValue(value);
                        savePreferences.invoke(new MobileNotificationPreferences(Boolean.TRUE.equals(switches[0].getValue()),
                                Boolean.TRUE.equals(switches[1].getValue()), Boolean.TRUE.equals(switches[2].getValue())));
                        return Unit.INSTANCE;
                    });
                    ViewNode.end(composer);
                    return Unit.INSTANCE;
                });
            }
        }
        composer.p(false);
    }

    /** renderRetryBlock(modifier): the gap between two sections (a 16 dp spacer). */
    public static void renderRetryBlock(Composer2 modifier, SlotComposer composer, int changed) {
        composer.W(KEY_DIVIDER);
        ViewNode.layout(composer, ModifierFactory.height(modifier == null ? pa1.a : modifier, 16.0f), null);
        composer.p(false);
    }

    /**
     * showLoginOptions (signed in): the sign-in methods that can be linked to the account,
     * "Привязать Telegram / Apple / Яндекс / MAX" (BotMenuActionHandler 2, 11, 12, 13) and Google
     * (MenuItemContent's default label), each running its sign-in action; all wait while the screen
     * loads or a sign-in is under way.
     */
    public static void showLoginOptions(ScreenState state, boolean loading, boolean signInPending, Action google,
            Action apple, Action yandex, Action max, Action telegram, SlotComposer composer, int changed) {
        composer.W(KEY_LINK_OPTIONS);
        boolean enabled = !loading && !signInPending;
        gq2.c(telegram, fillWidth(), enabled, null, null, null, null, new BotMenuActionHandler(2), composer, 0, 0);
        gq2.c(google, fillWidth(), enabled, null, null, null, null, new MenuItemContent(-1), composer, 0, 0);
        gq2.c(apple, fillWidth(), enabled, null, null, null, null, new BotMenuActionHandler(11), composer, 0, 0);
        gq2.c(yandex, fillWidth(), enabled, null, null, null, null, new BotMenuActionHandler(12), composer, 0, 0);
        gq2.c(max, fillWidth(), enabled, null, null, null, null, new BotMenuActionHandler(13), composer, 0, 0);
        composer.p(false);
    }

    /**
     * renderLoginRequiredDialog (signed out): the title, the account name when one is
     * known, then the sign-in buttons as the main screen labels them (Google, Яндекс, MAX, Telegram:
     * MenuItemContent -1, 25, 26, 27; the first commit has no sign-in label for Apple, so it gets no
     * button) and "У меня есть код" (BotMenuActionHandler 0) for codeAction. active is taken but
     * not read.
     */
    public static void renderLoginRequiredDialog(final String title, boolean loading, boolean signInPending,
            boolean active, final String accountName, final Action google, Action apple, final Action yandex,
            final Action max, final Action telegram, final Action codeAction, final SlotComposer composer,
            int changed) {
        composer.W(KEY_SIGN_IN);
        final boolean enabled = !loading && !signInPending;
        ViewNode.layout(composer, fillWidth(), (kotlin.jvm.functions.Function0<Object>) () -> {
            line(title, composer);
            if (accountName != null && !accountName.isEmpty()) {
                line(accountName, composer);
            }
            gq2.c(google, fillWidth(), enabled, null, null, null, null, new MenuItemContent(-1), composer, 0, 0);
            gq2.c(yandex, fillWidth(), enabled, null, null, null, null, new MenuItemContent(25), composer, 0, 0);
            gq2.c(max, fillWidth(), enabled, null, null, null, null, new MenuItemContent(26), composer, 0, 0);
            gq2.c(telegram, fillWidth(), enabled, null, null, null, null, new MenuItemContent(27), composer, 0, 0);
            gq2.f(codeAction, fillWidth(), enabled, null, null, null, new BotMenuActionHandler(0), composer, 0, 0);
            return Unit.INSTANCE;
        });
        composer.p(false);
    }

    /**
     * renderAccessState: with an activation on this device, "Обновить"
     * (BotMenuActionHandler 10) runs refreshPersonalProfile. startup is taken but not read.
     */
    public static void renderAccessState(boolean hasActivation, StartupState startup, Action refreshPersonalProfile,
            SlotComposer composer, int changed) {
        composer.W(KEY_ACCESS);
        if (hasActivation) {
            gq2.c(refreshPersonalProfile, fillWidth(), true, null, null, null, null, new BotMenuActionHandler(10),
                    composer, 0, 0);
        }
        composer.p(false);
    }

    /**
     * shouldHideTelegramEntry: true (SettingsScreen then shows the news entry) unless the
     * account overview says the user already follows the Telegram channel.
     */
    public static boolean shouldHideTelegramEntry(ScreenState state) {
        MobileAccountOverview overview = state.account;
        return overview == null || !Boolean.TRUE.equals(overview.telegramChannelSubscribed);
    }

    /** renderNewsScreen: "Открыть @example_updates" (BotMenuActionHandler 9) runs openChannel. */
    public static void renderNewsScreen(Action openChannel, SlotComposer composer, int changed) {
        composer.W(KEY_NEWS);
        gq2.c(openChannel, fillWidth(), true, null, null, null, null, new BotMenuActionHandler(9), composer, 0, 0);
        composer.p(false);
    }

    // ---- app side (VpnEngineController's session start) ----

    /** The auto-route groups of a routing profile whose apps are installed (see ProxyGroupResolver). */
    public static ProxyConfig buildAutoRouteGroups(RoutingConfig routing, InstalledPackageCheck installed) {
        return ProxyGroupResolver.resolve(routing, installed);
    }

    /** Loads the tunnel library before the service starts a session with it. */
    public static void initLibbox(ru.galbemex.app.vpn.GalbeMexVpnService service) {
        service.getClass();
        io.nekohasekai.libbox.Libbox.touch();
    }

    /**
     * Arrangement.Absolute.Right (the row of a left selection handle, TintedIconContent): the
     * children at the right end, whatever the layout direction.
     */
    public static final HorizontalArrangement oneKey = new HorizontalArrangement() {
        @Override
        public void placeHorizontal(SessionOpener scope, int totalSize, int[] sizes, Source layoutDirection, int[] outPositions) {
            int consumed = 0;
            for (int size : sizes) {
                consumed += size;
            }
            int current = totalSize - consumed;
            for (int i = 0; i < sizes.length; i++) {
                outPositions[i] = current;
                current += sizes[i];
            }
        }

        @Override
        public String toString() {
            return "AbsoluteArrangement#Right";
        }
    };

    /** Arrangement.Absolute.Left: the children from the left end, whatever the layout direction. */
    public static final HorizontalArrangement zeroKey = new HorizontalArrangement() {
        @Override
        public void placeHorizontal(SessionOpener scope, int totalSize, int[] sizes, Source layoutDirection, int[] outPositions) {
            int current = 0;
            for (int i = 0; i < sizes.length; i++) {
                outPositions[i] = current;
                current += sizes[i];
            }
        }

        @Override
        public String toString() {
            return "AbsoluteArrangement#Left";
        }
    };

    /**
     * renderDetailRow(label, onClick, onLongClick, composer, changed): a row showing the label that runs
     * onClick when tapped. Not in the source: the row's look; the second action is kept for a long press,
     * which the stand-in views do not report.
     */
    public static void renderDetailRow(String label, ClickAction onClick, ClickAction onLongClick,
            SlotComposer composer, int changed) {
        Composer2 row = CombinedModifier.with(ModifierFactory.b(pa1.a, 1.0f), CombinedModifier.Element.CLICK,
                0f, 0f, 0f, 0f, onClick);
        ViewNode.layout(composer, row, (kotlin.jvm.functions.Function0<Object>) () -> {
            wk2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            return Unit.INSTANCE;
        });
    }

    // Composables whose restart lambdas are in the tree (FlagActionFunction, SyncAction,
    // ComposeEffectLambda, SwitchContentLambda), written from their parameters.

    private static final int KEY_CONSENT = 0x5E773011;
    private static final int KEY_DIAGNOSTICS_MESSAGE = 0x5E773012;
    private static final int KEY_SHEET = 0x5E773013;
    private static final int KEY_AUTH_OPTION = 0x5E773014;

    /**
     * consentRow(checked, state): the diagnostics sharing choice as a switch showing checked;
     * switching hands the new choice to state.applyChoice. Not in the source: the row's label.
     */
    public static void consentRow(boolean checked, final ConsentState state, SlotComposer composer, int changed) {
        composer.W(KEY_CONSENT);
        ViewNode toggle = ViewNode.emit(composer, ViewNode.SWITCH);
        toggle.setChecked(checked);
        toggle.setOnValueChange((kotlin.jvm.functions.Function1<Object, Object>) value -> {
            state.applyChoice(Boolean.TRUE.equals(value));
            return Unit.INSTANCE;
        });
        ViewNode.end(composer);
        composer.p(false);
    }

    /**
     * renderRetryBlock(state) of SyncAction: the diagnostics section "Помощь и конфиденциальность"
     * (ScreenContentLambda 2: the sharing switch, a log request's review button, the state's message)
     * and, while the switch asks to turn on or the first prompt is due (readyToOffer, not promptSeen),
     * its consent dialog: title and text (JsonValidator's SCREEN_ACTION 3 and 4, or 1 and 2 for the
     * first prompt), "Разрешить" (SwitchAction 0: applyChoice(true)) and "Не сейчас" (ScreenContentLambda
     * 9: applyChoice(false)); while support's log request waits for an answer, its question
     * (SCREEN_ACTION 5) with "Разрешить и отправить" (TaskDispatcher 3, the approval the review button
     * sends) and "Не отправлять" (TaskDispatcher 5, the decline). Not in the source: the dialogs' look
     * (columns below the section).
     * (Declared with a trailing varargs int so that the calls renderRetryBlock(null, composer, 0)
     * still pick the spacer above.)
     */
    public static void renderRetryBlock(ConsentState state, Composer composer, int... changed) {
        composer.W(KEY_DIAGNOSTICS_MESSAGE);
        if (state != null) {
            // collectAsState: the flow's value, read while composing, so that a change composes the section again.
            SnapshotValue uiState = b31.U(state.uiState.getValue(), composer);
            Object shown = composer.L();
            if (shown == RememberDefaults.empty) {
                shown = b31.M(Boolean.FALSE);
                composer.g0(shown);
            }
            bd1 dialogShown = (bd1) shown;
            new ScreenContentLambda(state, uiState, dialogShown).f(composer, 0);
            DiagnosticUiState current = (DiagnosticUiState) uiState.getValue();
            boolean asked = Boolean.TRUE.equals(dialogShown.getValue());
            if (asked || (!current.promptSeen && current.readyToOffer)) {
                composer.W(KEY_CONSENT_DIALOG);
                ViewNode.invokeContent(asked ? JsonValidator.SCREEN_ACTION_3 : JsonValidator.SCREEN_ACTION_1, composer);
                ViewNode.invokeContent(asked ? JsonValidator.SCREEN_ACTION_4 : JsonValidator.SCREEN_ACTION_2, composer);
                gq2.a(new SwitchAction(state, dialogShown, 0), fillWidth(), true, null, null, null, null, null,
                        asked ? JsonValidator.MENU_ITEM_CONTENT_7 : JsonValidator.MENU_ITEM_CONTENT_5, composer, 0, 0);
                new ScreenContentLambda(dialogShown, state, dialogShown).f(composer, 0);
                composer.p(false);
            } else {
                composer.W(KEY_CONSENT_DIALOG + 1);
                composer.p(false);
            }
            DiagnosticRequest pending = current.pending;
            if (pending != null && !pending.approved && !current.busy) {
                composer.W(KEY_CONSENT_DIALOG + 2);
                ViewNode.invokeContent(JsonValidator.SCREEN_ACTION_5, composer);
                gq2.a(new TaskDispatcher(0, state, ConsentState.class, "review", "review()V", 0, 3), fillWidth(), true,
                        null, null, null, null, null, JsonValidator.MENU_ITEM_CONTENT_9, composer, 0, 0);
                gq2.f(new TaskDispatcher(0, state, ConsentState.class, "decline", "decline()V", 0, 5), fillWidth(), true,
                        null, null, null, JsonValidator.MENU_ITEM_CONTENT_10, composer, 0, 0);
                composer.p(false);
            } else {
                composer.W(KEY_CONSENT_DIALOG + 3);
                composer.p(false);
            }
        }
        composer.p(false);
    }

    private static final int KEY_CONSENT_DIALOG = 0x5E773015;

    /** sheetContainer(first, second): a full-width layout holding the two slots' content, in order. */
    public static void sheetContainer(final ClickAction first, final ClickAction second, final SlotComposer composer,
            int changed) {
        composer.W(KEY_SHEET);
        ViewNode.layout(composer, fillWidth(), (kotlin.jvm.functions.Function0<Object>) () -> {
            ViewNode.invokeContent(first, composer);
            ViewNode.invokeContent(second, composer);
            return Unit.INSTANCE;
        });
        composer.p(false);
    }

    /**
     * authOptionsSection(enabled, checked, onToggle, thumb, track, icon, label, description, colors):
     * a row with its label and description slots and a switch showing checked (usable while enabled)
     * whose change runs onToggle. The thumb, track, icon and colour slots are not drawn (the
     * stand-in draws nothing beyond plain views).
     */
    public static void authOptionsSection(final boolean enabled, final boolean checked, final ClickAction onToggle,
            ClickAction thumb, ClickAction track, ClickAction icon, final ClickAction label,
            final ClickAction description, ClickAction colors, final SlotComposer composer, int changed) {
        composer.W(KEY_AUTH_OPTION);
        ViewNode.layout(composer, fillWidth(), (kotlin.jvm.functions.Function0<Object>) () -> {
            ViewNode.invokeContent(label, composer);
            ViewNode.invokeContent(description, composer);
            ViewNode toggle = ViewNode.emit(composer, ViewNode.SWITCH);
            toggle.setChecked(checked);
            toggle.setEnabled(enabled);
            toggle.setOnValueChange((kotlin.jvm.functions.Function1<Object, Object>) value -> {
                if (onToggle != null) {
                    onToggle.invoke();
                }
                return Unit.INSTANCE;
            });
            ViewNode.end(composer);
            return Unit.INSTANCE;
        });
        composer.p(false);
    }

    /**
     * renderPreviewFrame, a composable wrapping its content (DispatchAction kind 3 is its restart lambda). Not in the source: the body; the composable
     * takes only its content, which it shows in a full-width column.
     */
    public static void renderPreviewFrame(ComputedValue content, SlotComposer composer, int changed) {
        HeaderPanel.renderColumn(0x4EAD0004, 3, content, composer, changed);
    }

    /**
     * checkScrollableContainerConstraints: a scrollable container may not be measured with an
     * infinite maximum along its scrolling axis (a scrollable inside another of the same axis).
     */
    public static void checkInfiniteConstraint(long constraints, Orientation orientation) {
        if (orientation == Orientation.Vertical) {
            if (Constraints.maxHeight(constraints) == Constraints.INFINITY) {
                throw new IllegalStateException("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed.");
            }
        } else if (Constraints.maxWidth(constraints) == Constraints.INFINITY) {
            throw new IllegalStateException("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed.");
        }
    }
}

package unnamed;

import java.text.DateFormat;
import java.util.Date;

/**
 * The bodies of the SettingsScreen and ContentLambda3 sections that their callers reach under
 * GalbeMexUi, ComposeRenderer and ed0 (written by the settings helper). Those three files are held
 * under another helper's edit claim, so the members stand here with the callers' signatures; each
 * belongs in the class named in its comment (move it there, or have that class hand on to it).
 * Texts are the first commit's own (its button label lambdas MenuItemContent / BotMenuActionHandler
 * and the dialog texts of ScreenActionFunction); the app's actions run when their buttons are
 * clicked.
 */
public final class SettingsSections {
    private SettingsSections() {
    }

    private static final int KEY_PROTECTION = 0x5E773001;
    private static final int KEY_PROTECTION_DIALOG = 0x5E773002;
    private static final int KEY_THEME = 0x5E773003;
    private static final int KEY_DIVIDER = 0x5E773004;
    private static final int KEY_LINK_OPTIONS = 0x5E773005;
    private static final int KEY_SIGN_IN = 0x5E773006;
    private static final int KEY_ACCESS = 0x5E773007;
    private static final int KEY_NEWS = 0x5E773008;
    private static final int KEY_TITLE_BAR = 0x5E773009;
    private static final int KEY_SECTION = 0x5E77300A;
    private static final int KEY_MESSAGE = 0x5E77300B;
    private static final int KEY_STATUS_ICON = 0x5E77300C;

    /** A plain text line (material Text with the theme's defaults). */
    private static void line(String text, SlotComposer composer) {
        wk2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
    }

    private static Composer2 fillWidth() {
        return ModifierFactory.b(pa1.a, 1.0f);
    }

    // ---- GalbeMexUi ----

    /**
     * GalbeMexUi.renderProtectionCard: the protection mode as a switch (on = MAXIMUM). Switching on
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
     * GalbeMexUi.themeSettingsSection: the theme choices of the first commit (VpnSetupTask kind 4:
     * "Как на телефоне / Светлая / Тёмная", the selected one highlighted; a choice goes to
     * changeTheme).
     */
    public static void themeSettingsSection(Option themeMode, ActivityLog changeTheme, SlotComposer composer,
            int changed) {
        composer.W(KEY_THEME);
        ViewNode.layout(composer, fillWidth(), new VpnSetupTask(4, changeTheme, themeMode));
        composer.p(false);
    }

    /** GalbeMexUi.renderRetryBlock(modifier): the gap between two sections (a 16 dp spacer). */
    public static void renderRetryBlock(Composer2 modifier, SlotComposer composer, int changed) {
        composer.W(KEY_DIVIDER);
        ViewNode.layout(composer, ModifierFactory.height(modifier == null ? pa1.a : modifier, 16.0f), null);
        composer.p(false);
    }

    /**
     * GalbeMexUi.showLoginOptions (signed in): the sign-in methods that can be linked to the account,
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
     * GalbeMexUi.renderLoginRequiredDialog (signed out): the title, the account name when one is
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
     * GalbeMexUi.renderAccessState: with an activation on this device, "Обновить"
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
     * GalbeMexUi.shouldHideTelegramEntry: true (SettingsScreen then shows the news entry) unless the
     * account overview says the user already follows the Telegram channel.
     */
    public static boolean shouldHideTelegramEntry(ScreenState state) {
        MobileAccountOverview overview = state.account;
        return overview == null || !Boolean.TRUE.equals(overview.telegramChannelSubscribed);
    }

    /** GalbeMexUi.renderNewsScreen: "Открыть @example_updates" (BotMenuActionHandler 9) runs openChannel. */
    public static void renderNewsScreen(Action openChannel, SlotComposer composer, int changed) {
        composer.W(KEY_NEWS);
        gq2.c(openChannel, fillWidth(), true, null, null, null, null, new BotMenuActionHandler(9), composer, 0, 0);
        composer.p(false);
    }

    // ---- ComposeRenderer ----

    /** ComposeRenderer.renderTitleBar: the screen's title over its subtitle. */
    public static void renderTitleBar(final String title, final String subtitle, final SlotComposer composer,
            int changed) {
        composer.W(KEY_TITLE_BAR);
        ViewNode.layout(composer, fillWidth(), (kotlin.jvm.functions.Function0<Object>) () -> {
            line(title, composer);
            line(subtitle, composer);
            return Unit.INSTANCE;
        });
        composer.p(false);
    }

    /**
     * ComposeRenderer.renderSection(modifier, title, caption, content, composer, changed, defaults):
     * a column with the caption, the title and what content (a column-scope lambda) emits.
     */
    public static void renderSection(Composer2 modifier, final String title, final String caption,
            final Object content, final SlotComposer composer, int changed, int defaults) {
        composer.W(KEY_SECTION);
        Composer2 chain = modifier == null || (defaults & 1) != 0 ? fillWidth() : modifier;
        ViewNode.layout(composer, chain, (kotlin.jvm.functions.Function0<Object>) () -> {
            if (caption != null) {
                line(caption, composer);
            }
            if (title != null) {
                line(title, composer);
            }
            ViewNode.invokeContent(content, composer);
            return Unit.INSTANCE;
        });
        composer.p(false);
    }

    /** ComposeRenderer.drawMessage: the screen's status message as text. */
    public static void drawMessage(String message, SlotComposer composer, int changed) {
        composer.W(KEY_MESSAGE);
        line(message, composer);
        composer.p(false);
    }

    /**
     * ComposeRenderer.createBorder(containerColor, contentColor, composer, defaults):
     * ButtonDefaults.outlinedButtonColors; bit 1 of defaults takes the default container
     * (transparent), bit 2 the default content colour (the button's own).
     */
    public static il createBorder(long containerColor, long contentColor, SlotComposer composer, int defaults) {
        long container = (defaults & 1) != 0 ? gq.f : containerColor;
        long content = (defaults & 2) != 0 ? gq.g : contentColor;
        return new il(container, content, container, content);
    }

    /**
     * ComposeRenderer.iconButtonColors: the label of ContentLambda3's button under the account
     * overview, "Обновить данные" (MenuItemContent 18), as a composable lambda (own group key).
     */
    public static final cs iconButtonColors = new cs(new MenuItemContent(18), false, 1297381618);

    /** ComposeRenderer.drawStatus(icon, tint, modifier, composer, changed): the status icon. */
    public static void drawStatus(Object icon, long tint, Composer2 modifier, SlotComposer composer, int changed) {
        composer.W(KEY_STATUS_ICON);
        IconRenderer.renderIcon(icon, null, modifier, tint, composer, 0);
        composer.p(false);
    }

    // ---- ed0 ----

    /** ed0.formatTitle: the plan's name (its id when the name is empty). */
    public static String formatTitle(MobileAccessSummary access) {
        if (access.planName != null && !access.planName.isEmpty()) {
            return access.planName;
        }
        return access.planId != null ? access.planId : "";
    }

    /**
     * ed0.formatSubtitle: the devices in use of the plan's limit ("2/5") and, when the access ends,
     * its end date in the device's date format.
     */
    public static String formatSubtitle(MobileAccessSummary access) {
        StringBuilder text = new StringBuilder();
        if (access.devicesLimit > 0) {
            text.append(access.devicesUsed).append('/').append(access.devicesLimit);
        }
        if (access.expiresAtEpochMillis != null) {
            if (text.length() > 0) {
                text.append(" \u00b7 ");
            }
            text.append(DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date(access.expiresAtEpochMillis)));
        }
        return text.toString();
    }

    /**
     * ed0.statusIcon: which material icon stands for the access state (CheckCircle for paid or
     * trial access, Schedule for an available trial, Warning for ended or disabled access).
     */
    public static Object statusIcon(AccessState state) {
        if (state == AccessState.PAID || state == AccessState.TRIAL) {
            return "CheckCircle";
        }
        if (state == AccessState.TRIAL_AVAILABLE) {
            return "Schedule";
        }
        return "Warning";
    }

    /**
     * ed0.statusColor: the icon's tint from the colour scheme: primary for paid or trial access,
     * error for ended or disabled access, onSurfaceVariant otherwise.
     */
    public static long statusColor(AccessState state, SlotComposer composer) {
        lq scheme = (lq) composer.j(nq.a);
        if (state == AccessState.PAID || state == AccessState.TRIAL) {
            return scheme.get(ColorToken.Primary);
        }
        if (state == AccessState.EXPIRED || state == AccessState.DISABLED) {
            return scheme.get(ColorToken.Error);
        }
        return scheme.s;
    }
}

package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The signed-out part of the main screen's connection page (ScreenContent shows it while the user
 * is not signed in): while an access code is being checked or its check is retried, the progress
 * text of AccountSection (kind 1); then the sign-in buttons, labelled by MenuItemContent: Google,
 * Яндекс, MAX and Telegram, disabled while the screen is busy. The first commit holds no label
 * for the Apple action nor for the last action, so those two get no button. Kind 1 is the only
 * kind ScreenContent builds.
 */
public final class ScreenBody implements zg0 {
    public final boolean busy;
    public final boolean enabled;
    public final Function0 google;
    public final Function0 apple;
    public final Function0 yandex;
    public final Function0 max;
    public final Function0 telegram;
    public final Function0 other;
    public final ScreenState state;
    public final int kind;

    public ScreenBody(boolean busy, boolean enabled, Function0 google, Function0 apple, Function0 yandex, Function0 max, Function0 telegram,
            Function0 other, ScreenState state, int kind) {
        this.busy = busy;
        this.enabled = enabled;
        this.google = google;
        this.apple = apple;
        this.yandex = yandex;
        this.max = max;
        this.telegram = telegram;
        this.other = other;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object c(Object scope, Object composerArg, Object changedArg) {
        SlotComposer composer = (SlotComposer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.O(changed & 1, (changed & 0x13) != 18)) {
            AuthState authState = state.authState;
            if (authState == AuthState.ACTIVATING || authState == AuthState.PENDING_RETRY) {
                composer.W(-1146229907);
                new AccountSection(state, telegram, 1).c(scope, composer, 0);
                composer.p(false);
            } else {
                composer.W(-1146229906);
                composer.p(false);
            }
            boolean clickable = !busy;
            // MenuItemContent: any index outside its cases is "Google"; 25, 26 and 27 are
            // "Яндекс", "MAX" and "Telegram".
            gq2.c(google, pa1.a, clickable, null, null, null, null, new MenuItemContent(-1), composer, 0, 0);
            gq2.c(yandex, pa1.a, clickable, null, null, null, null, new MenuItemContent(25), composer, 0, 0);
            gq2.c(max, pa1.a, clickable, null, null, null, null, new MenuItemContent(26), composer, 0, 0);
            gq2.c(telegram, pa1.a, clickable, null, null, null, null, new MenuItemContent(27), composer, 0, 0);
        } else {
            composer.R();
        }
        return Unit.INSTANCE;
    }
}

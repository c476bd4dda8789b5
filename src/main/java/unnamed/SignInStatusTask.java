/*
 * Applies an AuthResult to MainActivity, with kind choosing how it is read. Kinds 0, 2 and 3 pass
 * it on to handleAuthResult; kind 1 reports a team code activation; any other kind merges a
 * refreshed account into the screen state or shows why the refresh failed. Every other branch
 * builds a new ScreenState from the current one through ScreenState.create and sets it on the
 * activity.
 */
package unnamed;

import java.util.List;

import ru.galbemex.app.MainActivity;

public final class SignInStatusTask implements Runnable {

    public final int kind;

    public final MainActivity activity;

    public final AuthResult result;

    /**
     * Short form that always sets kind 1, the team code activation path.
     */
    public SignInStatusTask(AuthResult result, MainActivity activity) {
        this.kind = 1;
        this.result = result;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = this.kind;
        UpdateRequiredState updateRequired = UpdateRequiredState.INSTANCE;
        AccessRequiredOutcome subscriptionRequired = AccessRequiredOutcome.INSTANCE;
        UnauthorizedOutcome signInRequired = UnauthorizedOutcome.INSTANCE;
        AuthResult outcome = this.result;
        MainActivity mainActivity = this.activity;
        // 0, 2 and 3 hand the result to the activity, 1 is a team code activation, anything else an account refresh
        if (i != 0 && i != 2 && i != 3) {
            if (i != 1) {
                ScreenState newState;
                if (outcome instanceof SuccessResult) {
                    // The merged-accounts flag is read and reset here, so its notice is shown with
                    // only the first successful refresh after the flag was set.
                    boolean z = mainActivity.accountsMergedShown;
                    if (z) {
                        mainActivity.accountsMergedShown = false;
                    }
                    ScreenState uiState = mainActivity.getUiState();
                    SignInPayload signInPayload = (SignInPayload) ((SuccessResult) outcome).value;
                    MobileAccountOverview mobileAccountOverview = signInPayload.account;
                    String str;
                    // The receipt email is taken from the payload only when it says it carries
                    // one; otherwise the current account's email is kept, and it may be null.
                    if (signInPayload.hasReceiptEmail) {
                        str = signInPayload.receiptEmail;
                    } else {
                        MobileAccountOverview mobileAccountOverview2 = mainActivity.getUiState().account;
                        str = mobileAccountOverview2 != null ? mobileAccountOverview2.receiptEmail : null;
                    }
                    MobileAccountOverview updatedAccount = MobileAccountOverview.copy(mobileAccountOverview, null, str, 55);
                    List list2 = signInPayload.linkedProviders;
                    List list3 = signInPayload.paymentCapabilities;
                    PaymentData paymentData = signInPayload.paymentData;
                    MobileNotificationPreferences mobileNotificationPreferences = signInPayload.notifications;
                    Order order = signInPayload.order;
                    // Order and title fall back to the current state when the payload gives null,
                    // so a partial payload never erases them.
                    Order order2 = order == null ? mainActivity.getUiState().order : order;
                    String str3 = signInPayload.title;
                    if (str3 == null) {
                        str3 = mainActivity.getUiState().title;
                    }
                    newState = ScreenState.create(uiState, AuthState.SIGNED_IN, false, updatedAccount, list2, list3, false, paymentData, mobileNotificationPreferences, order2, str3, z ? "Мы заметили, что эта учётная запись тоже принадлежит вам. Если это не так, обратитесь в техподдержку." : null, null, 23552);
                } else {
                    List list4 = MainActivity.pendingEvents;
                    // Only an unauthorized result signs the user out: stored credentials are
                    // cleared and the signed-in flag dropped before the state turns SIGNED_OUT
                    // with a sign-in-expired message.
                    if (ComposeInternals.safeEquals(outcome, signInRequired)) {
                        mainActivity.getCredentialStore().clear();
                        mainActivity.setSignedIn(false);
                        newState = ScreenState.create(mainActivity.getUiState(), AuthState.SIGNED_OUT, false, null, null, null, false, null, null, null, null, "Вход истёк. Войдите снова.", null, 24536);
                    } else if (ComposeInternals.safeEquals(outcome, subscriptionRequired)) {
                        // Plan-required and update-required results keep the sign-in and only post
                        // a message; the update case also calls showUpdateRequired.
                        newState = ScreenState.create(mainActivity.getUiState(), null, false, null, null, null, false, null, null, null, null, "Для этой функции нужен активный тариф.", null, 24541);
                    } else if (ComposeInternals.safeEquals(outcome, updateRequired)) {
                        mainActivity.showUpdateRequired();
                        newState = ScreenState.create(mainActivity.getUiState(), null, false, null, null, null, false, null, null, null, null, "Нужно обновить приложение.", null, 24541);
                    } else {
                        // Any other failure gets a generic try-later message.
                        newState = ScreenState.create(mainActivity.getUiState(), null, false, null, null, null, false, null, null, null, null, "Не удалось обновить данные аккаунта. Попробуйте позже.", null, 24541);
                    }
                }
                mainActivity.setUiState(newState);
                return;
            }
            List list5 = MainActivity.pendingEvents;
            if (outcome instanceof SuccessResult) {
                mainActivity.setUiState(ScreenState.create(mainActivity.getUiState(), null, false, null, null, null, false, null, null, null, null, "Безлимитный доступ команды активирован.", null, 24573));
                // The success message is set first; then connectWithAccess runs with FULL_ACCESS
                // and refreshAccount(true) follows.
                MainActivity.connectWithAccess(mainActivity, AccessLevel.FULL_ACCESS, 14);
                mainActivity.refreshAccount(true);
            } else if (ComposeInternals.safeEquals(outcome, updateRequired)) {
                mainActivity.showUpdateRequired();
                mainActivity.setUiState(ScreenState.create(mainActivity.getUiState(), null, false, null, null, null, false, null, null, null, null, "Для активации кода требуется обновление приложения.", null, 24573));
            } else if (outcome instanceof RateLimitedOutcome) {
                mainActivity.setUiState(ScreenState.create(mainActivity.getUiState(), null, false, null, null, null, false, null, null, null, null, "Слишком много попыток. Повторите немного позже.", null, 24573));
            } else if (ComposeInternals.safeEquals(outcome, signInRequired)) {
                mainActivity.setUiState(ScreenState.create(mainActivity.getUiState(), null, false, null, null, null, false, null, null, null, null, "Сначала войдите через Google.", null, 24573));
            } else {
                // A subscription-required or ErrorOutcome result means the code was rejected;
                // unavailable and server errors get a temporary-outage message; any other outcome
                // reaches noWhenBranchMatched and sets no state.
                if (!(ComposeInternals.safeEquals(outcome, subscriptionRequired) || (outcome instanceof ErrorOutcome))) {
                    if (!ComposeInternals.safeEquals(outcome, UnavailableOutcome.INSTANCE) && !ComposeInternals.safeEquals(outcome, ServerErrorOutcome.INSTANCE)) {
                        Preconditions.noWhenBranchMatched();
                        return;
                    }
                    mainActivity.setUiState(ScreenState.create(mainActivity.getUiState(), null, false, null, null, null, false, null, null, null, null, "Сервис временно недоступен. Повторите позже.", null, 24573));
                    return;
                }
                mainActivity.setUiState(ScreenState.create(mainActivity.getUiState(), null, false, null, null, null, false, null, null, null, null, "Код команды не принят. Проверьте код и вход через Google.", null, 24573));
            }
        } else {
            List list6 = MainActivity.pendingEvents;
            // The result goes on unchanged, and handleAuthResult does all the work for these
            // kinds.
            mainActivity.handleAuthResult(outcome);
        }
    }

    public SignInStatusTask(MainActivity mainActivity, AuthResult result, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
        this.result = result;
    }
}

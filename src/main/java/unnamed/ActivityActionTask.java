/*
 * A Runnable that performs one of several MainActivity actions, chosen by caseId and tied to a
 * request number. Cases 0 and 6 read the account, the stored profile and the access status, then
 * hand their result to the UI thread with runOnUiThread. Most other cases act only while requestId
 * still equals one of the activity's generation counters, so a task left over from an older
 * request does nothing once that counter has moved on. Cases 1 and 11 only repost a task for case
 * 10 or 12 with the same request number. The two constructors set the same fields, taking them in
 * a different order.
 */
package unnamed;

import android.content.Context;

import io.nekohasekai.libbox.Libbox;

import java.util.List;
import java.util.Objects;

import ru.galbemex.app.MainActivity;

public final class ActivityActionTask implements Runnable {

    /**
     * Selects the branch in run; 12 and any other unlisted value fall to the default branch.
     */
    public final int caseId;
    /**
     * Compared with one of the activity's generation counters, or passed on with a posted result.
     */
    public final long requestId;
    public final MainActivity activity;

    public ActivityActionTask(long j, MainActivity mainActivity, int i) {
        this.caseId = i;
        this.requestId = j;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        int i = this.caseId;
        // FULL_ACCESS, the level used for authorized users in case 0 and for the stored-profile
        // check in case 6.
        AccessLevel accessLevel = AccessLevel.FULL_ACCESS;
        MainActivity mainActivity = this.activity;
        ProfileInfo profileInfo = null;
        // Set in case 0, only when the account is not authorized but a secret is stored.
        boolean z = false;
        AccessStatus accessStatus = null;
        long j = this.requestId;
        switch (i) {
            // Decides whether the account is authorized, whether a secret is stored and which
            // profile to use, then posts a WarmupResult through a DispatchTask carrying this
            // request number.
            case 0: {
                List list0 = MainActivity.ITEMS;
                StoredProfileSelector profileStore = new StoredProfileSelector(Objects.requireNonNull(mainActivity.getApplicationContext()), mainActivity.getAppComponent());
                AppContainer component = (AppContainer) profileStore.container;
                // A failure from Libbox.touch is ignored so the remaining steps still run.
                try {
                    Libbox.touch();
                } catch (Throwable ignored) {
                }
                Object runtimeResult;
                // A failure while reading authorization is wrapped in a FailureResult and then
                // counted as not authorized.
                try {
                    runtimeResult = component.services.snapshot().account.isAuthorized();
                } catch (Throwable e) {
                    runtimeResult = new FailureResult(e);
                }
                boolean authorized = (Boolean) (runtimeResult instanceof FailureResult ? Boolean.FALSE : runtimeResult);
                if (!authorized) {
                    // The secret store is asked only when the account is not authorized, and a
                    // failure there also counts as false.
                    Object secretResult;
                    try {
                        secretResult = component.secretStore.hasSecret();
                    } catch (Throwable e) {
                        secretResult = new FailureResult(e);
                    }
                    if ((Boolean) (secretResult instanceof FailureResult ? Boolean.FALSE : secretResult)) {
                        z = true;
                    }
                }
                // Authorized users look for a FULL_ACCESS profile, all others for TELEGRAM_ONLY.
                AccessLevel profileLevel = authorized ? accessLevel : AccessLevel.TELEGRAM_ONLY;
                Context context = (Context) profileStore.context;
                // Unless the guest coordinator already reports FullAccessStatus, a TELEGRAM_ONLY
                // sync runs here, and its result is not kept.
                if (!(component.guestProfileSyncCoordinator.currentStatus() instanceof FullAccessStatus)) {
                    new ProfileSyncCoordinator(new ContextAction(3, context), SharedInstanceHolder.getInstance(), component.guestConfigurationStore, AccessLevel.TELEGRAM_ONLY, 64).sync(null, WindowBoundsProvider.NO_OP_MODIFIER, true);
                }
                // If no profile matches the level, an authorized user falls back to a
                // TELEGRAM_ONLY profile and an unauthorized one gets null; for example, an
                // authorized user with only a TELEGRAM_ONLY profile stored gets that profile.
                ProfileInfo foundProfile = profileStore.findProfile(profileLevel);
                if (foundProfile != null) {
                    profileInfo = foundProfile;
                } else if (authorized) {
                    profileInfo = profileStore.findProfile(AccessLevel.TELEGRAM_ONLY);
                }
                WarmupResult warmupResult = new WarmupResult(authorized, z, profileInfo);
                mainActivity.runOnUiThread(new DispatchTask(mainActivity, this.requestId, warmupResult, 0));
                return;
            }
            case 1: {
                List list1 = MainActivity.ITEMS;
                // Reposts to the UI thread as case 10 with the same request number.
                mainActivity.runOnUiThread(new ActivityActionTask(mainActivity, j, 10));
                return;
            }
            // Cases 2 to 5, 8 and 9 follow one pattern: if requestId is still the current
            // generation, cancel the pending work and replace the UI state with a copy carrying a
            // fixed message; otherwise do nothing.
            case 2:
                if (j == mainActivity.yandexGeneration) {
                    mainActivity.cancelDeviceJob();
                    mainActivity.setUiState(ScreenState.copy(mainActivity.getUiState(), null, false, null, null, null, false, null, null, null, null, "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0437\u0430\u0432\u0435\u0440\u0448\u0438\u0442\u044c \u0432\u0445\u043e\u0434 \u0447\u0435\u0440\u0435\u0437 \u042f\u043d\u0434\u0435\u043a\u0441. \u0422\u0435\u043a\u0443\u0449\u0430\u044f \u0441\u0435\u0441\u0441\u0438\u044f \u0441\u043e\u0445\u0440\u0430\u043d\u0435\u043d\u0430.", null, 24573));
                    return;
                }
                return;
            case 3:
                if (j == mainActivity.yandexGeneration) {
                    mainActivity.cancelDeviceJob();
                    mainActivity.setUiState(ScreenState.copy(mainActivity.getUiState(), null, false, null, null, null, false, null, null, null, null, "\u0412\u0440\u0435\u043c\u044f \u043f\u043e\u0434\u0442\u0432\u0435\u0440\u0436\u0434\u0435\u043d\u0438\u044f \u042f\u043d\u0434\u0435\u043a\u0441 \u0438\u0441\u0442\u0435\u043a\u043b\u043e. \u041f\u043e\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 \u0435\u0449\u0451 \u0440\u0430\u0437.", null, 24573));
                    return;
                }
                return;
            case 4:
                // Cases 4 and 5 check maxGeneration and cancel the payment job rather than the
                // device job.
                if (j == mainActivity.maxGeneration) {
                    mainActivity.cancelPaymentJob();
                    mainActivity.setUiState(ScreenState.copy(mainActivity.getUiState(), null, false, null, null, null, false, null, null, null, null, "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0437\u0430\u0432\u0435\u0440\u0448\u0438\u0442\u044c \u0432\u0445\u043e\u0434 MAX. \u0422\u0435\u043a\u0443\u0449\u0430\u044f \u0441\u0435\u0441\u0441\u0438\u044f \u0441\u043e\u0445\u0440\u0430\u043d\u0435\u043d\u0430.", null, 24573));
                    return;
                }
                return;
            case 5:
                if (j == mainActivity.maxGeneration) {
                    mainActivity.cancelPaymentJob();
                    mainActivity.setUiState(ScreenState.copy(mainActivity.getUiState(), null, false, null, null, null, false, null, null, null, null, "\u0412\u0440\u0435\u043c\u044f \u043f\u043e\u0434\u0442\u0432\u0435\u0440\u0436\u0434\u0435\u043d\u0438\u044f MAX \u0438\u0441\u0442\u0435\u043a\u043b\u043e. \u041f\u043e\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 \u0435\u0449\u0451 \u0440\u0430\u0437.", null, 24573));
                    return;
                }
                return;
            // Picks the connection to use: the stored profile when it is FULL_ACCESS and usable,
            // otherwise, for an authorized user, the guest access status; then posts both to a
            // ProfileReadyTask.
            case 6: {
                List list = MainActivity.ITEMS;
                long currentTimeMillis = System.currentTimeMillis();
                boolean authorized = mainActivity.getAppComponent().services.snapshot().account.isAuthorized();
                ConnectionInfo connectionInfo;
                try {
                    // A ConfigException from opening or reading the profile leaves connectionInfo
                    // null instead of failing the task.
                    ProfileInput profileInput = mainActivity.getAppComponent().configurationStore.openProfile();
                    if (profileInput == null) {
                        connectionInfo = null;
                    } else {
                        // The profile is always closed, passing along any failure from reading it
                        ConnectionInfo storedConnection;
                        try {
                            AccessLevel accessLevel2 = profileInput.accessLevel;
                            // isUsable receives 133 and the time taken at the start of this case.
                            if (accessLevel2 == accessLevel && profileInput.isUsable(133, currentTimeMillis)) {
                                storedConnection = new ConnectionInfo(profileInput.endpoint, profileInput.credentials, accessLevel2, true);
                            } else {
                                storedConnection = null;
                            }
                        } catch (Throwable e) {
                            Closer.closeFinally(profileInput, e);
                            throw e;
                        }
                        Closer.closeFinally(profileInput, null);
                        connectionInfo = storedConnection;
                    }
                } catch (ConfigException ignored) {
                    connectionInfo = null;
                }
                // Without a usable stored connection, an authorized user gets the current
                // FullAccessStatus or the result of a fresh TELEGRAM_ONLY sync; an unauthorized
                // user leaves accessStatus null.
                if (connectionInfo == null && authorized) {
                    AppContainer appComponent = mainActivity.getAppComponent();
                    AccessStatus currentStatus = appComponent.guestProfileSyncCoordinator.currentStatus();
                    if (currentStatus instanceof FullAccessStatus) {
                        accessStatus = currentStatus;
                    } else {
                        ContextAction contextAction = new ContextAction(3, mainActivity);
                        PinnedKeyVerifier holder = SharedInstanceHolder.getInstance();
                        ProfileStore secretStore = appComponent.guestConfigurationStore;
                        accessStatus = new ProfileSyncCoordinator(contextAction, holder, secretStore, AccessLevel.TELEGRAM_ONLY, 64).sync(null, WindowBoundsProvider.NO_OP_MODIFIER, true);
                    }
                }
                mainActivity.runOnUiThread(new ProfileReadyTask(mainActivity, this.requestId, authorized, connectionInfo, accessStatus));
                return;
            }
            // For the current appleGeneration this completes the sign-in: it closes and clears the
            // login token and its flags, marks the user signed in, updates the screen, connects
            // with FULL_ACCESS and refreshes the account.
            case 7: {
                List list2 = MainActivity.ITEMS;
                if (j == mainActivity.appleGeneration) {
                    // Both values are read before setSignedIn(true), so the branch below can tell
                    // whether the user was already signed in before this request.
                    boolean signedIn = mainActivity.isSignedIn();
                    boolean providerAvailable = mainActivity.isProviderAvailable(DeviceProvider.APPLE);
                    AppleLoginToken appleLoginToken = mainActivity.appleLogin;
                    if (appleLoginToken != null) {
                        appleLoginToken.close();
                    }
                    mainActivity.appleLogin = null;
                    mainActivity.appleLoginPolling = false;
                    mainActivity.appleLoginStarting = false;
                    mainActivity.setSignedIn(true);
                    // A user not yet signed in gets a fresh SIGNED_IN state; one already signed in
                    // keeps the rest of the current state, with a message chosen by whether the
                    // provider was already available, and in that case showSecurityNotice also
                    // runs.
                    ScreenState screenState = !signedIn ? new ScreenState(AuthState.SIGNED_IN, null, null, "Вход через Apple подтверждён.", 24574) : ScreenState.copy(mainActivity.getUiState(), AuthState.SIGNED_IN, false, null, null, null, false, null, null, null, null, providerAvailable ? "\u041c\u044b \u0437\u0430\u043c\u0435\u0442\u0438\u043b\u0438, \u0447\u0442\u043e \u044d\u0442\u0430 \u0443\u0447\u0451\u0442\u043d\u0430\u044f \u0437\u0430\u043f\u0438\u0441\u044c \u0442\u043e\u0436\u0435 \u043f\u0440\u0438\u043d\u0430\u0434\u043b\u0435\u0436\u0438\u0442 \u0432\u0430\u043c. \u0415\u0441\u043b\u0438 \u044d\u0442\u043e \u043d\u0435 \u0442\u0430\u043a, \u043e\u0431\u0440\u0430\u0442\u0438\u0442\u0435\u0441\u044c \u0432 \u0442\u0435\u0445\u043f\u043e\u0434\u0434\u0435\u0440\u0436\u043a\u0443." : "\u0412\u0445\u043e\u0434 \u0447\u0435\u0440\u0435\u0437 Apple \u043f\u043e\u0434\u0442\u0432\u0435\u0440\u0436\u0434\u0451\u043d.", null, 24572);
                    mainActivity.setUiState(screenState);
                    if (providerAvailable) {
                        mainActivity.showSecurityNotice();
                    }
                    MainActivity.connectWithAccess(mainActivity, accessLevel, 14);
                    mainActivity.refreshAccount(true);
                    return;
                }
                return;
            }
            case 8:
                if (j == mainActivity.appleGeneration) {
                    mainActivity.cancelSignIn();
                    mainActivity.setUiState(ScreenState.copy(mainActivity.getUiState(), null, false, null, null, null, false, null, null, null, null, "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0437\u0430\u0432\u0435\u0440\u0448\u0438\u0442\u044c \u0432\u0445\u043e\u0434 Apple. \u0422\u0435\u043a\u0443\u0449\u0430\u044f \u0441\u0435\u0441\u0441\u0438\u044f \u0441\u043e\u0445\u0440\u0430\u043d\u0435\u043d\u0430.", null, 24573));
                    return;
                }
                return;
            case 9:
                if (j == mainActivity.appleGeneration) {
                    mainActivity.cancelSignIn();
                    mainActivity.setUiState(ScreenState.copy(mainActivity.getUiState(), null, false, null, null, null, false, null, null, null, null, "\u0412\u0440\u0435\u043c\u044f \u043f\u043e\u0434\u0442\u0432\u0435\u0440\u0436\u0434\u0435\u043d\u0438\u044f Apple \u0438\u0441\u0442\u0435\u043a\u043b\u043e. \u041f\u043e\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 \u0435\u0449\u0451 \u0440\u0430\u0437.", null, 24573));
                    return;
                }
                return;
            case 10:
                // Refreshes the login only while the activity is started and no newer status retry
                // has replaced this request.
                if (mainActivity.started && j == mainActivity.statusRetryGeneration) {
                    mainActivity.refreshLogin(false);
                    return;
                }
                return;
            case 11: {
                List list3 = MainActivity.ITEMS;
                // Reposts as case 12, which the default branch handles on the UI thread.
                mainActivity.runOnUiThread(new ActivityActionTask(j, mainActivity, 12));
                return;
            }
            default:
                // Fails the login only if this request is still the current telegramWaitGeneration
                // and the activity is still awaiting the connection.
                if (j == mainActivity.telegramWaitGeneration && mainActivity.awaitingTelegramConnection) {
                    mainActivity.failLogin();
                    return;
                }
                return;
        }
    }

    /**
     * Sets the same fields as the first constructor, with the activity before the request number.
     */
    public ActivityActionTask(MainActivity mainActivity, long j, int i) {
        this.caseId = i;
        this.activity = mainActivity;
        this.requestId = j;
    }
}

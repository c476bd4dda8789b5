/*
 * Main screen activity that keeps sign-in, account, connection and theme state in observable
 * holders and updates them from user actions, background results and lifecycle callbacks. Work
 * runs on single-thread executors for status, profile loading and startup, a cached pool for
 * account and login jobs, and a scheduler for retries and timeouts. Each job carries a cancel
 * token or generation number, and a newer request cancels that token or raises that number.
 * Connecting goes startConnection, checkVpnPermission, then a profile load or the disclosure and
 * VPN permission before startVpn, each step reporting to the connection coordinator. onStart
 * starts jobs, onStop cancels most, and onDestroy shuts every executor down.
 */
package ru.galbemex.app;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.net.VpnService;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.Closeable;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

import ru.galbemex.app.vpn.GalbeMexVpnService;

import unnamed.AccessLevel;
import unnamed.MobileAccountOverview;
import unnamed.AccountSnapshotStore;
import unnamed.AccountKeyTask;
import unnamed.ActivityAction;
import unnamed.ActivityCallbacks;
import unnamed.ActivityFactory;
import unnamed.MainActivityCallback;
import unnamed.AppContainer;
import unnamed.WindowBoundsProvider;
import unnamed.AppleLoginToken;
import unnamed.AppleLoginTask;
import unnamed.ArgsTask;
import unnamed.ContentType;
import unnamed.ScreenContentLambda;
import unnamed.ArrayHelper;
import unnamed.SecretSession;
import unnamed.SessionStore;
import unnamed.AuthState;
import unnamed.ActivityLog;
import unnamed.ConsentState;
import unnamed.BarStyle;
import unnamed.BarStyleDetector;
import unnamed.BaseActivity;
import unnamed.CallContext;
import unnamed.CancelToken;
import unnamed.ScheduledTaskState;
import unnamed.CancellableTask;
import unnamed.Checks;
import unnamed.CommonCallbacks;
import unnamed.ConnectRequestEvent;
import unnamed.AutoConnectPreference;
import unnamed.ConnectionStatus;
import unnamed.ConnectionSnapshot;
import unnamed.ConnectionStatuses;
import unnamed.ComputedValue;
import unnamed.ContentSetter;
import unnamed.ContextExecutors;
import unnamed.CounterState;
import unnamed.CredentialBackend;
import unnamed.SignInError;
import unnamed.CredentialQuery;
import unnamed.CompatBuilder;
import unnamed.DelayedCallbacks;
import unnamed.DeviceDialogCancelListener;
import unnamed.DeviceDialogDismissListener;
import unnamed.MobileDeviceLimitDevice;
import unnamed.DeviceLimitHandle;
import unnamed.ActivationCode;
import unnamed.ActivationStore;
import unnamed.DeviceLimitSession;
import unnamed.DeviceSignOutListener;
import unnamed.DialogClickListener;
import unnamed.DialogRef;
import unnamed.DirectExecutor;
import unnamed.DisclosureAcceptListener;
import unnamed.EmptyList;
import unnamed.LaunchFrameCallback;
import unnamed.FrameworkCredentialBackend;
import unnamed.ActivityActionTask;
import unnamed.HandlerExecutor;
import unnamed.IdTokenOption;
import unnamed.SwitchRunnable;
import unnamed.InsetsSetup;
import unnamed.InsetsView;
import unnamed.LauncherShortcuts;
import unnamed.JobRunnable;
import unnamed.LazyValue;
import unnamed.LinkAccepted;
import unnamed.LinkError;
import unnamed.LinkRejected;
import unnamed.ListAppender;
import unnamed.ListHelper;
import unnamed.LoginDeviceLimit;
import unnamed.LoginInvalidCode;
import unnamed.LoginNetworkError;
import unnamed.LoginOffline;
import unnamed.ActivityJob;
import unnamed.DeviceProvider;
import unnamed.LoginRejected;
import unnamed.LoginResult;
import unnamed.LoginSuccess;
import unnamed.LoginTimeout;
import unnamed.LoginUpdateRequired;
import unnamed.SessionCredentials;
import unnamed.MutableValue;
import unnamed.NetworkRestoreTask;
import unnamed.MobileMutationIdentity;
import unnamed.LockHandle;
import unnamed.GalbeMexNotifier;
import unnamed.BinaryOperator;
import unnamed.PaymentExpired;
import unnamed.PaymentLauncher;
import unnamed.PaymentLookup;
import unnamed.PaymentOpened;
import unnamed.NotificationEvent;
import unnamed.PaymentPageFailed;
import unnamed.PaymentUnavailable;
import unnamed.PaymentUrl;
import unnamed.PlatformCompat;
import unnamed.PlatformCompatApi31;
import unnamed.PrepareFailedEvent;
import unnamed.ProvisionFailed;
import unnamed.ProvisionIdle;
import unnamed.StartupPending;
import unnamed.ConnectionInfo;
import unnamed.StartupState;
import unnamed.ProvisionLoadTask;
import unnamed.ProvisionedEvent;
import unnamed.RegexHelper;
import unnamed.ResetEvent;
import unnamed.ResultContract;
import unnamed.ResultFailure;
import unnamed.ResultLauncher;
import unnamed.ComposeLambda;
import unnamed.SecretChars;
import unnamed.SecretFormat;
import unnamed.SetHelper;
import unnamed.SignedInEvent;
import unnamed.SignedOutEvent;
import unnamed.SourceRef;
import unnamed.StartFailedEvent;
import unnamed.StartResult;
import unnamed.StartRequestEvent;
import unnamed.StateFactory;
import unnamed.StatusFailed;
import unnamed.StatusListener;
import unnamed.StatusLoading;
import unnamed.StdHelpers;
import unnamed.StopFailedEvent;
import unnamed.StringHelpers;
import unnamed.Subscription;
import unnamed.SuccessListener;
import unnamed.SystemBars;
import unnamed.WindowConfigurator;
import unnamed.SystemBarsApi29;
import unnamed.SystemBarsApi30;
import unnamed.SystemBarsApi35;
import unnamed.SystemBarStyler;
import unnamed.TaskSlot;
import unnamed.AuthToken;
import unnamed.Option;
import unnamed.ActivityTask;
import unnamed.ScreenState;
import unnamed.UpdateManager;
import unnamed.UpdateTask;
import unnamed.Mode;
import unnamed.ObjectWrapper;
import unnamed.ValueBox;
import unnamed.ValueSource;
import unnamed.ConnectionState;
import unnamed.WindowController;
import unnamed.WindowControllerApi30;
import unnamed.WindowControllerApi35;
import unnamed.WindowControllerLegacy;
import unnamed.WindowTweaks;
import unnamed.StartupTask;
import unnamed.YandexLoginSession;

public final class MainActivity extends BaseActivity {
    /**
     * Package names openTelegramBot walks in this order. For each package it tries the app-scheme
     * intent before the web-link intent, so the first listed client that accepts either intent is
     * the one opened.
     */
    public static final List TELEGRAM_PACKAGES = StdHelpers.listOf(new String[]{"org.telegram.messenger", "org.telegram.messenger.web",
            "org.thunderdog.challegram"});
    /**
     * Set while loginWithApple's start operation is queued or running, so a second tap is ignored.
     * cancelAppleLogin clears it, and so does a rejected submission.
     */
    public boolean appleLoginStarting;
    /**
     * Set while a poll job for appleLogin runs in the shared provider slot. onStart starts a poll
     * only when this is clear and appleLogin is present, and cancelAppleLogin clears it.
     */
    public boolean appleLoginPolling;
    /**
     * Run number handed to AppleLoginTask and the Apple poll job. Each loginWithApple and each
     * cancelAppleLogin raises it, so the number a superseded job holds no longer equals the
     * current one.
     */
    public long appleGeneration;
    /**
     * Pending Apple login handle that onStart resumes polling for. cancelAppleLogin closes it
     * before clearing it, so a handle is never dropped without being closed here.
     */
    public AppleLoginToken appleLogin;
    /**
     * The Max login fields (maxLoginStarting, maxLoginPolling, maxGeneration, maxLogin,
     * maxLoginActive) follow the same rules as the Apple ones. cancelMaxLogin clears the flags,
     * raises maxGeneration and closes maxLogin. maxLoginActive also tells handleLoginResult that a
     * result came from this provider.
     */
    public boolean maxLoginStarting;
    public boolean maxLoginPolling;
    public boolean updateChecked;
    public long maxGeneration;
    public boolean stopped;
    public SessionCredentials maxLogin;
    /** Set by showAccountsMerged; the next account refresh (SignInStatusTask) keeps its notice once and clears it. */
    public boolean accountsMergedShown;
    public boolean maxLoginActive;
    /**
     * The Yandex login fields mirror the Max ones. cancelYandexLogin resets them and closes
     * yandexLogin, and yandexLoginActive is checked first when handleLoginResult picks the
     * provider of a result.
     */
    public boolean yandexLoginStarting;
    public AlertDialog updateDialog;
    public boolean yandexLoginPolling;
    public long yandexGeneration;
    public YandexLoginSession yandexLogin;
    public boolean yandexLoginActive;
    /**
     * The device-limit conflict taken from the services by handleLoginResult. A new conflict
     * closes the previous handle before replacing it, and dismissDeviceDialog closes and clears
     * it.
     */
    public DeviceLimitHandle deviceLimitHandle;
    /**
     * The device dialog now on screen. showDeviceLimitDialog dismisses an earlier one before
     * showing the next, so at most one is kept here.
     */
    public AlertDialog deviceLimitDialog;
    /**
     * networkRestorePending blocks new Google sign-ins while the app waits for a non-VPN network.
     * networkRestoreScheduled keeps a second restore timer from being queued. Both are cleared
     * when scheduling is rejected for the current generation, and in onDestroy.
     */
    public boolean networkRestorePending;
    public boolean networkRestoreScheduled;
    /**
     * Coordinator subscription opened in onStart. Each open closes the previous one first. onStop
     * closes it only when no login is pending, and onDestroy always closes it.
     */
    public Subscription statusSubscription;
    /**
     * Run number of the network-restore timer chain. Each new chain from loginWithGoogle raises
     * it, and so does onDestroy. A rejected schedule changes the flags only if its generation is
     * still this value.
     */
    public long networkRestoreGeneration;
    /**
     * accessCheckRunning blocks startConnection while the full-access check runs.
     * accessCheckGeneration numbers each check. resetSession and onStop raise the number and clear
     * the flag, so a check already in flight no longer matches.
     */
    public boolean accessCheckRunning;
    public long accessCheckGeneration;
    /**
     * When set, the next startConnection that is not blocked goes straight to checkVpnPermission
     * and skips the full-access check. setConnectionWanted(false), resetSession and onStop clear
     * it.
     */
    public boolean connectAfterCheck;
    /**
     * Preferences wrapper created in onCreate. The saved theme name is read from it under
     * theme_mode.
     */
    public ValueBox themePrefs;
    /**
     * Token of the latest server-status job. checkServerStatus cancels the old token before
     * storing a new one. onStop cancels and clears it, and onDestroy cancels it.
     */
    public CancelToken statusJob;
    /**
     * True between onStart and onStop. scheduleStatusRetry queues nothing while it is false, so
     * status retries stop once the activity is stopped.
     */
    public boolean started;
    /**
     * Store created in onCreate that loads the saved protection mode into usageMode.
     */
    public ObjectWrapper usageModeStore;
    /**
     * statusRetryGeneration numbers the current retry chain: onStop raises it, and so does onStart
     * when no connection is wanted. retryIndex picks the next wait from retryDelaysMs and restarts
     * at 0 in both places.
     */
    public long statusRetryGeneration;
    public int retryIndex;
    /**
     * Set before the VPN is stopped for a reconnect (a protection-mode change, the move to full
     * access): once the coordinator is READY, SwitchRunnable 18 connects again with
     * pendingProvision (a profile loaded meanwhile replaces it, ProfileSyncTask).
     */
    public boolean provisionApplied;
    /**
     * Profile kept for a reconnect while the VPN stops. onProvisionFinished and resetSession clear
     * it together with provisionConfirmed and provisionApplied.
     */
    public ConnectionInfo pendingProvision;
    /**
     * Token of the running profile load. connectWithAccess cancels the previous token before
     * storing a new one, and onStop cancels and clears it.
     */
    public CancelToken provisionJob;
    public boolean provisionConfirmed;
    /**
     * Token of a deferred profile job. cancelPendingProvision clears this field before cancelling
     * the token, and startConnection, connectWithAccess, onStop and onDestroy all call it.
     */
    public CancelToken pendingProvisionJob;
    /**
     * Set on sign-in when the coordinator still reported TELEGRAM_ONLY access, so the session is
     * moving to full access. resetSession clears it.
     */
    public boolean upgradeFromTelegram;
    /** The waits of the sign-in status check's network retries (NetworkRetryAction kind 0). */
    public final unnamed.RetryBackoff dialogStateHolder = new unnamed.RetryBackoff();
    /** The one current background device-revoke job; a newer request cancels it. */
    public ScheduledTaskState deviceRevokeTask;
    /**
     * startupGeneration numbers each startup job that onStart submits. onStop raises it and clears
     * startupRunning. While startupRunning is set, startConnection does nothing beyond marking the
     * connection as wanted.
     */
    public long startupGeneration;
    public boolean startupRunning;
    /**
     * A launch link kept until the first startup result (DispatchTask 0) has replaced the screen
     * state; startupHandled is set once that result is shown, and the link is then handled again.
     */
    public String pendingLink;
    public boolean startupHandled;
    /**
     * The one current account operation. Volatile, so a read on another thread sees the latest
     * token. runOperation cancels the earlier token before storing a new one, and onStop keeps it
     * only while a login is pending.
     */
    public volatile CancelToken operationJob;
    /**
     * Set while the VPN disclosure dialog is open, so checkVpnPermission does not stack a second
     * one.
     */
    public boolean disclosureShown;
    /**
     * Cancelled and cleared by both onStop and onDestroy.
     */
    public CancelToken auxiliaryJob;
    /**
     * Set by checkVpnPermission when it starts a profile load, so startConnection and a repeated
     * permission check do not start another. A rejected load, resetSession, onStop and reaching
     * AWAITING_PERMISSION clear it.
     */
    public boolean provisioning;
    /**
     * Set by onTelegramLink while it waits for a TELEGRAM_ONLY connection before opening the bot.
     * It carries the request token to use, and failLogin acts only while this is set.
     */
    public boolean awaitingTelegramConnection;
    public String pendingTelegramToken;
    /**
     * The current Telegram sign-in request. openTelegramBot uses it only when the token matches
     * and it has not expired, and resetLoginState and onDestroy clear it.
     */
    public AuthToken telegramRequest;
    /**
     * Telegram request and poll bookkeeping. Each generation is raised to retire a job, and
     * telegramPolling keeps to one poll at a time. resetLoginState resets all of these, and onStop
     * does so too unless a poll is running.
     */
    public boolean telegramRequestRunning;
    public long telegramRequestGeneration;
    public long telegramWaitGeneration;
    public boolean telegramPolling;
    public long telegramPollGeneration;
    public boolean telegramLoginActive;
    /**
     * Signal of the current credential request. loginWithGoogle cancels the previous one first,
     * and onDestroy cancels it.
     */
    public CancellationSignal cancellationSignal;
    /**
     * Set while a credential request or Google token check is outstanding, blocking a second
     * loginWithGoogle.
     */
    public boolean googleSignInPending;
    /** Set while a full-access status from the free bootstrap is in force (ProfileReadyTask, ProfileSyncTask). */
    public boolean freeBootstrapActive;
    /** Read by SwitchRunnable 18: a snapshot entering updating or CONNECTED refreshes the login. */
    public boolean refreshOnConnect;
    /** Raised by SwitchRunnable 18 before each such login refresh. */
    public long refreshGeneration;
    /**
     * Set while a device-limit sign-out answer is awaited; TaskRunnable (kind 2) clears it when the
     * answer arrives, whatever it is.
     */
    public boolean deviceActionPending;
    /**
     * Set by TaskDispatcher 8/24 when the update notice is dismissed or the user is sent to the store
     * (cleared when neither store intent opens); while set, new update info (MainActivityCallback 1)
     * does not show the notice again.
     */
    public boolean redirectPending;
    /** Cleared by TaskDispatcher 11/12/16 together with the reconnect target. */
    public boolean pendingRetry;
    /** Cleared by TaskDispatcher 12/16 when a reconnect is started or the user signs out. */
    public boolean reconnectPending;
    /**
     * The two pending-login flags and their tokens DispatchTask 0 tests on sign-out: while either
     * flag is set with its token present, the signed-out state keeps the current one (loading).
     * Not in the source: which logins they are. The code shows four flag/token pairs of that shape
     * (telegramPolling/telegramRequest, appleLoginPolling/appleLogin, maxLoginPolling/maxLogin,
     * yandexLoginPolling/yandexLogin, all tested together in onStop) and does not say which two these
     * are, so they are fields of their own that nothing sets yet (false/null).
     */
    public boolean fallbackPending;
    public Object fallbackToken;
    public boolean secondaryPending;
    public Object secondaryToken;
    /** Raised by TaskDispatcher 13 on each forced login refresh. */
    public int retryCount;
    /** Restarted at 0 by TaskDispatcher 13 before the forced login refresh. */
    public int retryAttempt;
    /** The profile executor as MainActivityCallback and DispatchTask spell it (provisionExecutor). */
    public final ExecutorService connectExecutor;
    /**
     * Holder of the LauncherShortcuts that onCreate and onNewIntent ask about each incoming intent
     * first. A handled intent ends the call early.
     */
    public final LazyValue intentInterceptorHolder;
    /**
     * Holders whose values the getters cast: the account snapshot store, the DelayedCallbacks
     * whose pending runnable onDestroy removes, the update manager, the notifier and the
     * auto-connect preference.
     */
    public final LazyValue accountStoreHolder;
    public final LazyValue delayedCallbacksHolder;
    /**
     * Boolean loading indicator, written only through setLoading.
     */
    public final MutableValue loadingState;
    public final MutableValue updateMessage;
    /**
     * Raised by one on each onStart.
     */
    public final CounterState startCount;
    public final LazyValue updateManagerHolder;
    public final LazyValue notifierHolder;
    /**
     * Connection status copied from the coordinator in onCreate. getConnectionStatus and
     * getConnectionState read it.
     */
    public final MutableValue connectionStatus;
    public final LazyValue connectionPreferenceHolder;
    /**
     * Whether a connection is wanted. setConnectionWanted writes the stored preference and this
     * value together, and onStart reloads it from the preference.
     */
    public final MutableValue connectionWanted;
    /**
     * Boolean session flag. onCreate sets it from whether a stored session envelope exists, and
     * sign-in and sign-out results update it.
     */
    public final MutableValue signedIn;
    /**
     * Server status shown: StatusLoading while checking and StatusFailed when the check cannot be
     * queued.
     */
    public final MutableValue serverStatus;
    /**
     * Profile state: ProvisionIdle, StartupPending while loading, a ConnectionInfo once known, or
     * ProvisionFailed.
     */
    public final MutableValue provisionState;
    public final MutableValue uiState;
    /**
     * The three single-thread executors each run their jobs one at a time in submission order. The
     * cached pool can run several account and login jobs at once. onDestroy shuts all of them and
     * the scheduler down.
     */
    public final ExecutorService statusExecutor;
    public final ExecutorService provisionExecutor;
    public final ExecutorService startupExecutor;
    public final ExecutorService workerExecutor;
    public final ScheduledExecutorService scheduler;
    /**
     * Waits for scheduleStatusRetry, indexed by retryIndex and held at the last entry. Successive
     * retries wait 1 s, 2 s, 5 s, 15 s, 30 s and then 60 s on every later retry.
     */
    public final long[] retryDelaysMs;
    /**
     * Atomic single-job slots. telegramJobSlot holds the Telegram job. providerJobSlot is shared
     * by the Apple, Max and Yandex polls, so starting or cancelling any of those cancels whichever
     * of the three is running.
     */
    public final TaskSlot telegramJobSlot;
    public final TaskSlot providerJobSlot;
    /**
     * Holds an AtomicLong that onStart increments. waitForForegroundChange compares it with a
     * generation taken earlier to see that the activity came back.
     */
    public final ValueBox foregroundGeneration;
    public final LazyValue credentialClientHolder;
    public final SourceRef valueSourceRef;
    /**
     * Theme choice, restored in onCreate from theme_mode and applied by applyTheme.
     */
    public final MutableValue themeMode;
    public final MutableValue usageMode;
    /**
     * Cleared by connectWithAccess whenever full access is requested.
     */
    public final MutableValue fullAccessPending;
    public final LazyValue paymentLauncherHolder;
    /**
     * Launches the VpnService.prepare intent. Its result goes to ActivityCallbacks.
     */
    public final ResultLauncher vpnPermissionLauncher;
    public final ResultLauncher resultLauncher;
    /*
     * The same state holders under the names the screen and task classes read them by (set at the
     * end of the constructor; each is the very object above, so a write through either name is seen
     * under both).
     */
    public final MutableValue connectingFlow;
    public final MutableValue connectedState;
    public final MutableValue optionsFlow;
    public final MutableValue clockFlow;
    public final MutableValue noticeFlow;
    public final MutableValue paywallState;
    public final MutableValue protectionModeState;
    public final MutableValue progressFlow;
    public final MutableValue labelFlow;
    public final MutableValue statusMessage;
    public final MutableValue personalReconnectFlow;
    /** fullAccessPending as sign-out (TaskDispatcher 16) clears it with the other reconnect flags. */
    public final MutableValue planResetFlag;
    public final CounterState counter;
    public final ResultLauncher activityLauncher;
    public final LazyValue shortcuts;
    public final ValueBox generationHolder;
    /** reportFullyDrawn has been sent for this activity (the startup result sends it once). */
    public boolean fullyDrawnReported;
    /** The order text kept for the account operation result; cleared when that result arrives. */
    public String pendingOrderText;
    /** The payment provider id of the order being created (CreateOrderFunction records it first). */
    public String selectedPaymentProvider;

    /**
     * Builds every holder and executor and registers both result launchers while the activity is
     * being constructed, before onCreate runs. The alias fields at the end point at the very same
     * objects.
     */
    public MainActivity() {
        intentInterceptorHolder = new LazyValue(new ActivityAction(this, 4));
        accountStoreHolder = new LazyValue(new ActivityAction(this, 6));
        delayedCallbacksHolder = new LazyValue(new ActivityAction(this, 9));
        Boolean no = Boolean.FALSE;
        loadingState = StateFactory.stateOf(no);
        updateMessage = StateFactory.stateOf("Доступна новая версия Secure Gate. Обновить её можно в Google Play.");
        startCount = new CounterState(0);
        updateManagerHolder = new LazyValue(new ActivityAction(this, 10));
        notifierHolder = new LazyValue(new ActivityAction(this, 11));
        connectionStatus = StateFactory.stateOf(ConnectionStatuses.initial(false));
        connectionPreferenceHolder = new LazyValue(new ActivityAction(this, 12));
        connectionWanted = StateFactory.stateOf(no);
        signedIn = StateFactory.stateOf(no);
        serverStatus = StateFactory.stateOf(StatusLoading.INSTANCE);
        provisionState = StateFactory.stateOf(ProvisionIdle.INSTANCE);
        // Starts signed out with no account or message until onCreate loads the saved state.
        uiState = StateFactory.stateOf(new ScreenState(AuthState.SIGNED_OUT, null, null, null, 32766));
        statusExecutor = Executors.newSingleThreadExecutor();
        provisionExecutor = Executors.newSingleThreadExecutor();
        startupExecutor = Executors.newSingleThreadExecutor();
        workerExecutor = Executors.newCachedThreadPool();
        scheduler = Executors.newSingleThreadScheduledExecutor();
        retryDelaysMs = new long[]{1000L, 2000L, 5000L, 15000L, 30000L, 60000L};
        telegramJobSlot = new TaskSlot(1);
        providerJobSlot = new TaskSlot(0);
        foregroundGeneration = new ValueBox(8);
        credentialClientHolder = new LazyValue(new ActivityFactory(29, this));
        SourceRef sourceRef = new SourceRef();
        sourceRef.source = ValueSource.DEFAULT;
        valueSourceRef = sourceRef;
        themeMode = StateFactory.stateOf(Option.SYSTEM);
        usageMode = StateFactory.stateOf(Mode.STANDARD);
        fullAccessPending = StateFactory.stateOf(no);
        paymentLauncherHolder = new LazyValue(new ActivityAction(this, 0));
        vpnPermissionLauncher = registerForResult(new ActivityCallbacks(this), new ResultContract(3));
        this.resultLauncher = registerForResult(new CommonCallbacks(22), new ResultContract(2));
        connectingFlow = connectionWanted;
        connectedState = signedIn;
        optionsFlow = serverStatus;
        clockFlow = themeMode;
        // noticeFlow, paywallState and protectionModeState are all usageMode itself, so a write
        // through any of these names changes the protection mode.
        noticeFlow = usageMode;
        paywallState = usageMode;
        protectionModeState = usageMode;
        progressFlow = loadingState;
        labelFlow = updateMessage;
        statusMessage = updateMessage;
        personalReconnectFlow = fullAccessPending;
        planResetFlag = fullAccessPending;
        connectExecutor = provisionExecutor;
        counter = startCount;
        activityLauncher = resultLauncher;
        shortcuts = intentInterceptorHolder;
        generationHolder = foregroundGeneration;
    }

    /**
     * Returns the configured client id only if, after trimming, it is 20 to 256 characters, ends
     * with the web-client suffix and holds only letters, digits, '-', '_' and '.'. Otherwise it
     * returns "", which loginWithGoogle reports as not configured.
     */
    public static String getGoogleClientId() {
        String clientId = StringHelpers.trim("YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com").toString();
        int length = clientId.length();
        // Example: a 19-character value, or one containing a space or '/', fails here or in the
        // loop below and yields "".
        if (20 <= length && length < 257 && clientId.endsWith(".apps.googleusercontent.com")) {
            for (int i = 0; i < clientId.length(); i++) {
                char ch = clientId.charAt(i);
                if (!Character.isLetterOrDigit(ch) && ch != '-' && ch != '_' && ch != '.') {
                    return "";
                }
            }
            return clientId;
        }
        return "";
    }

    /**
     * Returns the configured bot link unchanged when it parses and uses https on the expected
     * host, with no user info, query or fragment, and a path of the form /id<digits>_<digits>_bot.
     * Otherwise it returns "", which buildStartAppUrl treats as blank.
     */
    public static String getMaxBotUrl() {
        String url = StringHelpers.trim("https://max.ru/id123456789012_1_bot").toString();
        Object parsed;
        try {
            parsed = Uri.parse(url);
        } catch (Throwable e) {
            parsed = new ResultFailure(e);
        }
        // A parse failure is kept as ResultFailure and turned into null here, so parsing never
        // throws out of this method.
        Uri uri = (Uri) (parsed instanceof ResultFailure ? null : parsed);
        if (uri == null) {
            return "";
        }
        if (Checks.areEqual(uri.getScheme(), "https") && Checks.areEqual(uri.getHost(), "max.ru") && uri.getUserInfo() == null
                && uri.getFragment() == null && uri.getQuery() == null) {
            String path = uri.getPath();
            // Example: /id42_1_bot matches, while /id42_bot or /id42_1_bot/ does not.
            if (path != null && RegexHelper.matches("^/id[0-9]+_[0-9]+_bot$", path)) {
                return url;
            }
        }
        return "";
    }

    /**
     * Builds the bot link with a startapp query parameter from a payload of 16 to 512 letters,
     * digits, '_' or '-'. Otherwise it returns "". A 15-character payload, or one with '+', gives
     * "".
     */
    public static String buildStartAppUrl(char[] chars) {
        String payload;
        try {
            payload = new String(chars);
        } finally {
            // The caller's array is zeroed whatever happens, even if building the String throws,
            // so callers cannot reuse it afterwards.
            Arrays.fill(chars, 0, chars.length, '\0');
        }
        Pattern pattern = Pattern.compile("^[A-Za-z0-9_-]{16,512}$");
        if (pattern.matcher(payload).matches()) {
            String botUrl = getMaxBotUrl();
            if (!StringHelpers.isBlank(botUrl)) {
                Object parsed;
                try {
                    parsed = Uri.parse(botUrl);
                } catch (Throwable e) {
                    parsed = new ResultFailure(e);
                }
                Uri uri = (Uri) (parsed instanceof ResultFailure ? null : parsed);
                if (uri != null) {
                    return uri.buildUpon().appendQueryParameter("startapp", payload).build().toString();
                }
            }
        }
        return "";
    }

    /**
     * Returns paymentMessage only for the order-creation progress text, and null for any other
     * message. startOrderCreation applies the same test inline.
     */
    public static String paymentMessageFor(String message, String paymentMessage) {
        if (message.equals("Создаём заказ…")) {
            return paymentMessage;
        }
        return null;
    }

    // flags: bit 2 clear = interactive run, bit 8 = always show the loading state
    public static void connectWithAccess(MainActivity activity, AccessLevel level, int flags) {
        // Worked flags: 12 is 8|4, an interactive run that always shows loading. 14 is 8|4|2, a
        // non-interactive run that always shows loading. Bit 4 is not read here.
        boolean interactive = (flags & 2) == 0;
        boolean showLoading = (flags & 8) != 0;
        // Both the deferred job and the previous load are cancelled first, so only the load
        // started below can finish as current.
        activity.cancelPendingProvision();
        CancelToken previous = activity.provisionJob;
        if (previous != null) {
            previous.cancel();
        }
        AccessLevel fullAccess = AccessLevel.FULL_ACCESS;
        // fullAccessPending is cleared before the session test, so even a request refused for lack
        // of a session clears it.
        if (level == fullAccess) {
            activity.fullAccessPending.setValue(Boolean.FALSE);
        }
        // Full access without a session goes back to idle and starts no job.
        if (level == fullAccess && !activity.isSignedIn()) {
            activity.setProvisionState(ProvisionIdle.INSTANCE);
            return;
        }
        ScheduledTaskState token = new ScheduledTaskState();
        activity.provisionJob = token;
        // A quiet reload keeps an already loaded ConnectionInfo on screen. A load that shows
        // loading, or one with no profile yet, shows StartupPending.
        if (showLoading || !(activity.getProvisionState() instanceof ConnectionInfo)) {
            activity.setProvisionState(StartupPending.INSTANCE);
        }
        try {
            // The single-thread provisionExecutor runs loads one after another. The token lets a
            // superseded load be cancelled.
            activity.provisionExecutor.execute(new ProvisionLoadTask(level, activity, token, interactive));
        } catch (RejectedExecutionException e) {
            token.cancel();
            activity.provisioning = false;
            activity.setProvisionState(ProvisionFailed.INSTANCE);
            if (level == AccessLevel.TELEGRAM_ONLY) {
                activity.failLogin();
            }
        }
    }

    /**
     * Stores the overview only when one is given, but always stores the device list, so an empty
     * list overwrites the saved devices. It then puts account, devices and message into the screen
     * state. The other names near the end of the class forward here.
     */
    public static final void applyAccount(MobileAccountOverview account, MainActivity activity, List devices, String message) {
        if (account != null) {
            AccountSnapshotStore.saveOverview(activity.getAccountStore(), account);
        }
        AccountSnapshotStore.saveDevices(activity.getAccountStore(), devices);
        activity.setUiState(ScreenState.copy(activity.getUiState(), null, false, account, null, devices, false, null, null, null, null, message, null, 24521));
    }

    /**
     * Clears telegramPolling only when the finishing poll's generation is still current and its
     * token equals the live request's. A late result from a superseded poll therefore cannot clear
     * the flag of a newer one.
     */
    public static final void finishTelegramPoll(long generation, AuthToken request, MainActivity activity) {
        if (activity.telegramPollGeneration == generation) {
            AuthToken current = activity.telegramRequest;
            if (Checks.areEqual(current != null ? current.token : null, request.token)) {
                activity.telegramPolling = false;
            }
        }
    }

    /**
     * Keeps a single account operation: the previous token is cancelled before the new one is
     * stored. It returns null when the pool rejects the job, and loginWithGoogleToken and
     * loginWithApple check for that null to undo their flags.
     */
    public final CancelToken runOperation(ActivityLog job) {
        CancelToken previous = this.operationJob;
        if (previous != null) {
            previous.cancel();
        }
        CancelToken token = new CancelToken();
        this.operationJob = token;
        try {
            // The final argument of JobRunnable is 0 here, 1 in runProviderJob and 2 in
            // runTelegramJob.
            workerExecutor.execute(new JobRunnable(token, job, this, 0));
            return token;
        } catch (RejectedExecutionException e) {
            token.cancel();
            setUiState(ScreenState.copy(getUiState(), null, false, null, null, null, false, null, null, null, null,
                    "Операция сейчас недоступна.", null, 24573));
            return null;
        }
    }

    public final CancelToken runTelegramJob(ActivityLog job) {
        TaskSlot slot = this.telegramJobSlot;
        CancelToken token = new CancelToken();
        // getAndSet swaps the token atomically, so two calls can never both keep a live token in
        // the slot.
        CancelToken previous = (CancelToken) slot.current.getAndSet(token);
        if (previous != null) {
            previous.cancel();
        }
        try {
            workerExecutor.execute(new JobRunnable(token, job, this, 2));
            return token;
        } catch (RejectedExecutionException e) {
            token.cancel();
            // The rejected token is removed from the slot so the next job does not try to cancel
            // it.
            slot.clear(token);
            setUiState(ScreenState.copy(getUiState(), null, false, null, null, null, false, null, null, null, null,
                    "Вход сейчас недоступен. Попробуйте снова.", null, 24573));
            return null;
        }
    }

    /**
     * Acts only while a Telegram login waits for its connection. It then drops every Telegram
     * login field and resets the whole session, which stops the VPN, before showing the failure
     * message.
     */
    public final void failLogin() {
        if (!awaitingTelegramConnection) {
            return;
        }
        resetLoginState();
        resetSession();
        setUiState(ScreenState.copy(getUiState(), null, false, null, null, null, false, null, null, null, null,
                "Не удалось подготовить вход. Повторите попытку.", null, 24573));
    }

    /**
     * Ends a Google attempt whose credential could not be used: it forgets the signal and clears
     * googleSignInPending so a new attempt can start.
     */
    public final void onGoogleCredentialInvalid() {
        cancellationSignal = null;
        googleSignInPending = false;
        setUiState(ScreenState.copy(getUiState(), null, false, null, null, null, false, null, null, null, null,
                "Google не вернул допустимые данные входа.", null, 24573));
    }

    /**
     * Clears the reconnect fields, tells the coordinator the profile version and access level when
     * one arrived, then reruns startConnection. If startup, provisioning or an access check is
     * still flagged there, that call only marks the connection as wanted.
     */
    public final void onProvisionFinished(ConnectionInfo ready) {
        pendingProvision = null;
        provisionConfirmed = false;
        provisionApplied = false;
        if (ready != null) {
            getAppComponent().connectionCoordinator.dispatch(new ProvisionedEvent(ready.version, ready.accessLevel));
        }
        startConnection();
    }

    public final AccountSnapshotStore getAccountStore() {
        return (AccountSnapshotStore) accountStoreHolder.getValue();
    }

    /**
     * Unboxes the stored Boolean. Every write in this class stores a Boolean, so this does not see
     * null from here.
     */
    public final boolean isSignedIn() {
        return (Boolean) signedIn.getValue();
    }

    public final ConnectionStatus getConnectionStatus() {
        return (ConnectionStatus) connectionStatus.getValue();
    }

    public final AppContainer getAppComponent() {
        Application application = getApplication();
        // The cast requires the application class to be GalbeMexApplication; any other class
        // throws ClassCastException.
        return ((GalbeMexApplication) application).getContainer();
    }

    public final ScreenState getUiState() {
        return (ScreenState) uiState.getValue();
    }

    public final GalbeMexNotifier getNotifier() {
        return (GalbeMexNotifier) notifierHolder.getValue();
    }

    public final StartupState getProvisionState() {
        return (StartupState) provisionState.getValue();
    }

    public final AutoConnectPreference getConnectionPreference() {
        return (AutoConnectPreference) connectionPreferenceHolder.getValue();
    }

    /**
     * Signed in: the current screen is kept and only its message replaced. Signed out: the result
     * is a fresh signed-out state carrying the message.
     */
    public final ScreenState errorState(String message) {
        if (isSignedIn()) {
            return ScreenState.copy(getUiState(), null, false, null, null, null, false, null, null, null, null, message, null, 24573);
        }
        return new ScreenState(AuthState.SIGNED_OUT, null, null, message, 24574);
    }

    /**
     * A device whose only internet-capable network is a VPN, for example the app's own tunnel,
     * counts as having none. loginWithGoogle then starts the network-restore wait instead of the
     * credential request.
     */
    public final boolean hasUsableNetwork() {
        ConnectivityManager connectivityManager = getSystemService(ConnectivityManager.class);
        Network[] allNetworks = connectivityManager.getAllNetworks();
        for (Network network : allNetworks) {
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
            // internet capability on a transport other than VPN
            if (networkCapabilities != null && networkCapabilities.hasCapability(12)
                    && !networkCapabilities.hasTransport(4)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Cancels the earlier status job and runs SwitchRunnable 17 on statusExecutor with a new
     * token. If the executor refuses, the status is marked failed and a retry is scheduled. That
     * retry is queued only while started, and does nothing after the scheduler is shut down.
     */
    public final void checkServerStatus(boolean showLoading) {
        CancelToken previous = statusJob;
        if (previous != null) {
            previous.cancel();
        }
        ScheduledTaskState token = new ScheduledTaskState();
        statusJob = token;
        MutableValue status = serverStatus;
        if (showLoading) {
            status.setValue(StatusLoading.INSTANCE);
        }
        try {
            statusExecutor.execute(new SwitchRunnable(17, this, token));
        } catch (RejectedExecutionException e) {
            token.cancel();
            status.setValue(StatusFailed.INSTANCE);
            scheduleStatusRetry();
        }
    }

    /**
     * Sorts the order into one of four outcomes: expired, no payment URL, page opened, or opening
     * failed. It then writes the matching text into the screen state, passing it as both the
     * message and the payment message.
     */
    public final void handlePayment(NotificationEvent order) {
        PaymentLauncher launcher = (PaymentLauncher) paymentLauncherHolder.getValue();
        long expiresAt = order.expiresAt;
        long now = ((Number) launcher.clock.invoke()).longValue();
        PaymentPageFailed pageFailed = PaymentPageFailed.INSTANCE;
        PaymentOpened opened = PaymentOpened.INSTANCE;
        PaymentUnavailable unavailable = PaymentUnavailable.INSTANCE;
        PaymentExpired expired = PaymentExpired.INSTANCE;
        Object outcome;
        // The clock comes from the launcher. An order expiring exactly now counts as expired.
        if (expiresAt <= now) {
            outcome = expired;
        } else {
            PaymentLookup lookup = launcher.orders.find(order.id);
            PaymentUrl paymentUrl;
            // Any lookup result other than a PaymentUrl, including null, becomes the unavailable
            // outcome.
            if (lookup instanceof PaymentUrl) {
                paymentUrl = (PaymentUrl) lookup;
            } else {
                paymentUrl = null;
            }
            if (paymentUrl == null) {
                outcome = unavailable;
            } else {
                try {
                    ActivityCallbacks callbacks = launcher.callbacks;
                    URI url = paymentUrl.url;
                    callbacks.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url.toString())));
                    outcome = opened;
                } catch (RuntimeException e) {
                    outcome = pageFailed;
                }
            }
        }
        String message;
        if (outcome.equals(opened)) {
            message = "Страница оплаты открыта.";
        } else if (outcome.equals(expired)) {
            message = "Срок оплаты истёк. Создайте новый заказ.";
        } else if (outcome.equals(unavailable)) {
            message = "Не удалось открыть оплату. Обновите данные и попробуйте снова.";
        } else {
            if (!outcome.equals(pageFailed)) {
                CommonCallbacks.noWhenBranch();
                return;
            }
            message = "Не удалось открыть страницу ЮKassa. Проверьте браузер и попробуйте снова.";
        }
        setUiState(ScreenState.copy(getUiState(), null, false, null, null, null, false, null, null, null, null, message, message, 8191));
    }

    /**
     * Opens the bot for the current request. With three packages the list holds up to six intents,
     * each tagged BROWSABLE, and the first that starts wins. Success begins polling for the login,
     * while total failure drops the login state.
     */
    public final void openTelegramBot(String token) {
        AuthToken request = this.telegramRequest;
        // A token that differs from the live request, or a request past expiresAt, goes to the
        // expired-request branch below.
        if (request != null && Checks.areEqual(request.token, token) && System.currentTimeMillis() < request.expiresAt) {
            Uri appUri = Uri.parse("tg://resolve?domain=example_login_bot&start=" + Uri.encode(token));
            Uri webUri = Uri.parse("https://t.me/example_login_bot?start=" + Uri.encode(token));
            ArrayList candidates = new ArrayList<>();
            Iterator iterator = TELEGRAM_PACKAGES.iterator();
            while (iterator.hasNext()) {
                Intent[] intents = new Intent[2];
                String packageName = (String) iterator.next();
                intents[0] = new Intent("android.intent.action.VIEW", appUri).setPackage(packageName);
                intents[1] = new Intent("android.intent.action.VIEW", webUri).setPackage(packageName);
                ListAppender.addAll(StdHelpers.listOf(intents), candidates);
            }
            boolean opened = false;
            if (!candidates.isEmpty()) {
                int size = candidates.size();
                int index = 0;
                while (index < size) {
                    Object candidate = candidates.get(index);
                    index++;
                    Intent intent = (Intent) candidate;
                    try {
                        startActivity(intent.addCategory("android.intent.category.BROWSABLE"));
                        opened = true;
                        break;
                    } catch (RuntimeException e) {
                        // try the next app
                    }
                }
            }
            setUiState(ScreenState.copy(getUiState(), null, false, null, null, null, false, null, null, null, null,
                    opened
                    ? "Подтвердите вход в Telegram."
                    : "Не удалось открыть Telegram или браузер. Попробуйте снова.",
                    null, 24573));
            if (opened) {
                startTelegramLogin();
            } else {
                resetLoginState();
            }
            return;
        }
        resetLoginState();
        setUiState(ScreenState.copy(getUiState(), null, false, null, null, null, false, null, null, null, null,
                "Запрос входа истёк. Попробуйте снова.", null, 24573));
    }

    /**
     * Does nothing when signed out. It marks the account as refreshing, shows a progress message
     * only when showLoading is set and otherwise keeps the current message, then runs the refresh
     * as the account operation, which cancels any other running operation.
     */
    public final void refreshAccount(boolean showLoading) {
        if (!isSignedIn()) {
            return;
        }
        setUiState(ScreenState.copy(getUiState(), null, showLoading, null, null, null, true, null, null, null, null,
                showLoading ? "Обновляем данные…" : getUiState().message, null, 24541));
        runOperation(new MainActivityCallback(this, 2));
    }

    /**
     * Records the wish to connect, persisting it first. While a startup job, profile load or
     * access check runs, nothing more happens. Otherwise it takes a pending direct request, or a
     * full-access check when the signed-in profile is READY or UNAVAILABLE, or else goes to the
     * permission check.
     */
    public final void startConnection() {
        cancelPendingProvision();
        setConnectionWanted(true);
        if (!startupRunning && !provisioning && !accessCheckRunning) {
            if (connectAfterCheck) {
                connectAfterCheck = false;
                checkVpnPermission();
                return;
            }
            ConnectionStatus status = getAppComponent().connectionCoordinator.currentStatus();
            // All five conditions must hold. For example, a signed-in user whose coordinator
            // reports a TELEGRAM_ONLY profile skips the check and goes to checkVpnPermission.
            if (isSignedIn() && status.authorized && status.profileId != null && status.accessLevel == AccessLevel.FULL_ACCESS
                    && SetHelper.setOf(new ConnectionState[]{ConnectionState.READY, ConnectionState.UNAVAILABLE}).contains(status.state)) {
                long generation = accessCheckGeneration + 1L;
                accessCheckGeneration = generation;
                accessCheckRunning = true;
                try {
                    workerExecutor.execute(new ActivityActionTask(this, generation, 6));
                    return;
                } catch (RejectedExecutionException e) {
                    // The failure is applied only if no newer check or reset has raised the
                    // generation in the meantime.
                    if (accessCheckGeneration == generation) {
                        accessCheckRunning = false;
                        setProvisionState(ProvisionFailed.INSTANCE);
                        setConnectionWanted(false);
                    }
                    return;
                }
            }
            checkVpnPermission();
        }
    }

    /**
     * Drops reconnect, provisioning and access-check state, raises accessCheckGeneration so a
     * running check no longer matches, and stops wanting a connection. It then resets the
     * coordinator and stops the VPN service, dispatching StopFailedEvent when the stop reports
     * false.
     */
    public final void resetSession() {
        upgradeFromTelegram = false;
        provisionApplied = false;
        pendingProvision = null;
        provisionConfirmed = false;
        provisioning = false;
        connectAfterCheck = false;
        accessCheckGeneration += 1L;
        accessCheckRunning = false;
        setConnectionWanted(false);
        getAppComponent().connectionCoordinator.dispatch(ResetEvent.INSTANCE);
        int state = GalbeMexVpnService.serviceState;
        if (!WindowController.stopVpnService(this)) {
            getAppComponent().connectionCoordinator.dispatch(StopFailedEvent.INSTANCE);
        }
    }

    /**
     * VpnService.prepare returns null when permission is already granted, so the VPN starts at
     * once. Otherwise the system consent intent is launched through vpnPermissionLauncher. A
     * RuntimeException from prepare cancels the connection, reports PrepareFailedEvent and fails a
     * waiting Telegram login.
     */
    public final void requestVpnPermission() {
        Intent intent;
        try {
            intent = VpnService.prepare(this);
        } catch (RuntimeException e) {
            setConnectionWanted(false);
            getAppComponent().connectionCoordinator.dispatch(PrepareFailedEvent.INSTANCE);
            failLogin();
            return;
        }
        if (intent == null) {
            startVpn();
            return;
        }
        vpnPermissionLauncher.launch(intent);
    }

    /**
     * Posts the update-required notification with a store intent on the required_updates channel,
     * then posts ActivityTask 2 to the main thread, so this may be called from a worker thread.
     */
    public final void notifyUpdateRequired() {
        GalbeMexNotifier notifier = getNotifier();
        GalbeMexNotifier.postNotification(notifier, 9101, "required_updates",
                "Нужно обновить Secure Gate",
                "Установите новую версию, чтобы продолжить безопасную работу.",
                notifier.createStorePendingIntent(), null, 192);
        runOnUiThread(new ActivityTask(this, 2));
    }

    /**
     * Shows loading with the given message. Only the order-creation text is also stored as the
     * payment message, and other texts keep the previous one. The request then runs as the account
     * operation.
     */
    public final void startOrderCreation(String message, BinaryOperator request) {
        setUiState(ScreenState.copy(getUiState(), null, true, null, null, null, false, null, null, null, null, message,
                message.equals("Создаём заказ…") ? message : getUiState().paymentMessage,
                8189));
        runOperation(new ArgsTask(this, request, message, 8));
    }

    /**
     * Queues attempt number attempt to run after 250 ms. A rejection, once the scheduler is shut
     * down, clears the restore flags and shows an error only if generation is still the current
     * chain.
     */
    public final void scheduleNetworkRestore(int attempt, long generation) {
        try {
            scheduler.schedule(new NetworkRestoreTask(this, generation, attempt), 250L, TimeUnit.MILLISECONDS);
        } catch (RejectedExecutionException e) {
            if (generation == networkRestoreGeneration) {
                networkRestoreScheduled = false;
                networkRestorePending = false;
                setUiState(ScreenState.copy(getUiState(), null, false, null, null, null, false, null, null, null, null,
                        "Не удалось восстановить сеть для входа Google. Попробуйте снова.",
                        null, 24573));
            }
        }
    }

    /**
     * Picks the wait at retryIndex and advances the index, stopping at the last entry. Trace:
     * index 0 waits 1000 ms and moves to 1; index 5 waits 60000 ms and stays at 5. The task
     * carries statusRetryGeneration so a chain retired by onStop can be recognised.
     */
    public final void scheduleStatusRetry() {
        if (started) {
            long generation = statusRetryGeneration;
            int index = this.retryIndex;
            long[] delays = this.retryDelaysMs;
            int lastIndex = ArrayHelper.lastIndex(delays);
            long delay = delays[index <= lastIndex ? index : lastIndex];
            int next = index + 1;
            int maxIndex = delays.length - 1;
            this.retryIndex = next > maxIndex ? maxIndex : next;
            try {
                scheduler.schedule(new ActivityActionTask(this, generation, 1), delay, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                // scheduler already shut down
            }
        }
    }

    public final void setSignedIn(boolean value) {
        signedIn.setValue(value);
    }

    public final void setUiState(ScreenState state) {
        uiState.setValue(state);
    }

    public final void setProvisionState(StartupState state) {
        provisionState.setValue(state);
    }

    /**
     * An activation-code result (the mobile API's AuthResult: SignInStatusTask kinds 0, 2 and 3)
     * applied as the sign-in result handleLoginResult knows: success carries the new session; a
     * device-limit conflict comes back as access_required with the conflict kept for
     * takeDeviceLimit (without it, handleLoginResult treats it as a rejection); unavailable,
     * cancelled and rate-limited results wait for the automatic retry; update required asks for
     * the update; an expired session or an error code means the code was not accepted.
     */
    public final void handleAuthResult(unnamed.AuthResult result) {
        LoginResult login;
        if (result instanceof unnamed.AuthSuccess) {
            login = new LoginSuccess(((unnamed.AuthSuccess) result).value);
        } else if (result instanceof unnamed.AccessRequiredOutcome) {
            login = LoginDeviceLimit.INSTANCE;
        } else if (result instanceof unnamed.UpdateRequiredState) {
            login = LoginUpdateRequired.INSTANCE;
        } else if (result instanceof unnamed.UnavailableOutcome) {
            login = LoginOffline.INSTANCE;
        } else if (result instanceof unnamed.CancelledMarker) {
            login = LoginTimeout.INSTANCE;
        } else if (result instanceof unnamed.RateLimitedOutcome) {
            login = new LoginNetworkError();
        } else if (result instanceof unnamed.UnauthorizedOutcome) {
            login = LoginInvalidCode.INSTANCE;
        } else {
            // ErrorOutcome (a rejected code) and anything else.
            login = new LoginRejected();
        }
        handleLoginResult(login);
    }

    public final void handleLoginResult(LoginResult result) {
        try {
            // A device-limit result with a conflict replaces any older handle and opens the device
            // dialog. Without one it falls through and ends as a rejected code below.
            LoginDeviceLimit deviceLimit = LoginDeviceLimit.INSTANCE;
            boolean isDeviceLimit = result.equals(deviceLimit);
            AuthState signedOut = AuthState.SIGNED_OUT;
            if (isDeviceLimit) {
                ActivationCode info = getAppComponent().services.takeDeviceLimit();
                if (info != null) {
                    Closeable previous = deviceLimitHandle;
                    if (previous != null) {
                        previous.close();
                    }
                    deviceLimitHandle = new DeviceLimitSession(info);
                    setUiState(new ScreenState(signedOut, null, null,
                            "Лимит устройств заполнен. Выберите устройство, на котором нужно выйти.",
                            24574));
                    showDeviceLimitDialog();
                    return;
                }
            }
            // The provider of the result is found from the active flags, checked in the order
            // Yandex, Max, Telegram. null means a code or other non-provider sign-in.
            DeviceProvider provider;
            if (yandexLoginActive) {
                provider = DeviceProvider.YANDEX;
            } else if (maxLoginActive) {
                provider = DeviceProvider.MAX;
            } else if (telegramLoginActive) {
                provider = DeviceProvider.TELEGRAM;
            } else {
                provider = null;
            }
            boolean viaProvider = provider != null;
            boolean newProvider;
            if (viaProvider) {
                if (provider == null) {
                    CommonCallbacks.illegalState("Required value was null.");
                    return;
                }
                // newProvider is true only when the cached account lacks this provider. That
                // decides the merge notice below.
                newProvider = isNewProvider(provider);
            } else {
                newProvider = false;
            }
            // All three provider flags are cleared before the outcome is applied, so a later
            // result is not credited to the same provider.
            telegramLoginActive = false;
            maxLoginActive = false;
            yandexLoginActive = false;
            boolean success = result instanceof LoginSuccess;
            AuthState signedInState = AuthState.SIGNED_IN;
            // A provider sign-in that fails while a session already exists keeps the user signed
            // in and only refreshes the account. An update-required answer also posts the update
            // notice.
            if (!success && viaProvider && isSignedIn()) {
                if (result instanceof LoginUpdateRequired) {
                    notifyUpdateRequired();
                }
                setSignedIn(true);
                setUiState(ScreenState.copy(getUiState(), signedInState, false, null, null, null, false, null, null, null, null,
                        "Вход подтверждён. Обновляем данные аккаунта…",
                        null, 24572));
                refreshAccount(false);
                return;
            }
            if (success) {
                ((SecretSession) ((LoginSuccess) result).session).close();
                setSignedIn(true);
                setUiState(viaProvider
                        ? ScreenState.copy(getUiState(), signedInState, false, null, null, null, false, null, null, null, null,
                        newProvider
                        ? "Мы заметили, что эта учётная запись тоже принадлежит вам. Если это не так, обратитесь в техподдержку."
                        : "Вход подтверждён.",
                        null, 24572)
                        : new ScreenState(signedInState, null, null,
                        "Вход подтверждён.",
                        24574));
                if (newProvider) {
                    showAccountsMerged();
                }
                // After the SignedInEvent, upgradeFromTelegram notes a move from TELEGRAM_ONLY,
                // and the full-access profile is loaded with flags 12: interactive, with loading
                // shown.
                getAppComponent().connectionCoordinator.dispatch(SignedInEvent.INSTANCE);
                upgradeFromTelegram = getConnectionStatus().accessLevel == AccessLevel.TELEGRAM_ONLY;
                connectWithAccess(this, AccessLevel.FULL_ACCESS, 12);
                // Provider sign-ins refresh the account quietly. Code sign-ins show the refreshing
                // message.
                if (viaProvider) {
                    refreshAccount(false);
                    return;
                }
                refreshAccount(true);
                return;
            }
            boolean offline = result.equals(LoginOffline.INSTANCE);
            AuthState pendingRetry = AuthState.PENDING_RETRY;
            // Offline, timeout and network errors skip this block and end in PENDING_RETRY with
            // the automatic-retry message.
            if (!offline && !result.equals(LoginTimeout.INSTANCE) && !(result instanceof LoginNetworkError)) {
                if (result.equals(LoginUpdateRequired.INSTANCE)) {
                    notifyUpdateRequired();
                    setUiState(ScreenState.copy(getUiState(), pendingRetry, false, null, null, null, false, null, null, null, null,
                            "Для входа требуется обновление приложения.",
                            null, 24572));
                    return;
                }
                // Invalid code, device limit without a conflict and rejection all show the
                // unconfirmed-code message signed out. Any other result type reaches noWhenBranch.
                if (!result.equals(LoginInvalidCode.INSTANCE) && !result.equals(deviceLimit) && !(result instanceof LoginRejected)) {
                    CommonCallbacks.noWhenBranch();
                    return;
                }
                setUiState(new ScreenState(signedOut, null, null,
                        "Код не подтверждён. Проверьте его и попробуйте снова.",
                        24574));
                return;
            }
            setUiState(ScreenState.copy(getUiState(), pendingRetry, false, null, null, null, false, null, null, null, null,
                    "Связь временно недоступна. Попробуем снова автоматически.",
                    null, 24572));
        } catch (Throwable thrown) {
            // close() on the handles can throw checked exceptions. sneakyThrow rethrows them
            // unchanged without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * True only when signed in and a cached account exists without this provider among its links.
     * With no cached account yet it returns false, so no merge notice appears.
     */
    public final boolean isNewProvider(DeviceProvider provider) {
        if (isSignedIn()) {
            MobileAccountOverview account = getUiState().account;
            if (account != null && !account.linkedProviders.contains(provider)) {
                return true;
            }
        }
        return false;
    }

    /**
     * When the stored sign-in data was cleared, the account cache is wiped, the app shows signed
     * out, and a TELEGRAM_ONLY profile loads with flags 14: non-interactive, with loading shown.
     * Otherwise the session stays, the empty list is passed in two list positions, and the user is
     * asked to sign out again.
     */
    public final void onSignOutResult(boolean cleared) {
        if (cleared) {
            getAccountStore().clear();
            setSignedIn(false);
            getAppComponent().connectionCoordinator.dispatch(SignedOutEvent.INSTANCE);
            setProvisionState(ProvisionIdle.INSTANCE);
            setUiState(new ScreenState(AuthState.SIGNED_OUT, null, null,
                    "Вы вышли на этом устройстве.",
                    24574));
            connectWithAccess(this, AccessLevel.TELEGRAM_ONLY, 14);
            return;
        }
        EmptyList empty;
        setUiState(ScreenState.copy(getUiState(), null, false, null, empty = EmptyList.INSTANCE, empty, false, null, null, null, null,
                "Не удалось полностью удалить данные входа. Повторите выход.",
                null, 7201));
    }

    /**
     * Sets the flag that the next account refresh reads, shows the merge text, and posts
     * notification 9107 on the security channel. Any existing 9107 is cancelled first, so the
     * notice is posted anew instead of updating a shown one.
     */
    public final void showAccountsMerged() {
        accountsMergedShown = true;
        setUiState(ScreenState.copy(getUiState(), null, false, null, null, null, false, null, null, null, null,
                "Мы заметили, что эта учётная запись тоже принадлежит вам. Если это не так, обратитесь в техподдержку.",
                null, 24575));
        GalbeMexNotifier notifier = getNotifier();
        notifier.notificationManager.cancel(9107);
        GalbeMexNotifier.postNotification(notifier, 9107, "security",
                "Аккаунты объединены",
                "Мы заметили, что эта учётная запись тоже принадлежит вам. Если это не так, обратитесь в техподдержку.",
                notifier.createMainPendingIntent(), null, 224);
    }

    /**
     * Ordinal 0 follows the system night flag, read as uiMode's night bits equal to 32; 1 forces
     * light and 2 forces dark. Any other ordinal hits noWhenBranch. The window background follows,
     * and light bar icons are used exactly when the theme is not dark.
     */
    public final void applyTheme(Option mode) {
        int nightMode = getResources().getConfiguration().uiMode & 0x30;
        boolean dark = false;
        boolean systemDark = nightMode == 32;
        int ordinal = mode.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    CommonCallbacks.noWhenBranch();
                    return;
                }
                dark = true;
            }
        } else {
            dark = systemDark;
        }
        int background = dark ? -16575963 : -855305;
        getWindow().getDecorView().setBackgroundColor(background);
        if (Build.VERSION.SDK_INT >= 29) {
            WindowTweaks.apply(getWindow());
        }
        Window window = getWindow();
        getWindow().getDecorView();
        int sdk = Build.VERSION.SDK_INT;
        WindowController controller;
        // The bar controller is chosen by API level: 35 and up, 30 to 34, or the legacy one below
        // 30.
        if (sdk >= 35) {
            controller = new WindowControllerApi35(window);
        } else if (sdk >= 30) {
            controller = new WindowControllerApi30(window);
        } else {
            controller = new WindowControllerLegacy(window);
        }
        boolean lightBars = !dark;
        controller.setLightStatusBars(lightBars);
        controller.setLightNavigationBars(lightBars);
    }

    /**
     * Shows one row per device in the conflict snapshot, numbered from 1, each with its own
     * sign-out button. An expired snapshot instead closes the handle and shows the stale-list
     * error through errorState.
     */
    public final void showDeviceLimitDialog() {
        DeviceLimitHandle handle = deviceLimitHandle;
        if (handle == null) {
            return;
        }
        if (handle.snapshot().expiresAt <= System.currentTimeMillis()) {
            dismissDeviceDialog(null);
            setUiState(errorState("Список устройств устарел. Повторите вход."));
            return;
        }
        Dialog previous = deviceLimitDialog;
        if (previous != null) {
            previous.dismiss();
        }
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(1);
        content.setPadding(toPx(24), toPx(8), toPx(24), 0);
        TextView intro = new TextView(this);
        intro.setText("Доступно 5 устройств. Выйдите на одном из них, чтобы продолжить вход здесь.");
        intro.setTextSize(15.0F);
        intro.setPadding(0, 0, 0, toPx(8));
        content.addView(intro);
        LinearLayout deviceList = new LinearLayout(this);
        deviceList.setOrientation(1);
        // The holder exists before the dialog, so each row's listener can reach the dialog once it
        // is created below.
        DialogRef dialogRef = new DialogRef();
        Iterator iterator = handle.snapshot().devices.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int number = index + 1;
            // index only goes negative after int overflow, which StdHelpers reports.
            if (index < 0) {
                StdHelpers.throwIndexOverflow();
                throw null;
            }
            MobileDeviceLimitDevice device = (MobileDeviceLimitDevice) item;
            LinearLayout row = new LinearLayout(this);
            row.setOrientation(0);
            row.setGravity(16);
            row.setMinimumHeight(toPx(64));
            row.setPadding(0, toPx(4), 0, toPx(4));
            TextView label = new TextView(this);
            String lastSeen = DateFormat.getDateTimeInstance(3, 3).format(new Date(device.lastSeenEpochMillis));
            String platform = device.platform;
            // Only the first letter is upper-cased. An empty platform string is left as it is.
            if (platform.length() > 0) {
                String first = String.valueOf(platform.charAt(0));
                String upper = first.toUpperCase(Locale.ROOT);
                platform = upper + platform.substring(1);
            }
            int version = device.appVersionCode;
            // Example: platform android, first row, version 120 gives "Android 1 · версия 120" and
            // the short date and time of last activity on a second line.
            label.setText(new StringBuilder(platform).append(" ").append(number)
                    .append(" · версия ").append(version)
                    .append("\nПоследняя активность: ")
                    .append(lastSeen).toString());
            label.setTextSize(14.0F);
            row.addView(label, new LinearLayout.LayoutParams(0, -2, 1.0F));
            Button button = new Button(this);
            button.setText("Выйти");
            button.setAllCaps(false);
            button.setContentDescription("Выйти на устройстве " + platform + " " + number);
            button.setOnClickListener(new DeviceSignOutListener(dialogRef, this, device));
            row.addView(button);
            deviceList.addView(row);
            index = number;
        }
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(deviceList);
        content.addView(scrollView);
        Dialog dialog = new AlertDialog.Builder(this)
                .setTitle("Лимит устройств")
                .setView(content).setNegativeButton("Отмена", new DialogClickListener(0, this)).create();
        // The cancel listener handles back presses and outside taps. The dismiss listener also
        // gets the holder. The null checks below cannot fail, because the dialog was stored just
        // before.
        dialogRef.dialog = dialog;
        dialog.setOnCancelListener(new DeviceDialogCancelListener(this));
        Object storedDialog = dialogRef.dialog;
        if (storedDialog == null) {
            Checks.throwUninitialized("dialog");
            throw null;
        }
        ((AlertDialog) storedDialog).setOnDismissListener(new DeviceDialogDismissListener(this, dialogRef));
        Object shownDialog = dialogRef.dialog;
        if (shownDialog == null) {
            Checks.throwUninitialized("dialog");
            throw null;
        }
        (deviceLimitDialog = (AlertDialog) shownDialog).show();
    }

    /**
     * Shows the verifying message and runs the token check as the account operation. If the job is
     * not queued, the token is zeroed here and googleSignInPending is cleared, because no job will
     * use or wipe it.
     */
    public final void loginWithGoogleToken(char[] token, MobileMutationIdentity nonce) {
        setUiState(ScreenState.copy(getUiState(), null, true, null, null, null, false, null, null, null, null,
                "Проверяем вход через Google…",
                null, 24573));
        if (runOperation(new ArgsTask(this, token, nonce, 9)) == null) {
            Arrays.fill(token, 0, token.length, '\0');
            googleSignInPending = false;
        }
    }

    /**
     * Ignored while a start is in progress. Otherwise it cancels every other provider and Telegram
     * login, raises appleGeneration and runs AppleLoginTask with that number, clearing
     * appleLoginStarting again if the job is rejected.
     */
    public final void loginWithApple() {
        if (!appleLoginStarting) {
            cancelAppleLogin();
            cancelMaxLogin();
            cancelYandexLogin();
            resetLoginState();
            appleLoginStarting = true;
            long generation = appleGeneration += 1L;
            setUiState(ScreenState.copy(getUiState(), null, true, null, null, null, false, null, null, null, null,
                    "Подготавливаем безопасный вход Apple…",
                    null, 24573));
            if (runOperation(new AppleLoginTask(this, generation, 0)) == null) {
                appleLoginStarting = false;
            }
        }
    }

    /**
     * Starts one Telegram poll at a time for the current request, tagged with a new
     * telegramPollGeneration. A rejected job clears telegramPolling so a later call can retry.
     */
    public final void startTelegramLogin() {
        AuthToken request = this.telegramRequest;
        if (request != null && !telegramPolling) {
            telegramPolling = true;
            long generation = telegramPollGeneration += 1L;
            if (runTelegramJob(new ActivityJob(generation, request, this)) == null) {
                telegramPolling = false;
            }
        }
    }

    /**
     * Ignored while a credential request or network restore is pending. It cancels other logins,
     * then either waits for a non-VPN network or builds an ID-token request with the client id and
     * a fresh nonce and sends it to the credential backend.
     */
    public final void loginWithGoogle() {
        if (!googleSignInPending && !networkRestorePending) {
            cancelAppleLogin();
            cancelMaxLogin();
            cancelYandexLogin();
            resetLoginState();
            if (hasUsableNetwork()) {
                String clientId = getGoogleClientId();
                if (clientId.length() == 0) {
                    setUiState(ScreenState.copy(getUiState(), null, false, null, null, null, false, null, null, null, null,
                            "Вход через Google пока не настроен.",
                            null, 24573));
                    return;
                }
                // The nonce identity also goes to the CompatBuilder callback, which receives the
                // credential along with it.
                MobileMutationIdentity nonce = new LockHandle().createIdentity();
                IdTokenOption option;
                try {
                    String nonceValue = nonce.clientNonceBase64Url;
                    option = new IdTokenOption(clientId, nonceValue);
                } catch (IllegalArgumentException e) {
                    setUiState(ScreenState.copy(getUiState(), null, false, null, null, null, false, null, null, null, null,
                            "Не удалось подготовить вход через Google.",
                            null, 24573));
                    return;
                }
                List options;
                CredentialQuery query;
                try {
                    ArrayList optionList = new ArrayList<>();
                    optionList.add(option);
                    query = new CredentialQuery(options = ListHelper.toList(optionList));
                } catch (IllegalArgumentException e) {
                    setUiState(ScreenState.copy(getUiState(), null, false, null, null, null, false, null, null, null, null,
                            "Не удалось подготовить вход через Google.",
                            null, 24573));
                    return;
                }
                // Only one credential request stays live: the previous signal is cancelled before
                // the new one is stored.
                CancellationSignal previousSignal = this.cancellationSignal;
                if (previousSignal != null) {
                    previousSignal.cancel();
                }
                CancellationSignal signal = new CancellationSignal();
                this.cancellationSignal = signal;
                googleSignInPending = true;
                setUiState(ScreenState.copy(getUiState(), null, true, null, null, null, false, null, null, null, null,
                        "Открываем выбор аккаунта Google…",
                        null, 24573));
                // initialises the credential client
                credentialClientHolder.getValue();
                Executor executor;
                // Results are delivered on the main thread: through the context main executor from
                // API 28, and through a main-looper Handler before that.
                if (Build.VERSION.SDK_INT >= 28) {
                    executor = ContextExecutors.mainExecutor(this);
                } else {
                    Handler handler = new Handler(getMainLooper());
                    executor = new HandlerExecutor(handler, 0);
                }
                CompatBuilder callback = new CompatBuilder(this, signal, nonce, 10);
                PlatformCompat compat = new PlatformCompat(this);
                CredentialBackend backend;
                if ((Object) query != "androidx.credentials.TYPE_CLEAR_RESTORE_CREDENTIAL") {
                    for (IdTokenOption requested : (List<IdTokenOption>) options) {}
                    MainActivity activity = compat.activity;
                    if (!activity.getPackageManager().hasSystemFeature("android.software.leanback")
                            && !activity.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                        // From API 34 the framework backend is used when the device offers it, and
                        // otherwise the fallback. Below 34, and on TV or automotive devices, only
                        // the fallback is tried.
                        int sdk = Build.VERSION.SDK_INT;
                        backend = null;
                        if (sdk >= 34) {
                            FrameworkCredentialBackend framework = new FrameworkCredentialBackend(activity);
                            if (framework.isAvailableOnDevice()) {
                                backend = framework;
                            }
                            if (backend == null) {
                                backend = compat.fallbackBackend();
                            }
                        } else if (sdk <= 33) {
                            backend = compat.fallbackBackend();
                        }
                    } else {
                        backend = compat.fallbackBackend();
                    }
                } else {
                    backend = compat.fallbackBackend();
                }
                // With no backend, the failure goes to the same callback with code 2, as a normal
                // sign-in error.
                if (backend == null) {
                    callback.onSignInFailure(new SignInError("getCredentialAsync no provider dependencies found - please ensure the desired provider dependencies are added",
                            2));
                    return;
                }
                backend.onGetCredential(this, query, signal, executor, callback);
                return;
            }
            // Without a usable network the attempt waits: the first restore check is scheduled
            // under a new networkRestoreGeneration, and networkRestoreScheduled keeps a duplicate
            // from being queued.
            networkRestorePending = true;
            setUiState(ScreenState.copy(getUiState(), null, true, null, null, null, false, null, null, null, null,
                    "Восстанавливаем интернет перед входом Google…",
                    null, 24573));
            if (networkRestorePending && !networkRestoreScheduled) {
                networkRestoreScheduled = true;
                scheduleNetworkRestore(0, networkRestoreGeneration += 1L);
            }
        }
    }

    /**
     * Copies the code before running the activation, because callers such as handleDeepLink zero
     * their own array right after this returns. The copy goes to AccountKeyTask.
     */
    public final void activateWithCode(char[] code) {
        char[] codeCopy = Arrays.copyOf(code, code.length);
        setUiState(ScreenState.copy(getUiState(), AuthState.ACTIVATING, true, null, null, null, false, null, null, null, null,
                "Проверяем код доступа…",
                null, 24572));
        runOperation(new AccountKeyTask(this, codeCopy, 0));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int sdk = Build.VERSION.SDK_INT;
        (sdk >= 31 ? new PlatformCompatApi31(this) : new PlatformCompat(this)).install();
        super.onCreate(bundle);
        // Kept in a static field so getSavedActivation works without an activity reference. It
        // holds the store of the latest created activity.
        activationStore = getAppComponent().services.keyStore;
        BarStyle statusBarStyle = new BarStyle(0, 0, new BarStyleDetector(7));
        int lightScrim = SystemBars.lightScrim;
        int darkScrim = SystemBars.darkScrim;
        BarStyle navigationBarStyle = new BarStyle(lightScrim, darkScrim, new BarStyleDetector(7));
        View decorView = getWindow().getDecorView();
        // The bar styler is chosen by API level once per process and cached in SystemBars.impl.
        // Later activities reuse it.
        SystemBarStyler barsImpl = SystemBars.impl;
        if (barsImpl == null) {
            if (sdk >= 35) {
                barsImpl = new SystemBarsApi35();
            } else if (sdk >= 30) {
                barsImpl = new SystemBarsApi30();
            } else if (sdk >= 29) {
                barsImpl = new SystemBarsApi29();
            } else if (sdk >= 28) {
                barsImpl = new WindowConfigurator();
            } else {
                barsImpl = new SystemBarStyler();
            }
            SystemBars.impl = barsImpl;
        }
        InsetsSetup insetsSetup = new InsetsSetup(barsImpl, statusBarStyle, navigationBarStyle, this, decorView, 1);
        // The search stops at the first child tagged with a SystemBarStyler. Only if none exists
        // is a hidden, non-drawing insets view tagged with the styler appended, so recreation
        // never adds a second one.
        ViewGroup group = (ViewGroup) decorView;
        // attaches the hidden insets view only if none is attached yet
        int childIndex = 0;
        while (true) {
            if (childIndex >= group.getChildCount()) {
                Context context = group.getContext();
                View view = new InsetsView(insetsSetup, context);
                view.setTag(barsImpl);
                view.setVisibility(8);
                view.setWillNotDraw(true);
                group.addView(view);
                break;
            }
            int nextIndex = childIndex + 1;
            View childAt = group.getChildAt(childIndex);
            if (childAt == null) {
                throw new IndexOutOfBoundsException();
            }
            // A child tagged with a SystemBarStyler means the insets view is already attached, for
            // example after recreation, so nothing is added.
            if (childAt.getTag() instanceof SystemBarStyler) {
                break;
            }
            childIndex = nextIndex;
        }
        insetsSetup.run();
        Window window = getWindow();
        barsImpl.setupWindow(window);
        // An intent the shortcut handler consumes ends onCreate here, before theme, state and
        // content are set.
        if (((LauncherShortcuts) intentInterceptorHolder.getValue()).handleExternalIntent(getIntent())) {
            return;
        }
        SharedPreferences prefs = (SharedPreferences) (themePrefs = new ValueBox(this)).value;
        StartupState provision = null;
        String savedTheme = prefs.getString("theme_mode", null);
        Option mode;
        // The saved name is matched against every Option's name. An unknown or missing name falls
        // back to SYSTEM.
        if (savedTheme != null) {
            Iterator iterator = Option.ALL.iterator();
            Object candidate;
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (!Checks.areEqual(((Option) candidate).name(), savedTheme));
            mode = (Option) candidate;
            if (mode == null) {
                mode = Option.SYSTEM;
            }
        } else {
            mode = Option.SYSTEM;
        }
        MutableValue theme = themeMode;
        theme.setValue(mode);
        applyTheme((Option) theme.getValue());
        Mode savedUsageMode = (usageModeStore = new ObjectWrapper(this, 15)).loadProtectionMode();
        this.usageMode.setValue(savedUsageMode);
        ConnectionStatus status = getAppComponent().connectionCoordinator.currentStatus();
        connectionStatus.setValue(status);
        boolean enabled = getConnectionPreference().isEnabled();
        connectionWanted.setValue(enabled);
        // Signed in exactly when a stored session envelope exists.
        setSignedIn(getAppComponent().services.settingsStore.prefs.contains("session_envelope"));
        MobileAccountOverview account;
        if (isSignedIn()) {
            account = AccountSnapshotStore.loadOverview(getAccountStore());
        } else {
            account = null;
        }
        List devices = isSignedIn() ? AccountSnapshotStore.loadDevices(getAccountStore()) : EmptyList.INSTANCE;
        // A stored activation envelope without a session shows PENDING_RETRY instead of signed
        // out. The cached account and devices appear at once, with a background-refresh message
        // when an account was cached.
        setUiState(new ScreenState(isSignedIn() ? AuthState.SIGNED_IN : getAppComponent().services.keyStore.prefs.contains("activation_envelope") ? AuthState.PENDING_RETRY : AuthState.SIGNED_OUT,
                account, devices,
                account != null
                ? "Показываем последние данные. Обновляем в фоне…"
                : null, 24554));
        Number profileId = getConnectionStatus().profileId;
        // With a known profile id and access level, the profile state starts as that
        // ConnectionInfo. Otherwise it starts idle.
        if (profileId != null) {
            long id = profileId.longValue();
            AccessLevel level = getConnectionStatus().accessLevel;
            if (level != null) {
                provision = new ConnectionInfo(id, null, level, true);
            }
            if (provision == null) {
                provision = ProvisionIdle.INSTANCE;
            }
        } else {
            provision = ProvisionIdle.INSTANCE;
        }
        setProvisionState(provision);
        ComposeLambda screen = new ComposeLambda(11, this, StateFactory.stateOf(null));
        ContentSetter.setContent(this, new ComputedValue(screen, true, 712372489));
        // On a first launch startupHandled is still false, so handleDeepLink keeps the link in
        // pendingLink and closes an accepted secret without activating.
        handleDeepLink(getIntent());
        Choreographer.getInstance().postFrameCallback(new LaunchFrameCallback(0, this));
    }

    /**
     * Cancels every signal, login, poll, dialog and job token, and raises the generations so
     * queued tasks no longer match. It then shuts all executors down with shutdownNow, which
     * interrupts running tasks, and removes the pending delayed callback before super.onDestroy.
     */
    @Override
    public final void onDestroy() {
        CancellationSignal signal = this.cancellationSignal;
        if (signal != null) {
            signal.cancel();
        }
        this.cancellationSignal = null;
        googleSignInPending = false;
        cancelAppleLogin();
        cancelMaxLogin();
        cancelYandexLogin();
        networkRestorePending = false;
        networkRestoreGeneration += 1L;
        networkRestoreScheduled = false;
        dismissDeviceDialog(null);
        telegramRequestGeneration += 1L;
        telegramPollGeneration += 1L;
        telegramPolling = false;
        CancelToken telegramJob = (CancelToken) telegramJobSlot.current.getAndSet(null);
        if (telegramJob != null) {
            telegramJob.cancel();
        }
        telegramWaitGeneration += 1L;
        CancelToken status = statusJob;
        if (status != null) {
            status.cancel();
        }
        CancelToken provision = this.provisionJob;
        if (provision != null) {
            provision.cancel();
        }
        cancelPendingProvision();
        CancelToken operation = this.operationJob;
        if (operation != null) {
            operation.cancel();
        }
        CancelToken auxiliary = this.auxiliaryJob;
        if (auxiliary != null) {
            auxiliary.cancel();
        }
        this.auxiliaryJob = null;
        Subscription subscription = statusSubscription;
        if (subscription != null) {
            subscription.close();
        }
        statusSubscription = null;
        pendingTelegramToken = null;
        telegramRequest = null;
        telegramLoginActive = false;
        statusExecutor.shutdownNow();
        provisionExecutor.shutdownNow();
        startupExecutor.shutdownNow();
        workerExecutor.shutdownNow();
        scheduler.shutdownNow();
        DelayedCallbacks callbacks = (DelayedCallbacks) delayedCallbacksHolder.getValue();
        SwitchRunnable pending = callbacks.pending;
        if (pending != null) {
            callbacks.handler.removeCallbacks(pending);
        }
        callbacks.pending = null;
        super.onDestroy();
    }

    /**
     * A link intent replaces the activity's intent, so getIntent returns the newest one before the
     * link is handled.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (((LauncherShortcuts) intentInterceptorHolder.getValue()).handleExternalIntent(intent)) {
            return;
        }
        setIntent(intent);
        handleDeepLink(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A task is enqueued on the shared sink only when one is set.
        ConsentState worker = WindowBoundsProvider.sink;
        if (worker != null) {
            worker.enqueue(new StartupTask(worker, 4));
        }
        // One update check at a time: updateChecked is cleared when its result arrives.
        if (updateChecked) {
            return;
        }
        updateChecked = true;
        UpdateTask task = ((UpdateManager) updateManagerHolder.getValue()).requestUpdateInfo();
        MainActivityCallback onUpdateInfo = new MainActivityCallback(this, 1);
        SuccessListener listener = new SuccessListener(8, onUpdateInfo);
        // The success listener runs on whichever thread delivers the result, with no hop to the
        // main thread. Failures go to ActivityCallbacks.
        task.addSuccessListener(DirectExecutor.INSTANCE, listener);
        task.addFailureListener(new ActivityCallbacks(this));
    }

    /**
     * Raises the foreground generation for waiting tasks, and reloads connectionWanted from the
     * stored preference. It reopens the status subscription and, when no connection is wanted,
     * restarts the status check with a fresh retry chain. Then it starts the startup job and
     * resumes any Telegram, Apple, Max or Yandex login that is waiting but not polling.
     */
    @Override
    public final void onStart() {
        super.onStart();
        ((AtomicLong) foregroundGeneration.value).incrementAndGet();
        CounterState counter = startCount;
        counter.set(counter.get() + 1);
        stopped = false;
        started = true;
        Boolean enabled = getConnectionPreference().isEnabled();
        MutableValue wanted = connectionWanted;
        wanted.setValue(enabled);
        Subscription subscription = statusSubscription;
        if (subscription != null) {
            subscription.close();
        }
        statusSubscription = getAppComponent().connectionCoordinator.subscribe(new StatusListener(this, 0));
        if (!(Boolean) wanted.getValue()) {
            statusRetryGeneration += 1L;
            retryIndex = 0;
            checkServerStatus(true);
        }
        long generation = startupGeneration += 1L;
        startupRunning = true;
        try {
            // A rejected startup job clears startupRunning, so startConnection is not blocked by a
            // job that never ran.
            startupExecutor.execute(new ActivityActionTask(this, generation, 0));
        } catch (RejectedExecutionException e) {
            startupRunning = false;
        }
        if (telegramRequest != null) {
            startTelegramLogin();
        }
        AppleLoginToken apple = appleLogin;
        if (apple != null && !appleLoginPolling) {
            appleLoginPolling = true;
            long appleRun = appleGeneration;
            runProviderJob(new ActivityJob(appleRun, this, apple, 1));
        }
        SessionCredentials max = maxLogin;
        if (max != null && !maxLoginPolling) {
            maxLoginPolling = true;
            long maxRun = maxGeneration;
            runProviderJob(new ActivityJob(maxRun, this, max, 0));
        }
        YandexLoginSession yandex = yandexLogin;
        if (yandex != null && !yandexLoginPolling) {
            yandexLoginPolling = true;
            long yandexRun = yandexGeneration;
            runProviderJob(new ActivityJob(yandexRun, this, yandex, 2));
        }
    }

    /**
     * Retires the startup job and the status retry chain, and always cancels the status, profile,
     * deferred-profile and auxiliary jobs. Telegram jobs survive only while a Telegram poll is
     * pending. The account operation and status subscription survive while any login is pending.
     */
    @Override
    public final void onStop() {
        startupGeneration += 1L;
        startupRunning = false;
        started = false;
        statusRetryGeneration += 1L;
        retryIndex = 0;
        boolean polling = this.telegramPolling;
        boolean keepJobs = true;
        boolean telegramPending = polling && telegramRequest != null;
        // keepJobs stays true if any of these holds: a Telegram poll with a request, an Apple, Max
        // or Yandex poll with its handle, or an active Telegram login still ACTIVATING. Example:
        // only an Apple poll with appleLogin set keeps the operation and subscription.
        if (!telegramPending && (!appleLoginPolling || appleLogin == null) && (!maxLoginPolling || maxLogin == null)
                && (!yandexLoginPolling || yandexLogin == null)
                && (!telegramLoginActive || getUiState().authState != AuthState.ACTIVATING)) {
            keepJobs = false;
        }
        if (!telegramPending) {
            // A Telegram request job that is still starting is cancelled by the lines below, so
            // its loading flag is cleared here.
            if (telegramRequestRunning) {
                setUiState(ScreenState.copy(getUiState(), null, false, null, null, null, false, null, null, null, null, null, null, 32765));
            }
            telegramRequestGeneration += 1L;
            telegramRequestRunning = false;
            telegramPollGeneration += 1L;
            this.telegramPolling = false;
            CancelToken telegramJob = (CancelToken) telegramJobSlot.current.getAndSet(null);
            if (telegramJob != null) {
                telegramJob.cancel();
            }
        }
        provisioning = false;
        connectAfterCheck = false;
        accessCheckGeneration += 1L;
        accessCheckRunning = false;
        CancelToken status = statusJob;
        if (status != null) {
            status.cancel();
        }
        statusJob = null;
        CancelToken provision = this.provisionJob;
        if (provision != null) {
            provision.cancel();
        }
        this.provisionJob = null;
        cancelPendingProvision();
        if (!keepJobs) {
            CancelToken operation = this.operationJob;
            if (operation != null) {
                operation.cancel();
            }
            this.operationJob = null;
            Subscription subscription = statusSubscription;
            if (subscription != null) {
                subscription.close();
            }
            statusSubscription = null;
        }
        CancelToken auxiliary = this.auxiliaryJob;
        if (auxiliary != null) {
            auxiliary.cancel();
        }
        this.auxiliaryJob = null;
        super.onStop();
    }

    /**
     * The field is cleared before the token is cancelled, so this field never holds a token that
     * is already cancelled.
     */
    public final void cancelPendingProvision() {
        CancelToken pending = this.pendingProvisionJob;
        this.pendingProvisionJob = null;
        if (pending != null) {
            pending.cancel();
        }
    }

    /**
     * The coordinator learns of the start request before the service is started. A
     * RuntimeException from starting the service reports START_REJECTED, clears the wish to
     * connect and fails a waiting Telegram login.
     */
    public final void startVpn() {
        getAppComponent().connectionCoordinator.dispatch(StartRequestEvent.INSTANCE);
        try {
            int state = GalbeMexVpnService.serviceState;
            WindowController.startVpnService(this);
        } catch (RuntimeException e) {
            setConnectionWanted(false);
            getAppComponent().connectionCoordinator.dispatch(new StartFailedEvent(StartResult.START_REJECTED));
            failLogin();
        }
    }

    public final void cancelAppleLogin() {
        // The provider slot is shared, so this also cancels a running Max or Yandex job. The Max
        // and Yandex cancels do the same to Apple.
        CancelToken current = (CancelToken) providerJobSlot.current.getAndSet(null);
        if (current != null) {
            current.cancel();
        }
        appleGeneration += 1L;
        appleLoginPolling = false;
        appleLoginStarting = false;
        AppleLoginToken login = appleLogin;
        if (login != null) {
            login.close();
        }
        appleLogin = null;
    }

    /**
     * Stores the preference and the observable value together. Turning the connection off also
     * drops a pending direct connect request.
     */
    public final void setConnectionWanted(boolean wanted) {
        getConnectionPreference().setEnabled(wanted);
        connectionWanted.setValue(wanted);
        if (!wanted) {
            connectAfterCheck = false;
        }
    }

    public final void cancelMaxLogin() {
        CancelToken current = (CancelToken) providerJobSlot.current.getAndSet(null);
        if (current != null) {
            current.cancel();
        }
        maxGeneration += 1L;
        maxLoginPolling = false;
        maxLoginStarting = false;
        maxLoginActive = false;
        SessionCredentials login = maxLogin;
        if (login != null) {
            login.close();
        }
        maxLogin = null;
    }

    // waits up to 1.5 s for the activity to come back to the foreground
    public final boolean waitForForegroundChange(CancellableTask task, long generation) {
        long deadline = System.currentTimeMillis() + 1500L;
        while (!task.isCancelled() && System.currentTimeMillis() < deadline) {
            if (((AtomicLong) foregroundGeneration.value).get() != generation) {
                return true;
            }
            try {
                // Sleeps in steps of at most 100 ms and at least 1 ms, so the counter is checked
                // about 15 times before the deadline.
                long sleepMs = Math.min(100L, deadline - System.currentTimeMillis());
                if (sleepMs < 1L) {
                    sleepMs = 1L;
                }
                Thread.sleep(sleepMs);
            } catch (InterruptedException e) {
                // The interrupt flag is restored so the calling job can see that it was
                // interrupted, for example by shutdownNow in onDestroy.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return !task.isCancelled();
    }

    /**
     * Retires every Telegram request, poll and wait by raising all three generations, clears the
     * Telegram flags and tokens, and cancels the job in the Telegram slot.
     */
    public final void resetLoginState() {
        telegramRequestGeneration += 1L;
        telegramPollGeneration += 1L;
        telegramWaitGeneration += 1L;
        telegramRequestRunning = false;
        telegramPolling = false;
        awaitingTelegramConnection = false;
        pendingTelegramToken = null;
        telegramRequest = null;
        telegramLoginActive = false;
        CancelToken current = (CancelToken) telegramJobSlot.current.getAndSet(null);
        if (current != null) {
            current.cancel();
        }
    }

    public final void cancelYandexLogin() {
        CancelToken current = (CancelToken) providerJobSlot.current.getAndSet(null);
        if (current != null) {
            current.cancel();
        }
        yandexGeneration += 1L;
        yandexLoginPolling = false;
        yandexLoginStarting = false;
        yandexLoginActive = false;
        YandexLoginSession login = yandexLogin;
        if (login != null) {
            login.close();
        }
        yandexLogin = null;
    }

    /**
     * Detaches the cancel listener, dismisses and forgets the dialog, and closes and clears the
     * conflict handle. Only when a message is given does it show it through errorState.
     */
    public final void dismissDeviceDialog(String message) {
        try {
            Dialog dialog = deviceLimitDialog;
            if (dialog != null) {
                dialog.setOnCancelListener(null);
            }
            Dialog shown = deviceLimitDialog;
            if (shown != null) {
                shown.dismiss();
            }
            deviceLimitDialog = null;
            Closeable handle = deviceLimitHandle;
            if (handle != null) {
                handle.close();
            }
            deviceLimitHandle = null;
            if (message != null) {
                setUiState(errorState(message));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Consumes the link so it is not handled twice: the data is removed from the intent, and a
     * copy without data replaces the activity's intent. Links are accepted only over https, on the
     * one allowed host and activation path, with default port, no credentials and no query.
     */
    public final void handleDeepLink(Intent intent) {
        if (intent != null) {
            Uri data = intent.getData();
            if (data != null) {
                intent.setData(null);
                if (getIntent() == intent) {
                    Intent cleared = new Intent(intent);
                    cleared.setData(null);
                    setIntent(cleared);
                }
                String link = data.toString();
                // Before the first startup result the link is kept in pendingLink to be handled
                // again later. Afterwards pendingLink is cleared.
                pendingLink = startupHandled ? null : link;
                int length = link.length();
                LinkError malformed = LinkError.MALFORMED;
                Object result;
                parse: {
                    // Links of 0 or more than 512 characters are rejected as malformed without
                    // being parsed.
                    if (1 <= length && length < 513) {
                        URI uri;
                        try {
                            uri = new URI(link);
                        } catch (URISyntaxException e) {
                            result = new LinkRejected(malformed);
                            break parse;
                        }
                        if (!Checks.areEqual(uri.getScheme(), "https")) {
                            result = new LinkRejected(LinkError.HTTPS_REQUIRED);
                        } else {
                            if (uri.getRawUserInfo() == null) {
                                String rawAuthority = uri.getRawAuthority();
                                if (rawAuthority == null || !StringHelpers.contains(rawAuthority, '@')) {
                                    if (uri.getPort() != -1) {
                                        result = new LinkRejected(LinkError.PORT_NOT_ALLOWED);
                                        break parse;
                                    }
                                    if (!Checks.areEqual(uri.getHost(), "gate.example")) {
                                        result = new LinkRejected(LinkError.HOST_NOT_ALLOWED);
                                        break parse;
                                    }
                                    if (!Checks.areEqual(uri.getRawPath(), "/app/activate")) {
                                        result = new LinkRejected(LinkError.PATH_NOT_ALLOWED);
                                        break parse;
                                    }
                                    if (uri.getRawQuery() != null) {
                                        result = new LinkRejected(LinkError.QUERY_NOT_ALLOWED);
                                        break parse;
                                    }
                                    String rawFragment = uri.getRawFragment();
                                    LinkError formatInvalid = LinkError.SECRET_FORMAT_INVALID;
                                    if (rawFragment == null) {
                                        result = new LinkRejected(formatInvalid);
                                        break parse;
                                    }
                                    // The fragment must start with the version prefix "v1."; the
                                    // rest is the secret, checked by SecretFormat.isValid.
                                    // Example: a fragment of "v2.x" or with no fragment gives
                                    // SECRET_FORMAT_INVALID.
                                    if (!rawFragment.startsWith("v1.")) {
                                        result = new LinkRejected(formatInvalid);
                                        break parse;
                                    }
                                    String secret = rawFragment.substring(3);
                                    if (!SecretFormat.isValid(secret)) {
                                        result = new LinkRejected(formatInvalid);
                                        break parse;
                                    }
                                    char[] secretChars = secret.toCharArray();
                                    LinkAccepted accepted;
                                    try {
                                        // The secret is copied into SecretChars, and the temporary
                                        // array is zeroed even if wrapping throws.
                                        accepted = new LinkAccepted(new SecretChars(secretChars));
                                    } finally {
                                        Arrays.fill(secretChars, 0, secretChars.length, '\0');
                                    }
                                    result = accepted;
                                    break parse;
                                }
                            }
                            result = new LinkRejected(LinkError.CREDENTIALS_NOT_ALLOWED);
                        }
                    } else {
                        result = new LinkRejected(malformed);
                    }
                }
                if (result instanceof LinkAccepted && pendingLink != null) {
                    // The activation starts once the startup result is shown, which would replace its state.
                    ((LinkAccepted) result).secret.close();
                } else if (result instanceof LinkAccepted) {
                    SecretChars secret = ((LinkAccepted) result).secret;
                    try {
                        char[] stored = secret.chars;
                        // The code is copied, used for the activation, and zeroed. The secret is
                        // then closed whether or not activation throws, with the original
                        // exception kept.
                        char[] code = Arrays.copyOf(stored, stored.length);
                        try {
                            activateWithCode(code);
                        } finally {
                            Arrays.fill(code, 0, code.length, '\0');
                        }
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            StdHelpers.closeFinally(secret, e);
                        }
                    }
                    StdHelpers.closeFinally(secret, null);
                } else if (result instanceof LinkRejected) {
                    // Every rejection, whatever its LinkError, shows the same message asking for
                    // the code from the bot.
                    setUiState(ScreenState.copy(getUiState(), null, false, null, null, null, false, null, null, null, null,
                            "Ссылка не открылась. Введите код из сообщения бота.",
                            null, 24575));
                } else {
                    CommonCallbacks.noWhenBranch();
                }
            }
        }
    }

    /**
     * Asks the coordinator for a connection and acts on the state it returns. With no profile or
     * activation, one profile load starts, full access when authorized and signed in and
     * TELEGRAM_ONLY otherwise. When permission is awaited, the VPN permission is requested once
     * the disclosure has been accepted. Other states need nothing here.
     */
    public final void checkVpnPermission() {
        ConnectionStatus status = getAppComponent().connectionCoordinator.dispatch(ConnectRequestEvent.INSTANCE);
        ConnectionState state = status.state;
        if (state != ConnectionState.NEEDS_PROFILE && state != ConnectionState.NEEDS_ACTIVATION) {
            if (state == ConnectionState.AWAITING_PERMISSION) {
                provisioning = false;
                // The acceptance is read from the safe_access_vpn_disclosure preferences under
                // accepted_v1.
                if (getSharedPreferences("safe_access_vpn_disclosure", 0).getBoolean("accepted_v1", false)) {
                    requestVpnPermission();
                    return;
                }
                // The disclosure is shown once at a time (a decline lets the next connect offer it
                // again). It cannot be dismissed without a choice.
                if (!disclosureShown) {
                    disclosureShown = true;
                    ActivityAction onAccept = new ActivityAction(this, 1);
                    ActivityAction onDecline = new ActivityAction(this, 2);
                    new AlertDialog.Builder(this).setTitle(2131624101).setMessage(2131624099)
                            .setPositiveButton(2131624098, new DisclosureAcceptListener(this, onAccept, onDecline))
                            .setNegativeButton(2131624100, new DialogClickListener(1, onDecline)).setCancelable(false).show();
                }
            }
        } else if (!provisioning) {
            provisioning = true;
            if (status.authorized && isSignedIn()) {
                connectWithAccess(this, AccessLevel.FULL_ACCESS, 14);
                return;
            }
            connectWithAccess(this, AccessLevel.TELEGRAM_ONLY, 14);
        }
    }

    /**
     * Opens the bot at once when signed in or already connected with TELEGRAM_ONLY access.
     * Otherwise it remembers the token, starts connecting, and schedules ActivityActionTask 11 for
     * 20 s later with a new telegramWaitGeneration. If the scheduler refuses, the login fails.
     */
    public final void onTelegramLink(AuthToken request) {
        if (isSignedIn()) {
            awaitingTelegramConnection = false;
            pendingTelegramToken = null;
            openTelegramBot(request.token);
            return;
        }
        ConnectionStatus status = getAppComponent().connectionCoordinator.currentStatus();
        if (status.state == ConnectionState.CONNECTED && status.accessLevel == AccessLevel.TELEGRAM_ONLY) {
            awaitingTelegramConnection = false;
            pendingTelegramToken = null;
            openTelegramBot(request.token);
            return;
        }
        awaitingTelegramConnection = true;
        pendingTelegramToken = request.token;
        long generation = telegramWaitGeneration += 1L;
        setUiState(ScreenState.copy(getUiState(), null, true, null, null, null, false, null, null, null, null,
                "Подключаем защиту для входа через Telegram…",
                null, 24573));
        startConnection();
        try {
            scheduler.schedule(new ActivityActionTask(this, generation, 11), 20000L, TimeUnit.MILLISECONDS);
        } catch (RejectedExecutionException e) {
            failLogin();
        }
    }

    /**
     * Converts dp to pixels by the display density and truncates. Example: 24 dp at density 2.75
     * is 66 px.
     */
    public final int toPx(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    /**
     * Same pattern as runTelegramJob on the shared provider slot, but it returns nothing, so
     * callers cannot tell that a rejection happened. A rejected job is cleared from the slot and
     * the unavailable message is shown.
     */
    public final void runProviderJob(ActivityLog job) {
        TaskSlot slot = this.providerJobSlot;
        CancelToken token = new CancelToken();
        CancelToken previous = (CancelToken) slot.current.getAndSet(token);
        if (previous != null) {
            previous.cancel();
        }
        try {
            workerExecutor.execute(new JobRunnable(token, job, this, 1));
        } catch (RejectedExecutionException e) {
            token.cancel();
            slot.clear(token);
            setUiState(ScreenState.copy(getUiState(), null, false, null, null, null, false, null, null, null, null,
                    "Вход сейчас недоступен. Попробуйте снова.",
                    null, 24573));
        }
    }

    // The names the app's task and screen classes use for the members above.

    public static final List sharedItems = TELEGRAM_PACKAGES;
    /**
     * Each of these is the very list object TELEGRAM_PACKAGES refers to, so they all hold the same
     * package names in the same order.
     */
    public static final List sharedList = TELEGRAM_PACKAGES;
    public static final List SHARED_LIST = TELEGRAM_PACKAGES;
    public static final List ITEMS = TELEGRAM_PACKAGES;
    public static final List ENTRIES = TELEGRAM_PACKAGES;
    public static final List STATES = TELEGRAM_PACKAGES;
    public static final List pendingTasks = TELEGRAM_PACKAGES;
    public static final List pendingLog = TELEGRAM_PACKAGES;
    public static final List list = TELEGRAM_PACKAGES;
    public static final List items = TELEGRAM_PACKAGES;
    public static final List pendingEvents = TELEGRAM_PACKAGES;

    /** The activation store of the running app, kept for getSavedActivation (set in onCreate). */
    private static ActivationStore activationStore;

    /** The activation saved on this device (ActivationStore's envelope), "" when there is none. */
    public static String getSavedActivation() {
        // Returns "" before any onCreate has set the store, as well as when no envelope is saved.
        ActivationStore store = activationStore;
        String saved = store == null ? null : store.prefs.getString("activation_envelope", null);
        return saved == null ? "" : saved;
    }

    /**
     * Returns the validated bot link from getMaxBotUrl, or "".
     */
    public static String getMaxAppToken() {
        return getMaxBotUrl();
    }

    /**
     * Sends the "Ваш отзыв" answer the main screen hands to FeedbackFunction: its kind
     * (MobileFeedbackType, here ContentType) and what the user typed. ScreenContentLambda kind 3
     * builds and executes the FeedbackRequest; MainActivityTask shows the outcome.
     */
    public final void submitFeedback(ContentType type, String text) {
        // Not in the source: a progress text for feedback; none is shown (empty), so the current
        // message stays until the outcome arrives.
        runOperation(new ArgsTask(this, new ScreenContentLambda(this, type, text, 3), "", 8));
    }

    /**
     * The names below only forward to the members above. resolveOrderText,
     * connectWithAccess$default, applySignedInState and revertDeviceRemoval pass their arguments
     * through unchanged, and the $default variant applies no defaults of its own.
     */
    public static String resolveOrderText(String message, String paymentMessage) {
        return paymentMessageFor(message, paymentMessage);
    }

    public static void connectWithAccess$default(MainActivity activity, AccessLevel level, int flags) {
        connectWithAccess(activity, level, flags);
    }

    public static void applySignedInState(MobileAccountOverview account, MainActivity activity, List devices, String message) {
        applyAccount(account, activity, devices, message);
    }

    public static void revertDeviceRemoval(MobileAccountOverview account, MainActivity activity, List devices, String message) {
        applyAccount(account, activity, devices, message);
    }

    public static void handleAuthToken(long generation, AuthToken request, MainActivity activity) {
        finishTelegramPoll(generation, request, activity);
    }

    public final AppContainer getAppContainer() {
        return getAppComponent();
    }

    public final ScreenState getScreenState() {
        return getUiState();
    }

    public final void setScreenState(ScreenState state) {
        setUiState(state);
    }

    /** The connection state shown, as the coordinator's snapshot (every value stored here is one). */
    public final ConnectionSnapshot getConnectionState() {
        return (ConnectionSnapshot) getConnectionStatus();
    }

    public final StartupState getStartupState() {
        return getProvisionState();
    }

    public final void setStartupState(StartupState state) {
        setProvisionState(state);
    }

    public final GalbeMexNotifier getNotifications() {
        return getNotifier();
    }

    public final AccountSnapshotStore getCredentialStore() {
        return getAccountStore();
    }

    /** The stored sign-in session (session_envelope), whose presence means signed in. */
    public final SessionStore getSessionManager() {
        // Reads the settings store from the services of the app container.
        return getAppComponent().services.settingsStore;
    }

    public final boolean hasSession() {
        return isSignedIn();
    }

    public final boolean isProviderAvailable(DeviceProvider provider) {
        // True only when the cached account lacks this provider, as isNewProvider decides.
        return isNewProvider(provider);
    }

    public final void showSecurityNotice() {
        showAccountsMerged();
    }

    public final void showUpdateRequired() {
        notifyUpdateRequired();
    }

    public final CancelToken runAsyncAuth(ActivityLog job) {
        return runOperation(job);
    }

    /** The Telegram sign-in request job as TaskDispatcher 22 spells it: runs in the Telegram job slot. */
    public final CancelToken runLoginTask(ActivityLog job) {
        return runTelegramJob(job);
    }

    public final void refreshStatus() {
        // Starts a connection through startConnection. It does not run the server-status check.
        startConnection();
    }

    public final void refreshLogin(boolean showLoading) {
        // Runs checkServerStatus, not a login refresh.
        checkServerStatus(showLoading);
    }

    public final boolean waitForGeneration(CallContext task, long generation) {
        return waitForForegroundChange(task, generation);
    }

    public final void cancelStatusJob() {
        // The four cancel names forward as follows: cancelStatusJob cancels only the deferred
        // profile job, cancelSignIn the Apple login, cancelPaymentJob the Max login, and
        // cancelDeviceJob the Yandex login.
        cancelPendingProvision();
    }

    public final void cancelSignIn() {
        cancelAppleLogin();
    }

    public final void cancelPaymentJob() {
        cancelMaxLogin();
    }

    public final void cancelDeviceJob() {
        cancelYandexLogin();
    }

    public final void loginWithGoogleCredentials() {
        // loginWithGoogle with no arguments starts the credential request. The two-argument forms,
        // including verifyGoogleToken, submit an obtained token through loginWithGoogleToken.
        loginWithGoogle();
    }

    public final void loginWithGoogle(char[] token, MobileMutationIdentity identity) {
        loginWithGoogleToken(token, identity);
    }

    public final void verifyGoogleToken(char[] token, MobileMutationIdentity identity) {
        loginWithGoogleToken(token, identity);
    }

    public final void onGoogleSignInFailed() {
        onGoogleCredentialInvalid();
    }

    /** Sets the loading indicator (loadingState), as ProfileReadyTask and MainActivityResultHandler spell it. */
    public final void setLoading(boolean loading) {
        // Writes only loadingState. The screen state's own loading flag is changed by setBusy.
        loadingState.setValue(Boolean.valueOf(loading));
    }

    /** Sets only the screen's loading flag (ActivityTask 0 clears it when the sign-out wipe cannot run). */
    public final void setBusy(boolean busy) {
        setUiState(ScreenState.copy(getUiState(), null, busy, null, null, null, false, null, null, null, null, null, null, 32765));
    }

    // rethrows checked exceptions from close() unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable leaves as it
        // is. The declared return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}

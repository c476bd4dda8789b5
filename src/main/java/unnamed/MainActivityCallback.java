/*
 * Binds one of five actions to a MainActivity, chosen by kind. Kinds 0 and 3 retry a pending
 * activation under the manager's lock, with the flag true or false, and post the result to the UI
 * thread. Kind 2 fetches a token and posts it the same way. Kind 1 turns a mode event into status
 * text, loading state and a notification. Any other kind fetches a token, clears every credential
 * and mutation store, checks each is empty, and hands the result and an all-cleared flag to the
 * activity's connect executor.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.RejectedExecutionException;

import kotlin.Unit;
import ru.galbemex.app.MainActivity;

public final class MainActivityCallback implements ActivityLog {
    /**
     * Values 0 to 3 have their own branches, and any other value runs the default clearing path.
     */
    public final int kind;
    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        boolean defaultOk = true;
        MainActivity activity = this.activity;
        switch (kind) {
            case 0: {
                CallContext context = (CallContext) input;
                List sharedList = MainActivity.sharedList;
                // Throws NullPointerException on a null context before any store is touched.
                context.getClass();
                ActivationCodeManager value = (ActivationCodeManager) activity.getAppComponent().services.sessionRegistry.getValue();
                long currentTimeMillis = System.currentTimeMillis();
                AuthResult result;
                // The manager is locked for the retry, so concurrent retries through this path on
                // the same instance run one at a time.
                synchronized (value) {
                    result = value.retryPending(currentTimeMillis, context, true);
                }
                // The result goes to the UI thread with code 2. Kind 3 posts code 0 and kind 2
                // posts code 4, so the task can tell the three callers apart.
                activity.runOnUiThread(new SignInStatusTask(activity, result, 2));
                return Unit.INSTANCE;
            }
            case 1: {
                ModeEvent event = (ModeEvent) input;
                // Cleared on every mode event, before the mode is examined.
                activity.updateChecked = false;
                MutableState loadingState = activity.loadingState;
                MutableState statusMessage = activity.statusMessage;
                int mode = event.mode;
                // Mode 2 gives PROMPT, mode 3 gives RESUME and any other mode gives NONE, and the
                // branches below test the ordinal of that constant.
                int ordinal = (mode != 2 ? (mode != 3 ? PromptMode.NONE : PromptMode.RESUME) : PromptMode.PROMPT).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Preconditions.unreachable();
                            return null;
                        }
                        statusMessage.setValue("Доступна новая версия Safe Access. Обновить её можно в Google Play.");
                        // Loading is shown only while no redirect is pending.
                        loadingState.setValue(!activity.redirectPending);
                        activity.getNotifications().showUpdateNotification();
                    } else {
                        statusMessage.setValue("Доступна новая версия Safe Access. Обновить её можно в Google Play.");
                        loadingState.setValue(!activity.redirectPending);
                        activity.getNotifications().showUpdateNotification();
                    }
                } else {
                    // The ordinal 0 branch forces loading off and cancels the notification with id
                    // 9105 rather than showing one.
                    loadingState.setValue(Boolean.FALSE);
                    statusMessage.setValue("Доступна новая версия Safe Access. Обновить её можно в Google Play.");
                    activity.getNotifications().notificationManager.cancel(9105);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                CallContext context = (CallContext) input;
                List sharedList = MainActivity.sharedList;
                context.getClass();
                // The token call gets a CancellableFetchTask bound to the same context, and its
                // result is posted with code 4.
                AuthResult result = activity.getAppComponent().services.getHttpClient().getToken(context, new CancellableFetchTask(activity, context, 0));
                activity.runOnUiThread(new SignInStatusTask(activity, result, 4));
                return Unit.INSTANCE;
            }
            case 3: {
                CallContext context = (CallContext) input;
                List sharedList = MainActivity.sharedList;
                context.getClass();
                ActivationCodeManager value = (ActivationCodeManager) activity.getAppComponent().services.sessionRegistry.getValue();
                long currentTimeMillis = System.currentTimeMillis();
                AuthResult result;
                synchronized (value) {
                    result = value.retryPending(currentTimeMillis, context, false);
                }
                activity.runOnUiThread(new SignInStatusTask(activity, result, 0));
                return Unit.INSTANCE;
            }
            default: {
                CallContext context = (CallContext) input;
                List sharedList = MainActivity.sharedList;
                context.getClass();
                ServiceLocator locator = activity.getAppComponent().services;
                // A fresh identity is built on every call and goes only into the TokenAction.
                MobileMutationIdentity identity = new LockHandle().build();
                RefreshTokenManager tokens = locator.getHttpClient();
                TokenAction action = new TokenAction(locator, identity, context, 0);
                AuthResult result;
                int tokenOk;
                // Clear every credential store and check that each one ended up empty.
                synchronized (tokens) {
                    // The token is fetched before any store is cleared, so the posted result comes
                    // from the state as it was before the wipe.
                    result = tokens.getToken(context, action);
                    // Re-entering the monitor already held on tokens is allowed by Java, so the
                    // nested lock cannot deadlock.
                    synchronized (tokens) {
                        int storeCleared;
                        // Each clear and each check runs in its own try, so one failure does not
                        // skip the rest and only counts that step as failed.
                        try {
                            tokens.tokenStorage.clear();
                            storeCleared = 1;
                        } catch (Exception e) {
                            storeCleared = 0;
                        }
                        try {
                            tokens.store.clear();
                        } catch (Exception e) {
                            storeCleared = 0;
                        }
                        int tokenReadable;
                        try {
                            // A null token read counts as cleared, and a read that throws counts
                            // as not cleared.
                            if (tokens.tokenStorage.readToken() == null) tokenReadable = 1;
                            else tokenReadable = 0;
                        } catch (Exception e) {
                            tokenReadable = 0;
                        }
                        boolean storeEmpty;
                        try {
                            storeEmpty = !tokens.store.hasSession();
                        } catch (Exception e) {
                            storeEmpty = false;
                        }
                        // Passes only when both stores cleared without throwing, no token could be
                        // read, and no session remains.
                        tokenOk = storeCleared != 0 && tokenReadable != 0 && storeEmpty ? 1 : 0;
                    }
                }
                ActivationStore keyStore = locator.keyStore;
                int keyStoreCleared;
                try {
                    keyStore.clear();
                    keyStoreCleared = 1;
                } catch (Exception e) {
                    keyStoreCleared = 0;
                }
                boolean keyStoreNotActivated;
                try {
                    keyStoreNotActivated = !locator.keyStore.isActivated();
                } catch (Exception e) {
                    keyStoreNotActivated = false;
                }
                int keyStoreOk = keyStoreCleared != 0 && keyStoreNotActivated ? 1 : 0;
                // Wraps clear() on the pending mutation store in an invocable dispatcher, so a
                // failure surfaces as an exception caught just below.
                TaskDispatcher clearPending = new TaskDispatcher(0, locator.appStateHolder, PendingMutationStore.class, "clear", "clear()V", 0, 27);
                int pendingCleared;
                try {
                    clearPending.invoke();
                    pendingCleared = 1;
                } catch (Exception e) {
                    pendingCleared = 0;
                }
                boolean pendingEmpty;
                try {
                    pendingEmpty = locator.appStateHolder.load().isEmpty();
                } catch (Exception e) {
                    pendingEmpty = false;
                }
                int pendingOk = pendingCleared != 0 && pendingEmpty ? 1 : 0;
                // The journal is fetched from the session manager once to be cleared and again to
                // be checked, so both steps act on whatever instance getValue returns at that
                // moment.
                TaskDispatcher clearJournal = new TaskDispatcher(0, (EncryptedMutationJournal) locator.sessionManager.getValue(), EncryptedMutationJournal.class, "clear", "clear()V", 0, 26);
                int journalCleared;
                try {
                    clearJournal.invoke();
                    journalCleared = 1;
                } catch (Exception e) {
                    journalCleared = 0;
                }
                boolean journalEmpty;
                try {
                    journalEmpty = ((EncryptedMutationJournal) locator.sessionManager.getValue()).getEntries().isEmpty();
                } catch (Exception e) {
                    journalEmpty = false;
                }
                // True only when all four checks pass. For example, a journal that cleared without
                // error but still lists entries makes the flag false.
                boolean allDone = tokenOk == 0 || keyStoreOk == 0 || pendingOk == 0 || (journalCleared != 0 && journalEmpty ? 1 : 0) == 0 ? false : defaultOk;
                ResultState holder = new ResultState(result, allDone);
                try {
                    // The token result and the flag go to the connect executor. If it rejects the
                    // task, an ActivityTask runs on the UI thread instead, and that task is not
                    // given the holder.
                    activity.connectExecutor.execute(new SwitchRunnable(16, activity, holder));
                } catch (RejectedExecutionException e) {
                    activity.runOnUiThread(new ActivityTask(activity, 0));
                }
                return Unit.INSTANCE;
            }
        }
    }
}

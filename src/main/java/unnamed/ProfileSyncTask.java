/*
 * Runs one of three steps of syncing a profile into MainActivity, chosen by the constructor used;
 * token, future and result hold different types in each mode. Mode 1 loads a profile, keeps it
 * only if it is a network-sourced FullAccessStatus, posts a mode 0 task to the UI thread and
 * cancels its timeout. Mode 0 applies that status only if its job is still pending and the
 * activity has not moved on. Mode 2 applies a startup state delivered for the current provisionJob
 * and updates the free-mode flags, messages, provisioning and connection start.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledFuture;

import ru.galbemex.app.MainActivity;

public final class ProfileSyncTask implements Runnable {
   public final int mode;
   public final MainActivity activity;
   public final ScheduledTaskState profile;
   public final Object token;
   public final Object future;
   public final Object result;
   public final boolean flag;

   /**
    * Mode 0 constructor: token is the cancel token, future holds the status (possibly null), and
    * result holds the startup state expected when the load was scheduled.
    */
   public ProfileSyncTask(MainActivity activity, ScheduledTaskState profile, CancellableToken token, FullAccessStatus status, boolean flag, ConnectionInfo expected) {
      this.mode = 0;
      this.activity = activity;
      this.profile = profile;
      this.token = token;
      this.future = status;
      this.flag = flag;
      this.result = expected;
   }

   @Override
   public final void run() {
      int mode = this.mode;
      ConnectionState ready = ConnectionState.READY;
      AccessLevel fullAccess = AccessLevel.FULL_ACCESS;
      boolean flag = this.flag;
      ScheduledTaskState profile = this.profile;
      MainActivity activity = this.activity;
      Object result = this.result;
      Object future = this.future;
      Object token = this.token;
      switch(mode) {
      case 0: {
         CancellableToken cancellable = (CancellableToken)token;
         FullAccessStatus status = (FullAccessStatus)future;
         ConnectionInfo expected = (ConnectionInfo)result;
         // Only the job still recorded as pending may apply. The record is cleared first, so a
         // repeat post for the same job does nothing, even if the later checks fail.
         if (activity.pendingProvisionJob == profile) {
            activity.pendingProvisionJob = null;
            if (!cancellable.isCancelled() && status != null) {
               AccessLevel level = status.accessLevel;
               // flag is the signed-in state captured when the load began, and expected is the
               // startup state at that time; if either has changed, the result is dropped.
               if (activity.isSignedIn() == flag && ComposeInternals.safeEquals(activity.getStartupState(), expected)) {
                  ConnectionSnapshot snapshot = activity.getAppComponent().connectionCoordinator.snapshot();
                  // The result is also dropped while a session is active, while the snapshot is
                  // locked, or when the state is neither READY nor UNAVAILABLE.
                  if (!activity.getSessionManager().isActive() && !snapshot.locked && SetHelpers.toSet(new ConnectionState[]{ready, ConnectionState.UNAVAILABLE}).contains(snapshot.state)) {
                     activity.setStartupState(new ConnectionInfo(status.version, status.expiresAt, level, false));
                     activity.getAppComponent().connectionCoordinator.publish(new AccessChangedEvent(status.version, level));
                     // A full-access status ends free-bootstrap mode and clears fullAccessPending;
                     // other levels leave both as they were.
                     if (level == fullAccess) {
                        activity.freeBootstrapActive = false;
                        activity.fullAccessPending.setValue(Boolean.FALSE);
                     }

                     try {
                        activity.startupExecutor.execute(new SwitchRunnable(15, activity, level));
                     } catch (RejectedExecutionException e) {
                        // ignored: the executor no longer accepts tasks
                     }
                  }
               }
            }
         }

         return;
      }
      case 1: {
         CancellableToken cancellable = (CancellableToken)token;
         Future timeout = (ScheduledFuture)future;
         ConnectionInfo expected = (ConnectionInfo)result;

         // The finally cancels the timeout whether the load returns or throws; cancel(false) does
         // not interrupt a task that is already running.
         try {
            AuthResult loaded;
            // flag picks a remote fetch. Otherwise the guest sync result is wrapped in
            // AuthSuccess, so both paths are unwrapped the same way below.
            if (flag) {
               loaded = activity.getAppComponent().services.remote().fetch(cancellable, new IndexedCallback(19, activity, cancellable));
            } else {
               loaded = new AuthSuccess(activity.getAppComponent().guestProfileSyncCoordinator.load(null, cancellable));
            }

            AuthSuccess success;
            // A non-success result, or a value that is not a FullAccessStatus, leaves status null.
            if (loaded instanceof AuthSuccess) {
               success = (AuthSuccess)loaded;
            } else {
               success = null;
            }

            AccessStatus value;
            if (success != null) {
               value = (AccessStatus)success.value;
            } else {
               value = null;
            }

            FullAccessStatus status;
            if (value instanceof FullAccessStatus) {
               status = (FullAccessStatus)value;
            } else {
               status = null;
            }

            // only a profile freshly loaded from the network is applied
            if (status == null || status.source != ProfileSource.NETWORK) {
               status = null;
            }

            // The mode 0 task is posted even when status is null or the token is cancelled, so
            // pendingProvisionJob is still cleared on the UI thread.
            Log.i("GalbeMexProfileSync", status != null && !cancellable.isCancelled() ? "OPTIONAL_OUTSIDE_PROFILE_READY" : "OPTIONAL_OUTSIDE_PROFILE_DEFERRED");
            // Passes on the same job, token, flag and expected state, so the UI-side checks
            // compare against the values captured here.
            activity.runOnUiThread(new ProfileSyncTask(activity, profile, cancellable, status, flag, expected));
         } finally {
            timeout.cancel(false);
         }

         return;
      }
      default: {
         // In this mode fullAccessPending is read and written as the free-mode-only flag.
         MutableValue freeModeOnly = activity.fullAccessPending;
         StartupState state = (StartupState)token;
         AccessLevel requested = (AccessLevel)future;
         AuthResult auth = (AuthResult)result;
         // Only the current provisionJob, if not cancelled, may apply its state; the result of a
         // superseded job is ignored.
         if (activity.provisionJob == profile && !profile.job.isCancelled()) {
            activity.setStartupState(state);
            AccessLevel telegramOnly = AccessLevel.TELEGRAM_ONLY;
            // For a full-access request that returned a profile, the flag becomes true only for
            // NoAuthResult.INSTANCE together with a TELEGRAM_ONLY profile. A FULL_ACCESS profile,
            // or any other auth result, sets it false.
            if (requested == fullAccess && state instanceof ConnectionInfo) {
               activity.freeBootstrapActive = false;
               freeModeOnly.setValue(ComposeInternals.safeEquals(auth, NoAuthResult.INSTANCE) && ((ConnectionInfo)state).accessLevel == telegramOnly);
            }

            // Picks one of two fixed messages by the flag; the flag keeps its earlier value when
            // the request was not for full access.
            if (flag && state instanceof ConnectionInfo) {
               activity.setScreenState(ScreenState.copy(activity.getScreenState(), null, false, null, null, null, false, null, null, null, null,
                       ((Boolean)freeModeOnly.getValue()).booleanValue()
                       ? "\u0414\u043e\u0441\u0442\u0443\u043f\u0435\u043d \u0442\u043e\u043b\u044c\u043a\u043e \u0431\u0435\u0441\u043f\u043b\u0430\u0442\u043d\u044b\u0439 \u0440\u0435\u0436\u0438\u043c: Telegram \u0438 Safe Access. \u0414\u043b\u044f \u043f\u0440\u043e\u0434\u043b\u0435\u043d\u0438\u044f \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0438 \u043f\u0435\u0440\u0435\u0439\u0434\u0438\u0442\u0435 \u043a \u043e\u043f\u043b\u0430\u0442\u0435."
                       : "\u0411\u0435\u0441\u043f\u043b\u0430\u0442\u043d\u043e\u0435 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435 \u0441\u043e\u0445\u0440\u0430\u043d\u0435\u043d\u043e. \u041f\u043e\u043b\u043d\u044b\u0439 \u043f\u0440\u043e\u0444\u0438\u043b\u044c \u043f\u043e\u043a\u0430 \u043d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043e\u0431\u043d\u043e\u0432\u0438\u0442\u044c.",
                       null, 24575));
            }

            // A telegram-only request that gave no profile while a Telegram connection was awaited
            // ends the login as failed.
            if (requested == telegramOnly && activity.awaitingTelegramConnection && !(state instanceof ConnectionInfo)) {
               activity.failLogin();
            }

            // When provisioning was applied, the new profile is stored and finished only once it
            // is confirmed with a READY connection. When no profile arrives, a confirmed provision
            // has both flags reset.
            if (activity.provisionApplied && state instanceof ConnectionInfo) {
               ConnectionInfo info = activity.pendingProvision = (ConnectionInfo)state;
               if (activity.provisionConfirmed && activity.getConnectionState().state == ready) {
                  activity.onProvisionFinished(info);
               }
            } else if (activity.provisionConfirmed && !(state instanceof ConnectionInfo)) {
               activity.provisionConfirmed = false;
               activity.provisionApplied = false;
            }

            boolean loaded = state instanceof ConnectionInfo;
            // connectAfterCheck is set before startConnection runs. provisioning is
            // cleared whether or not a profile arrived.
            if (loaded && activity.provisioning) {
               activity.provisioning = false;
               activity.connectAfterCheck = true;
               activity.startConnection();
            } else if (!loaded) {
               // A connect's provisioning that gave no profile ends the connect with the message
               // of a failed provisioning (failLogin's), not a silent "Отключить", unless another
               // message is already up.
               if (activity.provisioning) {
                  // The wanted connection is turned off before the failure message is shown.
                  activity.setConnectionWanted(false);
               }
               if (activity.provisioning && activity.getScreenState().message == null) {
                  activity.setScreenState(ScreenState.copy(activity.getScreenState(), null, false, null, null, null, false, null, null, null, null,
                          "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043f\u043e\u0434\u0433\u043e\u0442\u043e\u0432\u0438\u0442\u044c \u0432\u0445\u043e\u0434. \u041f\u043e\u0432\u0442\u043e\u0440\u0438\u0442\u0435 \u043f\u043e\u043f\u044b\u0442\u043a\u0443.", null, 24573));
               }
               activity.provisioning = false;
            }
         }

         return;
      }
      }
   }

   /**
    * Mode 2 constructor: token is the delivered startup state, future the requested access level,
    * and result the auth result.
    */
   public ProfileSyncTask(MainActivity activity, ScheduledTaskState profile, StartupState state, AccessLevel requested, AuthResult auth, boolean flag) {
      this.mode = 2;
      this.activity = activity;
      this.profile = profile;
      this.token = state;
      this.future = requested;
      this.result = auth;
      this.flag = flag;
   }

   /**
    * Mode 1 constructor: future is the timeout that is cancelled when loading ends.
    */
   public ProfileSyncTask(boolean flag, MainActivity activity, CancellableToken token, ScheduledFuture timeout, ScheduledTaskState profile, ConnectionInfo expected) {
      this.mode = 1;
      this.flag = flag;
      this.activity = activity;
      this.token = token;
      this.future = timeout;
      this.profile = profile;
      this.result = expected;
   }
}

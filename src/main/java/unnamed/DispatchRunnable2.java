/*
 * One Runnable whose behaviour is chosen by kind, carrying an int id, a target and a payload.
 * Kinds 0 and 1 deliver activity results to a ResultRegistry, and kind 2 clears an entry on a
 * loader. Kinds 3 and 4 update a TvMainActivity only while id still matches its generation
 * counter. Any other kind finishes a pending scheduled login attempt, and the first constructor
 * fixes kind 5, so instances built with it always take that default branch.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;

import java.util.concurrent.atomic.AtomicReference;

import ru.galbemex.app.tv.TvMainActivity;

public final class DispatchRunnable2 implements Runnable {

    public final int id;
    public final Object payload;

    public final int kind;
    public final Object target;

    public DispatchRunnable2(TvMainActivity tvMainActivity, ScheduledTaskState task, int id) {
        this.kind = 5;
        this.target = tvMainActivity;
        this.payload = task;
        this.id = id;
    }

    @Override
    public final void run() {
        Key4 noCallback = null;
        int id = this.id;
        Object payload = this.payload;
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                ResultRegistry holder = (ResultRegistry) target;
                Object result = ((ResultEnvelope) payload).value;
                // The id is a request code; if no key is registered for it, the result is dropped.
                String key = (String) holder.requestCodeToKey.get(id);
                if (key != null) {
                    ResultPair entry = holder.registrations.get(key);
                    // With no callback registered, the result is parked in pendingValues for a
                    // later registration, and any pending result already held for the key is
                    // removed.
                    if ((entry != null ? entry.key : noCallback) == null) {
                        holder.pendingResults.remove(key);
                        holder.pendingValues.put(key, result);
                    } else {
                        Key4 callback = entry.key;
                        // The callback gets the result only if the key was launched; because the
                        // key is removed from launchedKeys, a second delivery for the same key is
                        // not passed on.
                        if (holder.launchedKeys.remove(key)) {
                            callback.onResult(result);
                        }
                    }
                }
                return;
            }
            case 1: {
                ResultRegistry holder = (ResultRegistry) target;
                IntentSender.SendIntentException sendIntentException = (IntentSender.SendIntentException) payload;
                // A failed IntentSender launch is reported as result code 0, with an intent
                // carrying the exception under the AndroidX send-intent-exception extra.
                holder.dispatchResult(id, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", sendIntentException));
                return;
            }
            case 2:
                ((Loader) ((LoaderHost) target).loader).clear(id, payload);
                return;
            case 3: {
                TvMainActivity tvMainActivity = (TvMainActivity) target;
                LoginState loginState = (LoginState) payload;
                int defaultCode = TvMainActivity.DEFAULT_TV_CODE;
                // Drops updates scheduled under an older generation, so id 3 is ignored once
                // generation reads 4; a finishing activity gets no updates either.
                if (!tvMainActivity.isFinishing() && id == tvMainActivity.generation.get()) {
                    tvMainActivity.setState(loginState);
                }
                return;
            }
            case 4: {
                TvMainActivity tvMainActivity = (TvMainActivity) target;
                FullAccessStatus pendingConnection = (FullAccessStatus) payload;
                int defaultCode = TvMainActivity.DEFAULT_TV_CODE;
                if (!tvMainActivity.isFinishing() && id == tvMainActivity.generation.get()) {
                    tvMainActivity.grantedAccess = pendingConnection;
                    // The ErrorMessage flag is true only when the granted level is FULL_ACCESS.
                    tvMainActivity.setState(new ErrorMessage(null, pendingConnection.level == AccessLevel.FULL_ACCESS));
                }
                return;
            }
            default: {
                TvMainActivity tvMainActivity = (TvMainActivity) target;
                ScheduledTaskState task = (ScheduledTaskState) payload;
                AtomicReference atomicReference = tvMainActivity.pendingAttempt;
                // Only the task that is still registered as pending may clear it and post the state.
                while (!atomicReference.compareAndSet(task, null)) {
                    if (atomicReference.get() != task) {
                        return;
                    }
                }
                // The state is posted with this runnable's id before the task is finished.
                tvMainActivity.postState(id, SavedLoginState.INSTANCE);
                task.finish();
                return;
            }
        }
    }

    public DispatchRunnable2(int id, int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.id = id;
        this.payload = payload;
    }
}

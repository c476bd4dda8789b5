package unnamed;

import android.app.Dialog;
import android.net.Network;
import android.util.Log;

import java.util.List;
import kotlin.Unit;

/**
 * A one-argument function picked by kind (also callable as accept). Kind 22: whether a network is
 * still the current one of the given VPN network watcher (the validator the service keeps with a
 * verified network). Kind 3: the glow's semantics block (the rect adds no property). Kind 4: the
 * order request logger, one line per attempt phase. Kind 19: the dialog's DisposableEffect (shows
 * it; the returned handle dismisses it). Kind 25: keeps the service
 * locator and hands it back when called. Kind 29: the background job's server notifications.
 * Also the base class of the view models that AndroidViewModelFactory builds with the Application.
 */
public class LazyHolder implements ActivityLog<Object, Object> {
    public final int kind;
    public final Object target;

    public LazyHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 3:
                return Unit.INSTANCE;
            case 4:
                Log.i("GalbeMexOrder", String.valueOf(value));
                return Unit.INSTANCE;
            case 19: {
                final Dialog dialog = (Dialog) target;
                dialog.show();
                return new Invokable() {
                    @Override
                    public void invoke() {
                        dialog.dismiss();
                    }
                };
            }
            case 22:
                return Boolean.valueOf(((NetworkWaiter) target).isCurrent((Network) value));
            case 25:
                return target;
            case 29: {
                // The background job's notifications step: the newest unread server notification is
                // posted once. Chosen (not in the source): its id 9108, its signature key and the
                // service channel.
                UserNotification newest = null;
                for (Object item : (List) value) {
                    UserNotification notification = (UserNotification) item;
                    if (!notification.read && (newest == null || notification.createdAtEpochMillis > newest.createdAtEpochMillis)) {
                        newest = notification;
                    }
                }
                if (newest != null) {
                    ((GalbeMexNotifier) target).notifyIfChanged(9108, "notification_signature", newest.id,
                            "service_and_support", newest.title, newest.message);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("Unknown function kind " + kind);
        }
    }

    /** The call as a consumer spells it. */
    public void accept(Object value) {
        invoke(value);
    }
}

package unnamed;

import android.app.Instrumentation;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Map;

import kotlin.Unit;
import ru.galbemex.app.tv.TvMainActivity;

/**
 * Result callbacks, chosen by kind.
 * <p>
 * Kind 11: the answer of the system VPN consent screen opened from the TV screen (owner). RESULT_OK
 * starts the VPN like an already granted permission does; anything else reports the failed prepare
 * to the coordinator and shows the connection as cancelled.
 * <p>
 * Kind 0 (the (handler, pendingResult) constructor): a status listener of a Play services pending
 * result that ApiResultCallback tracks in handler's map; once the result completes it leaves the map.
 * <p>
 * Other code also uses this name as a Compose semantics receiver (ScrollingLayoutNode: onResult)
 * and a consumer (AttachStateListener: accept); their owners may add those members here.
 */
public class ResultCallback implements ActivityLog, BasePendingResult.StatusListener {
    public final int kind;
    public final Object owner;
    public final Object target;

    public ResultCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.target = null;
    }

    public ResultCallback(ConfigurableHandler handler, BasePendingResult pendingResult) {
        this.kind = 0;
        this.owner = handler;
        this.target = pendingResult;
    }

    /** As a Compose semantics receiver: the properties and actions set on it, by key. */
    public final java.util.Map<Object, Object> semantics = new java.util.LinkedHashMap<>();

    /** SemanticsPropertyReceiver.set(key, value). */
    public void onResult(Object key, Object value) {
        semantics.put(key, value);
    }

    /** Consumer.accept(value), as AttachStateListener spells it: the call with that value. */
    public void accept(Object value) {
        invoke(value);
    }

    @Override
    public Object invoke(Object result) {
        TvMainActivity activity = (TvMainActivity) this.owner;
        // -1 is Activity.RESULT_OK.
        if (((Instrumentation.ActivityResult) result).getResultCode() == -1) {
            VpnControlHelpers.startVpnConnection(activity);
            activity.setState(VpnStartedLoginState.INSTANCE);
        } else {
            activity.getContainer().connectionCoordinator.dispatch(PrepareFailedEvent.INSTANCE);
            new TvActivityAction(activity, 0).invoke();
        }
        return Unit.INSTANCE;
    }

    /** Kind 0: the tracked pending result completed, so it is no longer tracked. */
    @Override
    public void onComplete(Status status) {
        ((Map) ((ConfigurableHandler) this.owner).primary).remove(this.target);
    }
}

package unnamed;

import ru.galbemex.app.MainActivity;

/**
 * A one-argument lambda of the main screen, chosen by kind. Kind 19 is the request ProfileSyncTask
 * (mode 1) hands to the session's token call for the optional outside profile: with the session
 * token it asks the profile source for the current access status (no cached answer) and returns
 * it as a success, which ProfileSyncTask applies only when it is a full status from the network.
 */
public final class IndexedCallback implements ActivityLog<Object, Object> {
    public final int kind;
    public final Object owner;
    public final Object context;

    public IndexedCallback(int kind, Object owner, Object context) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
    }

    @Override
    public Object invoke(Object token) {
        if (this.kind == 19) {
            MainActivity activity = (MainActivity) this.owner;
            CallContext call = (CallContext) this.context;
            return new SuccessResult(activity.getAppComponent().profileSyncCoordinator.check((char[]) token, call));
        }
        throw new IllegalStateException("IndexedCallback kind " + this.kind);
    }
}

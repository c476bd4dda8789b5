package unnamed;

import ru.galbemex.app.MainActivity;

/**
 * A one-argument lambda of the main screen, chosen by kind (the ProfileTask family). Kind 19 is the
 * request ProfileSyncTask (mode 1) hands to RefreshTokenManager.refreshIfNeeded for the optional
 * outside profile: with the session token it asks the profile source for the current access status
 * (no cached answer) and returns it as a success, which ProfileSyncTask applies only when it is a
 * full status from the network.
 */
public final class IndexedCallback extends ProfileTask {
    public IndexedCallback(int kind, Object owner, Object context) {
        super(kind, owner, context);
    }

    @Override
    public Object invoke(Object token) {
        if (this.kind == 19) {
            MainActivity activity = (MainActivity) this.first;
            CallContext call = (CallContext) this.second;
            return new SuccessResult(activity.getAppComponent().profileSyncCoordinator.check((char[]) token, call));
        }
        return super.invoke(token);
    }
}

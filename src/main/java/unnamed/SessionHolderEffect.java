/*
 * An effect observer that fetches a session handle from the provider on enter and releases it on
 * dispose. The cache is cleared after release, so a second dispose does nothing.
 */
package unnamed;

public final class SessionHolderEffect implements EffectObserver {
    public final ActivityLog provider;
    public SessionHandle cachedSession;

    public SessionHolderEffect(ActivityLog provider) {
        this.provider = provider;
    }

    @Override
    public void onEnter() {
        SessionHandle session = (SessionHandle) this.provider.invoke(ContainerNode.sessionKey);
        this.cachedSession = session;
    }

    @Override
    public void onExit() {
        // No specific action needed
    }

    @Override
    public void onDispose() {
        SessionHandle session = this.cachedSession;
        if (session != null) session.release();
        this.cachedSession = null;
    }
}

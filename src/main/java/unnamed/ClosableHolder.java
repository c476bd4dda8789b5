package unnamed;

/**
 * A sign-in that gave a session: the session to store. The holder owns it until the session store
 * has it; whoever drops the result closes it (which wipes its tokens).
 */
public final class ClosableHolder implements AutoCloseable, DeviceResult {
    public final SecretSession resource;
    public final SecretSession handle;

    public ClosableHolder(SecretSession session) {
        this.resource = session;
        this.handle = session;
    }

    @Override
    public void close() {
        this.resource.close();
    }
}

package unnamed;

/**
 * Jobs of the support chat, run by SupportChatClient.execute on its request thread (which has
 * already checked the account). Kind 0 loads the thread and its latest messages.
 */
public final class VpnStateListener implements ClickAction {
    public final SupportChatClient client;
    public final int kind;

    public VpnStateListener(SupportChatClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new AutomaticTask(this.client, false, 1).invoke();
    }
}

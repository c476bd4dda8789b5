package unnamed;

/**
 * The connection status the TV screen shows instead of the login side: the text (a) and whether
 * the VPN controls (disconnect, reconnect) go with it (b).
 */
public final class ButtonState {
    public final String a;
    public final boolean b;

    public ButtonState(String text, boolean showControls) {
        this.a = text;
        this.b = showControls;
    }

    @Override
    public String toString() {
        return "ButtonState(text=" + this.a + ", showControls=" + this.b + ')';
    }
}

package unnamed;

/**
 * Texts that describe the VPN service's recovery status: a short label (the tile's subtitle), a
 * title and the details (the main screen and the notification).
 */
public final class ServerInfo {
    public final String a;
    public final String b;
    public final String c;
    // The same texts under the names the tile and the notification use.
    public final String text;
    public final String title;
    public final String message;

    public ServerInfo(String label, String title, String message) {
        this.a = label;
        this.b = title;
        this.c = message;
        this.text = label;
        this.title = title;
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServerInfo)) {
            return false;
        }
        ServerInfo that = (ServerInfo) other;
        return a.equals(that.a) && b.equals(that.b) && c.equals(that.c);
    }

    @Override
    public int hashCode() {
        return (a.hashCode() * 31 + b.hashCode()) * 31 + c.hashCode();
    }

    @Override
    public String toString() {
        return "ServerInfo(label=" + a + ", title=" + b + ", message=" + c + ')';
    }
}

package unnamed;

/** A Telegram data-centre address the Telegram-only tunnel must reach. */
public final class TelegramTarget {
    public final int port;
    public final String host;

    public TelegramTarget(int port, String host) {
        this.port = port;
        this.host = host;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof TelegramTarget)) {
            return false;
        }
        TelegramTarget that = (TelegramTarget) other;
        return port == that.port && java.util.Objects.equals(host, that.host);
    }

    @Override
    public final int hashCode() {
        return port * 31 + java.util.Objects.hashCode(host);
    }

    @Override
    public final String toString() {
        return "TelegramTarget(port=" + port + ", host=" + host + ")";
    }
}

package unnamed;

/** A Telegram data-centre address the Telegram-only tunnel must reach. */
public final class TelegramTarget extends HostPort {
    public TelegramTarget(int port, String host) {
        super(port, host);
    }
}

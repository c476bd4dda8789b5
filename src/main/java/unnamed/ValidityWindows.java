package unnamed;

/** Opens and checks validity windows (ExpiryWindow) for the tunnel start. */
public final class ValidityWindows {
    private ValidityWindows() {
    }

    public static ExpiryWindow open(long validFrom, long validUntil, long nowMillis, long elapsedRealtime) {
        return ExpiryWindow.open(validFrom, validUntil, nowMillis, elapsedRealtime);
    }

    public static boolean isExpired(ExpiryWindow window, long nowMillis, long elapsedRealtime) {
        return ExpiryWindow.isExpired(window, nowMillis, elapsedRealtime);
    }
}

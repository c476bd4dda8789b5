package unnamed;

/**
 * The end of a signed profile or credential on two clocks: the wall clock (from the signature)
 * and elapsedRealtime (measured from when the window was opened), so that changing the device
 * clock cannot stretch it. It has ended once either deadline is reached.
 */
public final class ExpiryWindow {
    public final long wallClockDeadline;
    public final long elapsedDeadline;
    /** The same deadlines under the names other readers use. */
    public final long wallEnd;
    public final long elapsedEnd;
    public final long wallDeadline;

    public ExpiryWindow(long wallClockDeadline, long elapsedDeadline) {
        this.wallClockDeadline = wallClockDeadline;
        this.elapsedDeadline = elapsedDeadline;
        this.wallEnd = wallClockDeadline;
        this.elapsedEnd = elapsedDeadline;
        this.wallDeadline = wallClockDeadline;
    }

    /**
     * Opens the window [validFrom, validUntil) read at nowMillis / elapsedRealtime; null when it
     * is not open now (not yet valid, already ended or empty).
     */
    public static ExpiryWindow open(long validFrom, long validUntil, long nowMillis, long elapsedRealtime) {
        if (validUntil <= validFrom || nowMillis < validFrom || nowMillis >= validUntil || elapsedRealtime < 0L) {
            return null;
        }
        long remaining = validUntil - nowMillis;
        long elapsedDeadline = elapsedRealtime > Long.MAX_VALUE - remaining ? Long.MAX_VALUE : elapsedRealtime + remaining;
        return new ExpiryWindow(validUntil, elapsedDeadline);
    }

    /** True once either clock has reached its deadline; a missing window counts as ended. */
    public static boolean isExpired(ExpiryWindow window, long nowMillis, long elapsedRealtime) {
        return window == null || nowMillis >= window.wallClockDeadline || elapsedRealtime >= window.elapsedDeadline;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ExpiryWindow)) {
            return false;
        }
        ExpiryWindow that = (ExpiryWindow) other;
        return wallClockDeadline == that.wallClockDeadline && elapsedDeadline == that.elapsedDeadline;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(wallClockDeadline) * 31 + Long.hashCode(elapsedDeadline);
    }

    @Override
    public final String toString() {
        return "ExpiryWindow(wallClockDeadline=" + wallClockDeadline + ", elapsedDeadline=" + elapsedDeadline + ")";
    }
}

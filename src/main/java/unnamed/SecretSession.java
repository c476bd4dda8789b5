package unnamed;

import java.util.Arrays;
import java.util.UUID;

public class SecretSession implements AutoCloseable {
    public final String uuid;
    public final long start;
    public final long end;
    public final long interval;
    public final long period;
    public final char[] prefixA;
    public final char[] prefixR;

    public SecretSession(
            String uuid,
            char[] prefixA,
            long startTimeUnixSeconds,
            char[] prefixR,
            long endTimeUnixSeconds,
            long generationNumberTime,
            long serialPreviewLimit) {
        if (uuid == null) {
            throw new NullPointerException();
        } else {
            this.uuid = uuid;
            this.start = startTimeUnixSeconds;
            this.end = endTimeUnixSeconds;
            this.interval = generationNumberTime;
            this.period = serialPreviewLimit;
            this.prefixA = Arrays.copyOf(prefixA, prefixA.length);
            this.prefixR = Arrays.copyOf(prefixR, prefixR.length);

            // The id must be a UUID in its canonical string form.
            boolean condition;
            try {
                condition = uuid.length() == 36 && ComposeInternals.safeEquals(UUID.fromString(uuid).toString(), uuid);
            } catch (IllegalArgumentException e) {
                condition = false;
            }

            if (condition
                    && MapUtil.startsWith("sam1a_", this.prefixA)
                    && MapUtil.startsWith("sam1r_", this.prefixR)
                    && startTimeUnixSeconds > 0L
                    && endTimeUnixSeconds > startTimeUnixSeconds
                    && generationNumberTime > 0L
                    && serialPreviewLimit > 0L) {
                return;
            }

            se.t("Failed requirement.");
            throw null;
        }
    }

    @Override
    public final void close() {
        char[] chars = this.prefixA;
        Arrays.fill(chars, 0, chars.length, '\u0000');
        chars = this.prefixR;
        Arrays.fill(chars, 0, chars.length, '\u0000');
    }
}

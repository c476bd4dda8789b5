package unnamed;

import java.util.LinkedHashMap;

/** Per-route failure streaks by host (oldest first); lock the bucket while using it. */
public final class ProbeBucket {
    public final LinkedHashMap failures = new LinkedHashMap();
}

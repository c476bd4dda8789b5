package unnamed;

import java.util.ArrayList;

/**
 * A route-learning plan from the server (route-learning/candidates): its id, when it was issued,
 * until when it may be used, and the targets to probe.
 */
public final class ProbePlan {
    public final String planId;
    public final long timestamp;
    public final long expiresAt;
    public final ArrayList targets;

    public ProbePlan(String planId, long timestamp, long expiresAt, ArrayList targets) {
        this.planId = planId;
        this.timestamp = timestamp;
        this.expiresAt = expiresAt;
        this.targets = targets;
    }

    /** True from the issue time up to (not including) the expiry. */
    public final boolean isValidAt(long now) {
        return this.timestamp <= now && now < this.expiresAt;
    }
}

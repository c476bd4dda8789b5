/*
 * Immutable value holding an account's access state, plan identity, optional start and expiry
 * times, auto-renew flag and device usage counts. equals, hashCode and toString all cover the same
 * eight fields, so two summaries built from the same values compare equal and hash alike. The four
 * nullable reference fields (planId, planName and both timestamps) are handled so that null on
 * both sides still matches and contributes nothing to the hash.
 */
package unnamed;

public final class MobileAccessSummary {
    public final AccessState state;
    public final String planId;
    public final String planName;
    public final Long startsAtEpochMillis;
    public final Long expiresAtEpochMillis;
    public final boolean autoRenew;
    public final int devicesUsed;
    public final int devicesLimit;
    /**
     * The pattern string accepts 1 to 40 characters drawn from ASCII letters, digits, underscore
     * and hyphen, anchored at both ends; for example "pro_1" matches, while an empty id or a
     * 41-character one does not.
     */
    public static final hx1 PLAN_ID_PATTERN = new hx1("^[A-Za-z0-9_-]{1,40}$");

    public MobileAccessSummary(AccessState accessState, String planId, String planName, Long startsAtMillis, Long expiresAtMillis, boolean autoRenew, int devicesUsed, int devicesLimit) {
        this.state = accessState;
        this.planId = planId;
        this.planName = planName;
        this.startsAtEpochMillis = startsAtMillis;
        this.expiresAtEpochMillis = expiresAtMillis;
        this.autoRenew = autoRenew;
        this.devicesUsed = devicesUsed;
        this.devicesLimit = devicesLimit;
    }

    @Override
    public String toString() {
        return "MobileAccessSummary(state=" + this.state + ", planId=" + this.planId + ", planName=" + this.planName + ", " +
               "startsAtEpochMillis=" + this.startsAtEpochMillis + ", expiresAtEpochMillis=" + this.expiresAtEpochMillis + ", " +
               "autoRenew=" + this.autoRenew + ", devicesUsed=" + this.devicesUsed + ", devicesLimit=" + this.devicesLimit + ")";
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, each null nullable field
        // contributing 0; state is dereferenced without a null check, so a null state makes this
        // throw NullPointerException.
        return 31 * (31 * (31 * (31 * (31 * (31 * (this.state.hashCode() * 31 + (this.planId != null ? this.planId.hashCode() : 0)) + (this.planName != null ? this.planName.hashCode() : 0)) + (this.startsAtEpochMillis != null ? this.startsAtEpochMillis.hashCode() : 0)) + (this.expiresAtEpochMillis != null ? this.expiresAtEpochMillis.hashCode() : 0)) + Boolean.hashCode(this.autoRenew)) + Integer.hashCode(this.devicesUsed)) + Integer.hashCode(this.devicesLimit);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MobileAccessSummary) {
                MobileAccessSummary otherSummary = (MobileAccessSummary) other;
                // state is compared by reference, the four nullable fields go through mq0.h, and
                // the boolean and int fields by ==.
                return this.state == otherSummary.state && mq0.h(this.planId, otherSummary.planId) &&
                       mq0.h(this.planName, otherSummary.planName) &&
                       mq0.h(this.startsAtEpochMillis, otherSummary.startsAtEpochMillis) &&
                       mq0.h(this.expiresAtEpochMillis, otherSummary.expiresAtEpochMillis) &&
                       this.autoRenew == otherSummary.autoRenew && this.devicesUsed == otherSummary.devicesUsed &&
                       this.devicesLimit == otherSummary.devicesLimit;
            }
            return false;
        }
        return true;
    }
}

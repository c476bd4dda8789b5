/*
 * Account data for the mobile client. copy builds a variant that replaces the access summary
 * and/or receipt email. isValid checks every field against fixed ranges and cross-field rules and
 * returns false on the first failure. equals and hashCode cover all six fields.
 */
package unnamed;

import java.util.Set;

public final class MobileAccountOverview {
    public final String displayName;
    public final MobileAccessSummary access;
    public final Set paymentCapabilities;
    public final String receiptEmail;
    public final Set linkedProviders;
    public final Boolean telegramChannelSubscribed;

    public MobileAccountOverview(String displayName, MobileAccessSummary access, Set paymentCapabilities, String receiptEmail, Set linkedProviders, Boolean telegramChannelSubscribed) {
        this.displayName = displayName;
        this.access = access;
        this.paymentCapabilities = paymentCapabilities;
        this.receiptEmail = receiptEmail;
        this.linkedProviders = linkedProviders;
        this.telegramChannelSubscribed = telegramChannelSubscribed;
    }

    /**
     * A set bit keeps the source's value and a clear bit takes the argument: mask 2 keeps
     * source.access but uses the new receiptEmail, and mask 10 keeps both. All other fields always
     * come from source.
     */
    public static MobileAccountOverview copy(MobileAccountOverview source, MobileAccessSummary access, String receiptEmail, int mask) {
        String displayName = source.displayName;
        if ((mask & 2) != 0) {
            access = source.access;
        }
        Set paymentCapabilities = source.paymentCapabilities;
        if ((mask & 8) != 0) {
            receiptEmail = source.receiptEmail;
        }
        return new MobileAccountOverview(displayName, access, paymentCapabilities, receiptEmail, source.linkedProviders, source.telegramChannelSubscribed);
    }

    public final boolean isValid() {
        int nameLength = this.displayName.length();
        // Lengths 1 to 100 are allowed; the same range is used for the plan name and the device
        // limit below.
        if (nameLength < 1 || nameLength >= 101) {
            return false;
        }
        MobileAccessSummary summary = this.access;
        String planName = summary.planName;
        Long startsAt = summary.startsAtEpochMillis;
        Long expiresAt = summary.expiresAtEpochMillis;
        String planId = summary.planId;
        // Plan id and plan name must be both present or both absent.
        if ((planId == null) != (planName == null)) {
            return false;
        }
        if (planId != null && !MobileAccessSummary.PLAN_ID_PATTERN.a(planId)) {
            return false;
        }
        if (planName != null) {
            int planNameLength = planName.length();
            if (planNameLength < 1 || planNameLength >= 101) {
                return false;
            }
        }
        // Each timestamp, when present, must be positive, and expiry may equal the start but not
        // come before it.
        if (startsAt != null && startsAt <= 0L) {
            return false;
        }
        if (expiresAt != null && expiresAt <= 0L) {
            return false;
        }
        if (startsAt != null && expiresAt != null && expiresAt < startsAt) {
            return false;
        }
        // A summary with autoRenew set is always rejected.
        if (summary.autoRenew) {
            return false;
        }
        int limit = summary.devicesLimit;
        if (limit < 1 || limit >= 101) {
            return false;
        }
        int used = summary.devicesUsed;
        // Devices used may be anything from 0 up to the limit; with limit 3, values 0 to 3 pass
        // and 4 fails.
        if (used < 0 || used > limit) {
            return false;
        }
        // States 2 and 3 need an expiry time, states 0, 1, 4 and 5 must not have one.
        int ordinal = summary.state.ordinal();
        if (ordinal == 2 || ordinal == 3) {
            if (expiresAt == null) {
                return false;
            }
        } else if (ordinal == 0 || ordinal == 1 || ordinal == 4 || ordinal == 5) {
            if (expiresAt != null) {
                return false;
            }
        } else {
            se.r();
            return false;
        }
        // Every payment capability must be the one PaymentProvider constant accepted here; an
        // empty set passes.
        for (PaymentProvider capability : (Iterable<PaymentProvider>) this.paymentCapabilities) {
            if (capability != PaymentProvider.YOOKASSA) {
                return false;
            }
        }
        // The linked-provider count may not exceed DeviceProvider.m.b().
        if (this.linkedProviders.size() > DeviceProvider.m.b()) {
            return false;
        }
        String email = this.receiptEmail;
        // A null email is valid; otherwise it must pass mq0.h against b61.a(email).
        return email == null || mq0.h(b61.a(email), email);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileAccountOverview)) {
            return false;
        }
        MobileAccountOverview other = (MobileAccountOverview) obj;
        return mq0.h(this.displayName, other.displayName) && this.access.equals(other.access) && this.paymentCapabilities.equals(other.paymentCapabilities) && mq0.h(this.receiptEmail, other.receiptEmail) && this.linkedProviders.equals(other.linkedProviders) && mq0.h(this.telegramChannelSubscribed, other.telegramChannelSubscribed);
    }

    public final int hashCode() {
        // Standard 31-multiplier fold in field order; the nullable email and subscription flag add
        // 0 when null.
        int hash = (this.paymentCapabilities.hashCode() + ((this.access.hashCode() + (this.displayName.hashCode() * 31)) * 31)) * 31;
        String email = this.receiptEmail;
        int hash2 = (this.linkedProviders.hashCode() + ((hash + (email == null ? 0 : email.hashCode())) * 31)) * 31;
        Boolean subscribed = this.telegramChannelSubscribed;
        return hash2 + (subscribed != null ? subscribed.hashCode() : 0);
    }

    public final String toString() {
        return "MobileAccountOverview(displayName=" + this.displayName + ", access=" + this.access + ", paymentCapabilities=" + this.paymentCapabilities + ", receiptEmail=" + this.receiptEmail + ", linkedProviders=" + this.linkedProviders + ", telegramChannelSubscribed=" + this.telegramChannelSubscribed + ')';
    }
}

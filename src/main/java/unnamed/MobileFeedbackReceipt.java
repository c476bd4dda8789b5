/*
 * Wraps one non-null feedback id with value equality, hashing and a readable toString.
 */
package unnamed;

public final class MobileFeedbackReceipt {
    public final String feedbackId;

    public MobileFeedbackReceipt(String str) {
        // getClass() throws NullPointerException for a null id, so feedbackId is never null and
        // hashCode can call it directly.
        str.getClass();
        this.feedbackId = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileFeedbackReceipt)) {
            return false;
        }
        MobileFeedbackReceipt mobileFeedbackReceipt = (MobileFeedbackReceipt) obj;
        if (!ComposeInternals.safeEquals(this.feedbackId, mobileFeedbackReceipt.feedbackId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.feedbackId.hashCode();
    }

    @Override
    public String toString() {
        return ResourceUtils.concat("MobileFeedbackReceipt(feedbackId=", this.feedbackId, ")");
    }
}

package unnamed;

/** A support entry of the account refresh; reply is the support team's answer, or null. */
public final class SupportEntry {
    public final String reply;

    public SupportEntry(String reply) {
        this.reply = reply;
    }
}

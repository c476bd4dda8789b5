/*
 * Immutable chat message record with field-wise equality, a matching hash and a readable string
 * form.
 */
package unnamed;

public final class ConversationMessage {

    public final String messageId;
    public final MessageRole role;
    public final String text;
    public final long createdAtEpochMillis;
    public final MessageOutcome outcomeSubject;

    public ConversationMessage(String messageId, MessageRole messageRole, String txt, long createdTime, MessageOutcome mo) {
        this.messageId = messageId;
        this.role = messageRole;
        this.text = txt;
        this.createdAtEpochMillis = createdTime;
        this.outcomeSubject = mo;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ConversationMessage)) {
            return false;
        } else {
            ConversationMessage message = (ConversationMessage) obj;
            // messageId and outcomeSubject go through safeEquals, while text is compared with
            // text.equals, so a null text on this side throws NullPointerException.
            return ComposeInternals.safeEquals(this.messageId, message.messageId)
                    && this.role == message.role
                    && this.text.equals(message.text)
                    && this.createdAtEpochMillis == message.createdAtEpochMillis
                    && ComposeInternals.safeEquals(this.outcomeSubject, message.outcomeSubject);
        }
    }

    @Override
    public int hashCode() {
        // The hash mixes the fields in declaration order with multiplier 31; messageId.hashCode()
        // is called directly, so a null id throws here.
        int result = this.messageId.hashCode() * 31;
        int combined = HashCodes.combineLong(
                StringHashes.combine((this.role.hashCode() + result) * 31, 31, this.text), 31, this.createdAtEpochMillis);
        MessageOutcome outcome = this.outcomeSubject;
        // A null outcome adds 0; otherwise the hash of its value field is added, not the outcome's
        // own hashCode.
        return combined + (outcome == null ? 0 : outcome.value.hashCode());
    }

    @Override
    public String toString() {
        // The printed label is MobileConversationMessage, not the class name.
        String result = "MobileConversationMessage(messageId=" + this.messageId + ", role=" + this.role + ", " +
                "text=" + this.text + ", createdAtEpochMillis=" + this.createdAtEpochMillis + ", " +
                "outcomeSubject=" + this.outcomeSubject + ')';
        return result;
    }
}

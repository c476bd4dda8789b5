/*
 * Holds one chat message as an immutable value; equals and hashCode both cover all four fields, so
 * messages with the same id, text, author flag and attachments compare equal and hash alike.
 */
package unnamed;

import java.util.List;

/**
 * One message of the support chat: its id, text, whether the user wrote it (role "user") and its
 * attachments ({@link AttachmentItem}).
 */
public class ChatMessage {
    public final String id;
    public final String text;
    public final boolean fromUser;
    public final List attachments;

    public ChatMessage(String id, String text, boolean fromUser, List attachments) {
        this.id = id;
        this.text = text;
        this.fromUser = fromUser;
        this.attachments = attachments;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChatMessage)) return false;
        ChatMessage that = (ChatMessage) other;
        // id, text and attachments are called on directly, so equals and hashCode throw
        // NullPointerException when any of them is null; the cheap boolean comparison runs first.
        return this.fromUser == that.fromUser && this.id.equals(that.id) && this.text.equals(that.text)
                && this.attachments.equals(that.attachments);
    }

    @Override
    public int hashCode() {
        int result = this.id.hashCode();
        result = 31 * result + this.text.hashCode();
        result = 31 * result + Boolean.hashCode(this.fromUser);
        return 31 * result + this.attachments.hashCode();
    }

    @Override
    public String toString() {
        // The message text is left out of the string form.
        return "ChatMessage(id=" + this.id + ", fromUser=" + this.fromUser + ", attachments=" + this.attachments + ')';
    }
}

package unnamed;

/**
 * A file attached to a support message, as the chat bubble (ScreenContentLambda kind 8) reads it:
 * its display name. AttachmentItem is the full record.
 */
public abstract class Attachment {
    public final String name;

    protected Attachment(String name) {
        this.name = name;
    }
}

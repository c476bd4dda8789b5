package unnamed;

import java.util.List;

/** A support chat message as SupportChatClient parses it; see {@link ChatMessage}. */
public final class Message2 extends ChatMessage {
    public Message2(String id, String text, boolean fromUser, List attachments) {
        super(id, text, fromUser, attachments);
    }
}

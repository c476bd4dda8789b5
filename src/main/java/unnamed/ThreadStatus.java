package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The support thread after a message was accepted. SupportChatClient.flush writes ACTIVE into the
 * attachments slot of ChatState: an active thread has no attachments waiting, since the sent
 * message took them along.
 */
public final class ThreadStatus {
    public static final List ACTIVE = Collections.emptyList();

    private ThreadStatus() {
    }
}

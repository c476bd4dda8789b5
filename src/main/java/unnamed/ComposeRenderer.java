package unnamed;

/**
 * Static members that several files reach under this one scrambled name. The process-wide
 * support chat client is set once by GalbeMexApplication.onCreate.
 */
public final class ComposeRenderer {
    public static volatile SupportChatClient chatClient;

    private ComposeRenderer() {
    }
}

package unnamed;

/**
 * The "Ваш отзыв" answer: "Всё хорошо", "Есть проблема", or a written problem. The order is the
 * one ProtocolMessages.encodeFeedback relies on: only TEXT (ordinal 2) carries a feedback text.
 */
public enum ContentType {
    // The code shows no wire strings for these: the lower-case form of each name is used, as for
    // the other wire enums (AccessState, DeviceProvider).
    GOOD("good"),
    PROBLEM("problem"),
    TEXT("text");

    /** The feedback_type value sent to the server. */
    public final String wireName;

    ContentType(String wireName) {
        this.wireName = wireName;
    }
}

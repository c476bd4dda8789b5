package unnamed;

/**
 * The "Ваш отзыв" answer: "Всё хорошо", "Есть проблема", or a written problem. The order is the
 * one ProtocolMessages.encodeFeedback relies on: only TEXT (ordinal 2) carries a feedback text.
 */
public enum ContentType {
    GOOD,
    PROBLEM,
    TEXT
}

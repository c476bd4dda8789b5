package unnamed;

/** A short status hint for the connection screen: a title, a message and its level. */
public final class StatusHint {
    public final String title;
    public final String message;
    public final HintLevel level;

    public StatusHint(String title, String message, HintLevel level) {
        this.title = title;
        this.message = message;
        this.level = level;
    }

    @Override
    public String toString() {
        return "StatusHint(title=" + title + ", message=" + message + ", level=" + level + ")";
    }
}

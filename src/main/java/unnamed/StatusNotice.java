package unnamed;

/** The optional notice of a public status document: a level (0 or 1) and an optional code. */
public final class StatusNotice {
    public final int level;
    public final String code;

    public StatusNotice(int level, String code) {
        this.level = level;
        this.code = code;
    }
}

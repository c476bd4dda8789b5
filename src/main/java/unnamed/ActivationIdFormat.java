package unnamed;

/** The activation-id format SA-XXXXXXXX-YYYYYYYYYY, as MiscUtils.isValidGalbeMexId checks it. */
public final class ActivationIdFormat {
    private ActivationIdFormat() {
    }

    public static boolean matches(char[] value) {
        return MiscUtils.isValidGalbeMexIdChars(value);
    }
}

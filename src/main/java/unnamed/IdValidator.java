package unnamed;

/** Device ids are canonical UUID strings. */
public final class IdValidator {
    private IdValidator() {
    }

    public static boolean isValid(String id) {
        return id != null && FormatChecks.isUuid(id);
    }
}

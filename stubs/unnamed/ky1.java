// Stand-in for kotlin.Result's companion helpers (R8 name ky1).
package unnamed;

public final class ky1 {
    private ky1() {
    }

    /** exceptionOrNull: the exception of a failed Result value (a jy1), else null. */
    public static Throwable a(Object value) {
        return value instanceof jy1 ? ((jy1) value).f : null;
    }
}

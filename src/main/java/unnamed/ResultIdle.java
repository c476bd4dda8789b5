/*
 * Singleton result marking switched-off route learning; there is no state, so only its type
 * matters.
 */
package unnamed;

/** Route learning is switched off. */
public final class ResultIdle implements NetworkResult {
    public static final ResultIdle INSTANCE = new ResultIdle();

    /**
     * Private, so INSTANCE stays the only value.
     */
    private ResultIdle() {
    }

    @Override
    public final String toString() {
        return "ResultIdle";
    }
}

// Stand-in for static helpers of compose runtime and ui (scrambled name KeyHolder; an R8 merge target).
package unnamed;

import java.util.UUID;

/**
 * The default-value lambdas of the popup's composition locals (test tag "DEFAULT_TEST_TAG", a
 * boolean flag false), the UUID factory of rememberSaveable { UUID.randomUUID() }, and the check
 * on the composer's pending scope before a composition context is built.
 */
@SuppressWarnings("rawtypes")
public final class KeyHolder {
    public static final ClickAction STRING_DEFAULT = () -> "DEFAULT_TEST_TAG";
    public static final ClickAction BOOLEAN_DEFAULT = () -> Boolean.FALSE;
    public static final ClickAction UUID_FACTORY = UUID::randomUUID;

    private KeyHolder() {
    }

    /** The stand-in composer keeps no pending scope, so there is nothing to mark. */
    public static void checkScope(Object pendingScope) {
    }
}

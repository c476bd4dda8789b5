// Stand-in for androidx.compose.ui.res.StringResources_androidKt (scrambled name ConfigLoader; an R8 merge target).
package unnamed;

import android.content.res.Resources;

/**
 * stringResource(id) as ScreenLambda calls it, and check(int), which ResourceUtils.checkAll calls
 * five times.
 */
public final class ConfigLoader {
    private ConfigLoader() {
    }

    /** stringResource(id): the string of the composition's resources (LocalResources). */
    public static String loadString(int id, SlotComposer composer) {
        return ((Resources) composer.consume(ComposeLocals.LOCAL_RESOURCES)).getString(id);
    }

    /**
     * The int check ResourceUtils.checkAll runs on each of its arguments (checkAll has no caller).
     * Not in the source: what is checked; no value is refused here.
     */
    public static void check(int value) {
    }
}

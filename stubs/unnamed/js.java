// Stand-in for androidx.compose.ui.platform.ComposableSingletons$ComposeViewKt (scrambled name js).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The content a ComposeView has before setContent: a composable lambda that emits nothing. */
public final class js {
    public static final cs a = new cs((kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> Unit.INSTANCE,
            false, -1);

    private js() {
    }
}

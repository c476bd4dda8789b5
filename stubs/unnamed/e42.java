// Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistry (R8 name e42).
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function0;

public interface e42 {
    /** canBeSaved(value). */
    boolean c(Object value);

    /** performSave(): the values to save, by key. */
    Map d();

    /** consumeRestored(key). */
    Object e(String key);

    /** registerValueProvider(key, provider): the entry that unregisters it. */
    le a(String key, Function0 provider);
}

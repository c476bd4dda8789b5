// Stand-in for androidx.lifecycle.SavedStateHandlesVM (scrambled name DefaultNode).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The ViewModel that keeps the SavedStateHandles of its owner by key. */
public final class DefaultNode extends BuiltNode {
    public final Map<String, SavedStateHandle> handles = new LinkedHashMap<>();
}

package unnamed;

import java.util.Collections;
import java.util.Set;

/** The host set the adaptive route check reads before judging a probe (it holds no hosts). */
public final class HostSets {
    public static final Set DEFAULTS = Collections.emptySet();

    private HostSets() {
    }
}

// Stand-in for androidx.fragment.app.FragmentStore (scrambled name FragmentStore).
package unnamed;

import java.util.HashMap;

/** The active fragments of a FragmentManager, by their unique "who" id. */
public final class FragmentStore {
    public final HashMap<String, gf0> active = new HashMap<>();

    public gf0 findFragmentByWho(String who) {
        return active.get(who);
    }

    /** The value DefaultValueProvider kind 24 returns. Not in the source: what it is; no fragment. */
    public static final Object NO_FRAGMENT = null;
}

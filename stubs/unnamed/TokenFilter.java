// Stand-in for the holder of the keys ComposeGroupLambda case 0 drops (scrambled name TokenFilter).
package unnamed;

import java.util.Set;

/** The keys whose items are not emitted. */
public final class TokenFilter {
    public final Set<Object> tokens;

    public TokenFilter(Set<Object> tokens) {
        this.tokens = tokens;
    }
}

// Stand-in for the verdict opt-out set of com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityTokenRequest (scrambled name VerdictOptions).
package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * The verdict types left out of a token; DEFAULT leaves out none.
 */
public final class VerdictOptions {
    public static final VerdictOptions DEFAULT = new VerdictOptions(Collections.<Integer>emptySet());

    public final Set<Integer> optOut;

    public VerdictOptions(Set<Integer> optOut) {
        this.optOut = Collections.unmodifiableSet(optOut);
    }

    @Override
    public String toString() {
        return this.optOut.toString();
    }
}

// Stand-in for the Play Integrity component's context module (not served here).
// Scrambled name ContextModule.
package unnamed;

import android.content.Context;

/** {@link ContextSource} under the name ObjectWrapper uses. */
public final class ContextModule extends ContextSource {
    public ContextModule(Context context) {
        super(context);
    }
}

// Stand-in for the Play Integrity component's context module (not served here).
// That is: the Play Integrity component's context module (dagger module; scrambled name ContextSource).
package unnamed;

import android.content.Context;

/** Holds the application context the integrity service client is built with. */
public class ContextSource {
    public final Context context;

    public ContextSource(Context context) {
        this.context = context;
    }
}

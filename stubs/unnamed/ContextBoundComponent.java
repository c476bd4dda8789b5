// Stand-in for a Play-services component bound to a Context (which one is not in the code; scrambled name ContextBoundComponent).
package unnamed;

import android.content.Context;

/** The component CompatBuilder's factory makes: its core and the application context. */
public final class ContextBoundComponent {
    public final ComponentCore core;
    public final Context context;

    public ContextBoundComponent(ComponentCore core, Context context) {
        this.core = core;
        this.context = context;
    }
}

// Stand-in for androidx.startup.Initializer (scrambled name ComponentInitializer).
package unnamed;

import android.content.Context;

import java.util.List;

/** A component made at startup, after the initializer classes it depends on. */
public interface ComponentInitializer {
    Object create(Context context);

    List dependencies();
}

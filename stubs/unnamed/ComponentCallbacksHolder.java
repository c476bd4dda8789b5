// Stand-in for the ComponentCallbacks2 that Compose's Android composition locals register on the
// application context to follow configuration and memory changes (scrambled name ComponentCallbacksHolder).
package unnamed;

import android.content.ComponentCallbacks2;

public interface ComponentCallbacksHolder extends ComponentCallbacks2 {
}

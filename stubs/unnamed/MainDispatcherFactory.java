// Stand-in for kotlinx.coroutines.android.AndroidDispatcherFactory (scrambled name MainDispatcherFactory).
package unnamed;

/** The one service-loader candidate for Dispatchers.Main; MainDispatcherLoader builds the dispatcher itself. */
public final class MainDispatcherFactory {
    public MainDispatcherFactory() {
    }
}

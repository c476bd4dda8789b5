// Stand-in for kotlin.jvm.internal.DefaultConstructorMarker as CallbackDispatcher's kind-7
// constructor takes it (scrambled name SessionMarker): a marker parameter, always null.
package unnamed;

/** Never instantiated; only marks a synthetic constructor. */
public final class SessionMarker {
    private SessionMarker() {
    }
}

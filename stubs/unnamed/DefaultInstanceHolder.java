// Stand-in for the R8-merged singleton SharedHandlers.DEFAULT_INSTANCE holds (scrambled name DefaultInstanceHolder).
package unnamed;

/** A shared instance with no state of its own. */
public final class DefaultInstanceHolder {
    public DefaultInstanceHolder() {
    }
}

// Stand-in for kotlin.LazyThreadSafetyMode (scrambled name LazyThreadSafetyMode).
package unnamed;

/** How a lazy value guards its initializer across threads. */
public enum LazyThreadSafetyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}

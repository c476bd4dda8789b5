// Stand-in for kotlin.LazyThreadSafetyMode (scrambled name LazyMode).
package unnamed;

/** How a lazy value guards its initializer across threads. */
public enum LazyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}

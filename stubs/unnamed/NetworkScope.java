// Stand-in for the scope ObjectWrapper.canUseNetwork checks a network handle for (scrambled name
// NetworkScope). Only the ordinals show: 0 needs a default network, 1 the default network itself.
package unnamed;

public enum NetworkScope {
    /** Not in the source: the constant names; ordinal 0. */
    ANY_DEFAULT,
    /** Ordinal 1. */
    DEFAULT_ONLY
}

// Stand-in for javax.inject.Provider (not served here).
// That is: javax.inject.Provider as the Play component code uses it (scrambled name Provider).
package unnamed;

/**
 * Gives an instance of a dependency. The code spells the call get or create; implementations
 * override one, the other hands on to it.
 */
public interface Provider {
    default Object get() {
        return create();
    }

    default Object create() {
        return get();
    }
}

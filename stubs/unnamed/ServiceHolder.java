// Stand-in for javax.inject.Provider as used by the Play Integrity component (scrambled name ServiceHolder).
package unnamed;

/**
 * Gives the (lazily built) service instance.
 */
public interface ServiceHolder {
    Object get();
}

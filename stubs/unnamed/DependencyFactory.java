// Stand-in for javax.inject.Provider (not served here).
// That is: javax.inject.Provider as the Play Integrity component uses it (scrambled name DependencyFactory).
package unnamed;

/** Gives one dependency of the component. */
public interface DependencyFactory extends ValueProvider {
}

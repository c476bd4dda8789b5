// Stand-in for the R8-merged marker interface (scrambled name StateProvider) that ProviderHolder implements; callers use no members.
package unnamed;

/** Marker implemented by ProviderHolder; declares nothing. */
public interface StateProvider {
}

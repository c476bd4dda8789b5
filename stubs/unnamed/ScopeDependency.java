// Stand-in for a scoped dependency of a Play-services Dagger component (which one is not in the code; scrambled name ScopeDependency).
package unnamed;

/** The dependency the component factory asks its second provider for; no member of it is read. */
public interface ScopeDependency {
}

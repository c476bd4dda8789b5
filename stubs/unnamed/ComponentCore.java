// Stand-in for the core object of a Play-services Dagger component (which one is not in the code; scrambled name ComponentCore).
package unnamed;

/** What the component factory's first provider makes; no member of it is read. */
public interface ComponentCore {
}

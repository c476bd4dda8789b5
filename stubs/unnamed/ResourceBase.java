// Stand-in for the R8-merged base class (scrambled name ResourceBase) of ClosableBase; callers use no members.
package unnamed;

/** Base of ClosableBase; declares nothing. */
public abstract class ResourceBase {
}

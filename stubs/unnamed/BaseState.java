// Stand-in for the R8-merged base class (scrambled name BaseState) of ZeroFlags; callers use no members.
package unnamed;

/** Base of ZeroFlags; declares nothing. */
public abstract class BaseState {
}

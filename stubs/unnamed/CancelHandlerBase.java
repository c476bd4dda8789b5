// Stand-in for the base of JobCanceller (scrambled name CancelHandlerBase; JobCanceller's first
// commit named MiscUtils, the static grab-bag, whose abstract reset() it does not have).
package unnamed;

/** A step run by handle(). */
public abstract class CancelHandlerBase {
    public abstract void handle();
}

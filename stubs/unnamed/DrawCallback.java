// Stand-in for a draw block (DrawScope.() -> Unit) as SharedHandlers.drawIcon names it (scrambled name DrawCallback).
package unnamed;

/** A draw block; the stand-in does no drawing. */
public interface DrawCallback extends ActivityLog {
}

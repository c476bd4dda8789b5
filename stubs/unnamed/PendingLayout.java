// Stand-in for the lookahead pass delegate of a layout node (scrambled name PendingLayout).
package unnamed;

/** A layout waiting to run; dirty makes it run again. */
public final class PendingLayout {
    public boolean dirty;
}

// Stand-in for the values of one inset kind (R8 name fy2): visibility b, animation rulers f/g, insets h..k.
package unnamed;

public class fy2 {
    /** Whether an animation runs (State of Boolean). */
    public rd2 b;
    /** Source and target rulers of the animation. */
    public do0 f;
    public do0 g;
    /** Current, maximum, source and target insets (State of android.graphics.Insets). */
    public rd2 h;
    public rd2 i;
    public rd2 j;
    public rd2 k;
}

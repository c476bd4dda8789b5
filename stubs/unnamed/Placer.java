// Stand-in for a layout placer: measures a child and places what it measured (BaseSpanRule.apply); a flag the
// measure pass clears on a child it gave no index (MeasurePassLambda).
package unnamed;

public interface Placer {
    Object measure(lh0 child);

    void place(Object placeable);

    void setFlag(boolean flag);
}

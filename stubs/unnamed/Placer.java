// Stand-in for the placer a layout rule is given (BaseSpanRule.apply): measures a child and places what it measured.
package unnamed;

public interface Placer {
    Object measure(lh0 child);

    void place(Object placeable);
}

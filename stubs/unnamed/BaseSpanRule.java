// Stand-in for the library base class of FixedSizeModifier (a layout rule object built from three ints that places its children).
package unnamed;

public abstract class BaseSpanRule {
    public final int first;
    public final int second;
    public final int third;

    protected BaseSpanRule(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /** Measures and places the children that layoutScope holds. */
    public abstract void apply(LayoutScope layoutScope, oe constraints, Placer placer, ox1 measureScope, Frame frame);
}

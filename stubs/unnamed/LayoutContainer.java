// Stand-in for the Compose layout holder that DispatchingAction 6 measures (scrambled name
// LayoutContainer; no caller constructs that kind): its measure policy and the last result.
package unnamed;

/** A measurer and the result of its last measure pass. */
public final class LayoutContainer {
    /** The measure policy: measures with the given constraints in a layout direction. */
    public interface Measurer {
        Object measure(long constraints, LayoutDirection layoutDirection, MeasureScope scope);
    }

    public final Measurer measurer;
    public Object result;

    public LayoutContainer(Measurer measurer) {
        this.measurer = measurer;
    }
}

// Stand-in for the children list a layout rule (BaseSpanRule) is given: child i by index.
package unnamed;

public interface LayoutScope {
    Object get(int index);
}

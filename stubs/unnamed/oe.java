// Stand-in for the constraints argument of BaseSpanRule.apply under its R8 name oe (no member is read).
package unnamed;

public interface oe {
}

// Stand-in for the frame argument of BaseSpanRule.apply (no member is read).
package unnamed;

public interface Frame {
}

// Stand-in for the measure-scope argument of BaseSpanRule.apply under its R8 name ox1 (no member is read).
package unnamed;

public interface ox1 {
}

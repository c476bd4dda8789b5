// Stand-in for the argument type (R8 name l40) a factory lambda ignores.
package unnamed;

public interface l40 {
}

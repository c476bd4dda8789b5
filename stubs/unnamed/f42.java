// Stand-in for the SaveableStateRegistry a wrapper forwards to (R8 name f42).
package unnamed;

public interface f42 extends e42 {
}

// Stand-in for an inset kind with rulers (R8 name qx2).
package unnamed;

public interface qx2 {
}

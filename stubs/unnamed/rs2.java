// Stand-in for the value type zj0 receives (R8 name rs2).
package unnamed;

public interface rs2 {
}

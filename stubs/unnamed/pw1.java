// Stand-in for the connection an xf1 session holds (R8 name pw1).
package unnamed;

public interface pw1 {
    void closeConnection();
}

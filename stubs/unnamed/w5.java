// Stand-in for a node (R8 name w5) holding its view u.
package unnamed;

public class w5 {
    public j6 u;
}

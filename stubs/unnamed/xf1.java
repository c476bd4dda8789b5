// Stand-in for a session entry (R8 name xf1) whose connection a service closes when the session ends.
package unnamed;

public class xf1 {
    /** The open connection, or null once closed. */
    public pw1 b;
}

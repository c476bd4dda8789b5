// Stand-in for androidx.fragment.app.Fragment (R8 name gf0).
package unnamed;

/** A fragment; its users here touch no member of the base. */
public class gf0 {
}

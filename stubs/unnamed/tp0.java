// Stand-in for an empty library marker interface (R8 name tp0); Marker extends it and nothing calls a member.
package unnamed;

/** A marker with no members. */
public interface tp0 {
}

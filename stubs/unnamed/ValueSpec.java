// Stand-in for the spec type (scrambled name ValueSpec) that SizedValue pairs with its value; callers use no members.
package unnamed;

/** The spec half of a SizedValue; declares nothing. */
public class ValueSpec {
}

// Stand-in for the anchor of a text context menu popup (scrambled name MenuAnchor).
package unnamed;

/** Where a text context menu opens; callers use no member of it. */
public interface MenuAnchor {
}

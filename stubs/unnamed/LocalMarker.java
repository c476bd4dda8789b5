// Stand-in for the composition-local marker type DefaultValueProvider kinds 17 and 27 read (scrambled name LocalMarker).
package unnamed;

/** Read only to load its class (an R8 class-init side effect). Not in the source: which class this is. */
public final class LocalMarker {
}

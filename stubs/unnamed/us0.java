// Stand-in for kotlin.jvm.internal.markers.KMutableMap.Entry (R8 name us0).
package unnamed;

/** Marker of a Kotlin mutable map entry; no members. */
public interface us0 {
}

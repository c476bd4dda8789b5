// Stand-in for kotlin.jvm.internal.markers.KMutableMap (scrambled name MutableMapMarker).
package unnamed;

/** Marks a Java map type as a Kotlin MutableMap; it has no members. */
public interface MutableMapMarker extends kotlin.jvm.internal.markers.KMutableMap {
}

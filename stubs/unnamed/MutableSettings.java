// Stand-in for kotlin.jvm.internal.markers.KMappedMarker (scrambled name MutableSettings).
package unnamed;

/** Marks a Java collection type as a Kotlin read-only one; it has no members. */
public interface MutableSettings extends kotlin.jvm.internal.markers.KMappedMarker {
}

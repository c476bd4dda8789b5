package unnamed;

import java.util.List;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Joins the List contract with kotlin's read-only marker (KMappedMarker) and declares nothing
 * of its own.
 */
public interface ItemList extends List, KMappedMarker {

}

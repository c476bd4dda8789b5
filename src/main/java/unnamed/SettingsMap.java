package unnamed;

import java.util.Map;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * A Map that is also a kotlin read-only Map (KMappedMarker) and exposes a source object.
 */
public interface SettingsMap extends Map, KMappedMarker {

    Object getSource();
}

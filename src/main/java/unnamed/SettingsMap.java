package unnamed;

import java.util.Map;

/**
 * A Map that is also MutableSettings and exposes a source object.
 */
public interface SettingsMap extends Map, MutableSettings {

    Object getSource();
}

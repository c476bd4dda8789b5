package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The physical networks with internet access that the device has now, each with its kind. The map
 * is read and changed under this object's monitor.
 */
public final class NetworkTracker {
    public final Map entries = new LinkedHashMap();
}

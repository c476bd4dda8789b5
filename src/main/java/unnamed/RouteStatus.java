package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The route_state of an outcome answer: ACTIVE when the site works (worked = true requires it),
 * anything else when it does not. The code shows no wire strings: the lower-case snake form of
 * each name is used.
 */
public enum RouteStatus {
    ACTIVE("active"),
    INACTIVE("inactive");

    public static final List<RouteStatus> VALUES = Collections.unmodifiableList(Arrays.asList(values()));

    public final String wireValue;

    RouteStatus(String wireValue) {
        this.wireValue = wireValue;
    }
}

package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Which path a connection takes: straight out (DIRECT) or through the tunnel (TUNNEL). */
public enum RouteType {
    DIRECT,
    TUNNEL;

    /** All route types, in declaration order. */
    public static final List<RouteType> entries = Collections.unmodifiableList(Arrays.asList(values()));
}

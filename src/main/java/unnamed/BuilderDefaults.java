package unnamed;

import java.net.URI;
import java.util.LinkedHashSet;

/**
 * The request policy of the public status endpoints: each may be fetched with GET only, as JSON
 * of at most 65536 bytes (the most fetchPublicStatus accepts), with the fixed 4 s connect and 8 s
 * read timeouts.
 */
public final class BuilderDefaults {
    public static final CompatBuilder standard;

    static {
        LinkedHashSet rules = new LinkedHashSet();
        for (Object uri : StatusEndpoints.URIS) {
            rules.add(new EndpointRule((URI) uri, HttpMethod.GET, "application/json", 65536, 4000, 8000));
        }
        standard = new CompatBuilder(rules, new LinkedHashSet());
    }

    private BuilderDefaults() {
    }
}

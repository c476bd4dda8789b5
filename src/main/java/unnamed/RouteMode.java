package unnamed;

/** The route a probe fetch takes: straight from the phone, or through the foreign tunnel. */
public enum RouteMode implements ProbeOptions {
    PHONE_DIRECT,
    FOREIGN_TUNNEL
}

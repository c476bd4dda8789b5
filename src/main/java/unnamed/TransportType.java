package unnamed;

/** The kind of network a route-learning measurement was taken on. */
public enum TransportType {
    WIFI,
    CELLULAR,
    OTHER
}

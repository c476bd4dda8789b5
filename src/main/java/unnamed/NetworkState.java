package unnamed;

/**
 * The kind of physical network the device is on, as diagnostic events record it ("network"):
 * NONE when no tracked network has internet access, UNKNOWN for one of another transport.
 */
public enum NetworkState {
    NONE,
    WIFI,
    CELLULAR,
    ETHERNET,
    UNKNOWN
}

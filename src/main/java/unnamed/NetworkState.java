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
    UNKNOWN;

    /** The constants in declaration order (Kotlin's entries). */
    public static final EntryList<NetworkState> entries = new EntryList<>(values());
}

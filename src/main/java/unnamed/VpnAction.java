package unnamed;

/** What an external control (broadcast, shortcut, tile, notification) asks for. */
public enum VpnAction {
    CONNECT,
    DISCONNECT,
    TOGGLE
}

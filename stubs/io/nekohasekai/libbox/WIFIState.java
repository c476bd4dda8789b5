// Stand-in for sing-box libbox WIFIState (not served here).
package io.nekohasekai.libbox;

/** The current Wi-Fi network, as the platform reports it. */
public final class WIFIState {
    WIFIState() {
    }
}

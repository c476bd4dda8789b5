// Stand-in for sing-box libbox InterfaceUpdateListener (not served here).
package io.nekohasekai.libbox;

/** Told by the platform which network is the default (name "" and index -1 when none). */
public interface InterfaceUpdateListener {
    void updateDefaultInterface(String interfaceName, int interfaceIndex, boolean isExpensive, boolean isConstrained);
}

// Stand-in for sing-box libbox NetworkInterfaceIterator (not served here).
package io.nekohasekai.libbox;

/** The platform's network interfaces, one by one. */
public interface NetworkInterfaceIterator {
    boolean hasNext();

    NetworkInterface next();
}

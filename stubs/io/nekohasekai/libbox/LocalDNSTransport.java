// Stand-in for sing-box libbox LocalDNSTransport (not served here).
package io.nekohasekai.libbox;

/** DNS through the platform's own resolver. */
public interface LocalDNSTransport {
    boolean raw();

    void lookup(ExchangeContext context, String network, String domain) throws Exception;

    void exchange(ExchangeContext context, byte[] message) throws Exception;
}

// Stand-in for sing-box libbox ExchangeContext (not served here).
package io.nekohasekai.libbox;

/** Receives the answer of one DNS lookup made through the platform's LocalDNSTransport. */
public final class ExchangeContext {
    private String addresses;
    private int errorCode = -1;

    ExchangeContext() {
    }

    /** The looked-up addresses, one per line. */
    public void success(String addresses) {
        this.addresses = addresses;
        this.errorCode = 0;
    }

    /** A DNS response code (3 is NXDOMAIN). */
    public void errorCode(int code) {
        this.addresses = null;
        this.errorCode = code;
    }
}

// Stand-in for sing-box libbox SystemProxyStatus (not served here).
package io.nekohasekai.libbox;

/** Whether a system HTTP proxy can be and is set. */
public final class SystemProxyStatus {
    private boolean available;
    private boolean enabled;

    public SystemProxyStatus() {
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}

// Stand-in for sing-box libbox OverrideOptions (not served here).
package io.nekohasekai.libbox;

/** Settings applied over the configuration when the service starts. */
public final class OverrideOptions {
    private boolean autoRedirect;

    public OverrideOptions() {
    }

    public void setAutoRedirect(boolean autoRedirect) {
        this.autoRedirect = autoRedirect;
    }
}

// Stand-in for sing-box libbox CommandServerHandler (not served here).
package io.nekohasekai.libbox;

/** The app's answers to what command clients ask the server. */
public interface CommandServerHandler {
    void serviceReload() throws Exception;

    void serviceStop() throws Exception;

    void setSystemProxyEnabled(boolean isEnabled) throws Exception;

    SystemProxyStatus getSystemProxyStatus();

    void writeDebugMessage(String message);
}

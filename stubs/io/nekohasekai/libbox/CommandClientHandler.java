// Stand-in for sing-box libbox CommandClientHandler (not served here).
package io.nekohasekai.libbox;

/** Receives what the command server sends to a connected client. */
public interface CommandClientHandler {
    void connected();

    void disconnected(String message);

    void clearLogs();

    void writeLogs(LogIterator messageList);

    void writeStatus(StatusMessage message);

    void writeGroups(OutboundGroupIterator groups);

    void initializeClashMode(StringIterator modeList, String currentMode);

    void updateClashMode(String currentMode);

    void setDefaultLogLevel(int level);

    void writeConnectionEvents(ConnectionEvents events);
}

// Stand-in for sing-box libbox StatusMessage (not served here).
package io.nekohasekai.libbox;

/** Periodic service status (memory, goroutines, traffic) for command clients. */
public final class StatusMessage {
    StatusMessage() {
    }
}

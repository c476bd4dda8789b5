// Stand-in for sing-box libbox Notification (not served here).
package io.nekohasekai.libbox;

/** A notification the library asks the platform to show. */
public final class Notification {
    Notification() {
    }
}

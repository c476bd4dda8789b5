// Stand-in for sing-box libbox OutboundGroupIterator (not served here).
package io.nekohasekai.libbox;

/** Outbound groups sent to command clients. */
public interface OutboundGroupIterator {
}

// Stand-in for sing-box libbox LogIterator (not served here).
package io.nekohasekai.libbox;

/** Log lines sent to command clients. */
public interface LogIterator {
}

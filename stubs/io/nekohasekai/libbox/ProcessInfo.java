// Stand-in for sing-box libbox ProcessInfo (not served here).
package io.nekohasekai.libbox;

/** The process (Android packages) behind a connection. */
public final class ProcessInfo {
    private final java.util.List<String> packageNames;

    ProcessInfo(java.util.List<String> packageNames) {
        this.packageNames = packageNames;
    }

    public StringIterator packageNames() {
        return new Strings(packageNames);
    }
}

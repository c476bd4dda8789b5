package unnamed;

/** An app routed per host by the router: its package name and the selector outbound it uses. */
public final class AppEntry {
    public final String packageName;
    public final String selector;

    public AppEntry(String packageName, String selector) {
        this.packageName = packageName;
        this.selector = selector;
    }

    @Override
    public final String toString() {
        return "AppEntry(packageName=" + packageName + ", selector=" + selector + ")";
    }
}

package unnamed;

/** The NAIVE (HTTPS proxy) entry a running session uses: its label and server address. */
public final class NaiveAccess {
    public final String label;
    public final String address;

    public NaiveAccess(String label, String address) {
        this.label = label;
        this.address = address;
    }

    @Override
    public final String toString() {
        return "NaiveAccess(label=" + label + ", address=" + address + ")";
    }
}

// Stand-in for androidx.compose.runtime.RecomposeScopeImplKt and other static helpers (scrambled name ae0; an R8 merge target).
package unnamed;

/** updateChangedFlags as X: see BitUtils.updateChangedFlags. */
public final class ae0 {
    private ae0() {
    }

    public static int X(int flags) {
        return BitUtils.updateChangedFlags(flags);
    }

    /**
     * The addresses RouteWarmupRequester's route warmup connects to: the server, then the proxy
     * when both its host and port are given (unresolved; the warmup resolves them on its network).
     */
    public static java.util.List<java.net.InetSocketAddress> P(String host, int port, String proxyHost, Integer proxyPort) {
        java.util.ArrayList<java.net.InetSocketAddress> addresses = new java.util.ArrayList<>();
        addresses.add(java.net.InetSocketAddress.createUnresolved(host, port));
        if (proxyHost != null && proxyPort != null) {
            addresses.add(java.net.InetSocketAddress.createUnresolved(proxyHost, proxyPort));
        }
        return addresses;
    }
}

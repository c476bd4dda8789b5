package unnamed;

import android.net.Network;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * NetworkRequester's connectivity provider (its callers spell it with `new ProfileStore()`, a name
 * that belongs to the Kotlin profile store): the ConnectivityManager wrapper (source), the network
 * of the direct phone route (handler, RequestCallback 0), the network of the foreign tunnel route
 * (keyConfig, RequestCallback 1) and the API-level gate (preferences, DefaultValueProvider 3).
 * CompatBuilder type 2 runs its probes (fetchSafely).
 */
public final class ConnectivityProber {
    // Not in the source: the port a probe connects to (the HTTPS port of a route-learning host).
    private static final int PROBE_PORT = 443;
    // Not in the source: the connect timeout (fetchSafely drops any probe slower than 5000 ms).
    private static final int CONNECT_TIMEOUT_MS = 5000;

    public Object source;
    public Object handler;
    public Object keyConfig;
    public Object preferences;

    /**
     * Not in the source: the probe itself. The plainest working form: resolve the host on the
     * route's network, then attempt one TCP connect with a timeout. TLS and HTTP are not observed.
     */
    public HostProbeResult probe(String target, ProbeOptions options, ProbeContext context) throws IOException {
        ObservationResult notObserved = ObservationResult.NOT_OBSERVED;
        if (context.isCancelled()) {
            return new HostProbeResult(notObserved, notObserved, notObserved, ResponseStatus.NOT_OBSERVED, null,
                    TunnelFailure.CANCELLED);
        }
        Object route = options == RouteMode.PHONE_DIRECT ? this.handler : this.keyConfig;
        Network network = Boolean.TRUE.equals(((ClickAction) this.preferences).invoke())
                ? (Network) ((ClickAction) route).invoke() : null;
        if (network == null) {
            return new HostProbeResult(notObserved, notObserved, notObserved, ResponseStatus.NOT_OBSERVED, null,
                    TunnelFailure.NETWORK_UNAVAILABLE);
        }
        long start = System.nanoTime();
        InetAddress[] addresses;
        try {
            addresses = network.getAllByName(target);
        } catch (UnknownHostException e) {
            addresses = new InetAddress[0];
        }
        if (addresses.length == 0) {
            return new HostProbeResult(ObservationResult.FAILURE, notObserved, notObserved, ResponseStatus.NOT_OBSERVED,
                    null, TunnelFailure.DNS_FAILED);
        }
        if (context.isCancelled()) {
            return new HostProbeResult(ObservationResult.SUCCESS, notObserved, notObserved, ResponseStatus.NOT_OBSERVED,
                    null, TunnelFailure.CANCELLED);
        }
        Socket socket = network.getSocketFactory().createSocket();
        try {
            socket.connect(new InetSocketAddress(addresses[0], PROBE_PORT), CONNECT_TIMEOUT_MS);
        } catch (SocketTimeoutException e) {
            return new HostProbeResult(ObservationResult.SUCCESS, ObservationResult.FAILURE, notObserved,
                    ResponseStatus.NOT_OBSERVED, null, TunnelFailure.TIMEOUT);
        } catch (IOException e) {
            return new HostProbeResult(ObservationResult.SUCCESS, ObservationResult.FAILURE, notObserved,
                    ResponseStatus.NOT_OBSERVED, null, TunnelFailure.TCP_FAILED);
        } finally {
            try {
                socket.close();
            } catch (IOException ignored) {
                // Closing a probe socket has nothing to report.
            }
        }
        int latencyMs = (int) ((System.nanoTime() - start) / 1000000L);
        return new HostProbeResult(ObservationResult.SUCCESS, ObservationResult.SUCCESS, notObserved,
                ResponseStatus.NOT_OBSERVED, Integer.valueOf(latencyMs), TunnelFailure.NONE);
    }
}

/*
 * Runs one network probe as a Callable, and the kind field picks the path. Kind 0 finds a non-VPN
 * network with internet access, resolves the host over it and connects a protected socket. It then
 * hands the socket to the connector's tlsUpgrade and returns the connector's proof or failure
 * result. Any other kind delegates to connectThroughProxy. The shared z20 holder records the stage
 * reached in field a, so each failure reports where it stopped.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.SystemClock;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

public final class DirectProbeTask implements Callable {
    /**
     * 0 selects the direct probe; every other value takes the proxied path.
     */
    public final int kind;
    public final Socks5Connector connector;
    public final HostPort request;
    /**
     * The same holder is passed to tlsUpgrade through StageListener and to connectThroughProxy,
     * and failure results read its current stage.
     */
    public final z20 state;
    public DirectProbeTask(Socks5Connector socks5Connector, HostPort hostPort, z20 stageHolder, int i) {
        this.kind = i;
        this.connector = socks5Connector;
        this.request = hostPort;
        this.state = stageHolder;
    }

    @Override
    public final Object call() {
        Network physicalNetwork;
        switch (this.kind) {
            case 0:
                Socks5Connector socks5Connector = this.connector;
                HostPort hostPort = this.request;
                z20 stageHolder = this.state;
                ConnectivityManager connectivityManager = socks5Connector.connectivity;
                Network[] allNetworks = connectivityManager.getAllNetworks();
                int i = 0;
                int length = allNetworks.length;
                // Pick the first non-VPN network that offers internet access.
                while (true) {
                    if (i >= length) {
                        physicalNetwork = null;
                        break;
                    }
                    Network network = allNetworks[i];
                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                    // The Android constants mean TRANSPORT_VPN (4), NET_CAPABILITY_NOT_VPN (15)
                    // and NET_CAPABILITY_INTERNET (12). A network whose capabilities are null is
                    // skipped.
                    if (!(networkCapabilities == null || networkCapabilities.hasTransport(4) || !networkCapabilities.hasCapability(15))) {
                        if (networkCapabilities.hasCapability(12)) {
                            physicalNetwork = network;
                            break;
                        }
                    }
                    i++;
                }
                if (physicalNetwork == null) {
                    // No start time is passed here because timing has not begun.
                    return Socks5Connector.failureWithDefaults(socks5Connector, "PHYSICAL_NETWORK_MISSING", ProbeStage.PHYSICAL_NETWORK, FailureReason.NETWORK_MISSING, (Long) null, 24);
                }
                // This start time is passed to every later success or failure result.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ProbeStage probeStage = ProbeStage.DNS;
                stageHolder.a = probeStage;
                try {
                    // The lookup runs on the chosen network, not the default route. If it throws,
                    // the outer catch reports the error at the DNS stage.
                    Object[] allByName = physicalNetwork.getAllByName(hostPort.host);
                    SortComparator comparator = new SortComparator(6);
                    // Sorting a copy with SortComparator(6) sets the order from which aq.d0 takes
                    // the address; a null result is reported as DNS_FAILED.
                    if (allByName.length != 0) {
                        allByName = Arrays.copyOf(allByName, allByName.length);
                        if (allByName.length > 1) {
                            Arrays.sort(allByName, comparator);
                        }
                    }
                    List list = Arrays.asList(allByName);
                    InetAddress inetAddress = (InetAddress) aq.d0(list);
                    if (inetAddress == null) {
                        return Socks5Connector.failureWithDefaults(socks5Connector, "DIRECT_DNS", stageHolder.a, FailureReason.DNS_FAILED, Long.valueOf(elapsedRealtime), 16);
                    }
                    try {
                        Socket socket = new Socket();
                        try {
                            // The socket is bound to port 0, so the system picks a local port,
                            // before protect is called on it.
                            socket.bind(new InetSocketAddress(0));
                            stageHolder.a = ProbeStage.SOCKET_PROTECTION;
                            // If protect returns false, the result is PERMISSION_DENIED and the
                            // socket is closed before returning.
                            if (!socks5Connector.service.protect(socket)) {
                                Object result = Socks5Connector.failureWithDefaults(socks5Connector, "DIRECT_PROTECT", stageHolder.a, FailureReason.PERMISSION_DENIED, Long.valueOf(elapsedRealtime), 16);
                                socket.close();
                                return result;
                            }
                            // The same timeout bounds both the connect and later reads.
                            socket.setSoTimeout(socks5Connector.timeoutMillis);
                            // The stage is set before connecting, so a connect error is reported
                            // under PHYSICAL_NETWORK.
                            stageHolder.a = ProbeStage.PHYSICAL_NETWORK;
                            socket.connect(new InetSocketAddress(inetAddress, hostPort.port), socks5Connector.timeoutMillis);
                            // A ProbeFailure from this step becomes an HTTP-stage HTTP_REJECTED
                            // result whose label joins DIRECT_HTTP_ with the failure code; the
                            // code is also passed on.
                            socks5Connector.tlsUpgrade(socket, hostPort, new StageListener(stageHolder, 0));
                            try {
                                socket.close();
                                // Success is returned only after close completes; a close error
                                // becomes a failure result instead.
                                return socks5Connector.proofResult(elapsedRealtime);
                            } catch (Exception e) {
                                Exception exc = e;
                                return Socks5Connector.failureWithDefaults(socks5Connector, exc instanceof SocketTimeoutException ? "DIRECT_TIMEOUT" : "DIRECT_IO", stageHolder.a, ContainerNode.failureReasonOf(exc), Long.valueOf(elapsedRealtime), 16);
                            }
                        } catch (Throwable th) {
                            Throwable th2 = th;
                            try {
                                // mq0.k receives the socket and the throwable before rethrowing,
                                // and the rethrown exception reaches the catches below.
                                throw th;
                            } catch (Throwable th3) {
                                mq0.k(socket, th2);
                                throw th3;
                            }
                        }
                    } catch (ProbeFailure e) {
                        ProbeFailure probeFailure = e;
                        return socks5Connector.failure(ResourceUtils.suffixWithInt(probeFailure.code, "DIRECT_HTTP_"), ProbeStage.HTTP, FailureReason.HTTP_REJECTED, Long.valueOf(elapsedRealtime), probeFailure.code);
                    } catch (Exception e2) {
                        Exception exc2 = e2;
                        // Timeouts are labelled DIRECT_TIMEOUT and all other exceptions DIRECT_IO,
                        // with the reason taken from ContainerNode.failureReasonOf.
                        return Socks5Connector.failureWithDefaults(socks5Connector, exc2 instanceof SocketTimeoutException ? "DIRECT_TIMEOUT" : "DIRECT_IO", stageHolder.a, ContainerNode.failureReasonOf(exc2), Long.valueOf(elapsedRealtime), 16);
                    }
                } catch (Exception e4) {
                    Exception exc3 = e4;
                    return Socks5Connector.failureWithDefaults(socks5Connector, exc3 instanceof SocketTimeoutException ? "DIRECT_TIMEOUT" : "DIRECT_IO", stageHolder.a, ContainerNode.failureReasonOf(exc3), Long.valueOf(elapsedRealtime), 16);
                }
            default:
                // The flags passed are true and false, together with the shared stage holder.
                return this.connector.connectThroughProxy(this.request, true, false, this.state);
        }
    }
}

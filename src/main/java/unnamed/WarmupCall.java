package unnamed;

import android.net.Network;

import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.concurrent.Callable;

import javax.net.ssl.HttpsURLConnection;

/**
 * One warmup call: a HEAD request to the endpoint over the VPN network (so DNS, the tunnel path
 * and TLS to the server are set up before real requests). TRUE when the server answered with any
 * HTTP status while the call was not cancelled and the network was still the waiter's current
 * one; FALSE otherwise, also on any failure.
 */
public final class WarmupCall implements Callable<Boolean> {
    public static final int TIMEOUT_MS = 5000;

    public final CancelSignal cancelSignal;
    public final NetworkWaiter waiter;
    public final Network network;
    public final WarmupEndpoint endpoint;

    public WarmupCall(CancelSignal cancelSignal, NetworkWaiter waiter, Network network, WarmupEndpoint endpoint) {
        this.cancelSignal = cancelSignal;
        this.waiter = waiter;
        this.network = network;
        this.endpoint = endpoint;
    }

    public final boolean isCurrent() {
        return !cancelSignal.isCancelled() && waiter.isCurrent(network);
    }

    @Override
    public final Boolean call() {
        if (!isCurrent()) {
            return Boolean.FALSE;
        }
        HttpURLConnection connection = null;
        try {
            URLConnection opened = network.openConnection(endpoint.uri.toURL());
            if (!(opened instanceof HttpsURLConnection)) {
                return Boolean.FALSE;
            }
            connection = (HttpURLConnection) opened;
            connection.setRequestMethod("HEAD");
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setUseCaches(false);
            connection.setInstanceFollowRedirects(false);
            int status = connection.getResponseCode();
            return Boolean.valueOf(status > 0 && isCurrent());
        } catch (Exception e) {
            return Boolean.FALSE;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}

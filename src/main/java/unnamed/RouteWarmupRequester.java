/*
 * Parses a profile and works out the server and optional proxy addresses. It then hands them, with
 * the first validated non-VPN network, to a NetworkTask on one background thread. A parse failure
 * is the only false result; a missing network or a failed submission still returns true. All tasks
 * share one executor thread, so they run one at a time in submission order.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Picks a validated non-VPN network and submits the work for it on {@link #EXECUTOR}.
 */
public final class RouteWarmupRequester {

    public static final ExecutorService EXECUTOR =
            Executors.newSingleThreadExecutor(new DaemonThreadFactory(3));

    public final ConnectivityManager connectivityManager;

    public RouteWarmupRequester(Context context) {
        Context appContext = context.getApplicationContext();
        // Reading the service through the application context means the requester never keeps the
        // passed-in context itself.
        connectivityManager = appContext.getSystemService(ConnectivityManager.class);
    }

    public final boolean sendOnNonVpnNetwork(ProfileInput profile) {
        Object parsed;
        try {
            Set entries = ProfileParser.ENTRIES;
            parsed = ProfileParser.parseProfile(profile, System.currentTimeMillis(), 133);
        } catch (Throwable e) {
            // Any parse error, checked or not, is turned into a RuleViolation so the branch below
            // can decide by type.
            parsed = new RuleViolation(e);
        }

        boolean failed = parsed instanceof RuleViolation;
        Network network = null;
        ValidatedTunnelProfile parsedProfile = (ValidatedTunnelProfile) (failed ? null : parsed);
        if (parsedProfile == null) {
            return false;
        }

        List addresses;
        try {
            ServerAddress server = parsedProfile.config.server;
            String host = server.host;
            int port = server.port;
            ProxyEndpoint proxy = parsedProfile.proxy;
            // The proxy host and port are passed as null when the profile has no proxy.
            addresses = ae0.P(host, port, proxy != null ? proxy.host : null, proxy != null ? Integer.valueOf(proxy.port) : null);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                // gq2.q receives the profile and the error before the error propagates, and null
                // after success, so it runs on both paths.
                gq2.q(parsedProfile, e);
            }
        }
        gq2.q(parsedProfile, null);

        ConnectivityManager manager = this.connectivityManager;
        Network[] allNetworks = manager.getAllNetworks();
        for (Network candidate : allNetworks) {
            NetworkCapabilities capabilities = manager.getNetworkCapabilities(candidate);
            // internet (12), validated (16) and not VPN (15), without the VPN transport (4)
            if (capabilities != null && capabilities.hasCapability(12)
                    && capabilities.hasCapability(16) && capabilities.hasCapability(15)
                    && !capabilities.hasTransport(4)) {
                network = candidate;
                break;
            }
        }

        if (network != null) {
            try {
                // Any error thrown while submitting is swallowed.
                EXECUTOR.execute(new NetworkTask(this, network, addresses));
            } catch (Throwable e) {}
        }
        return true;
    }
}

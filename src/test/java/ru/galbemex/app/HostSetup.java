package ru.galbemex.app;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import java.net.InetAddress;
import java.net.UnknownHostException;

import keystore.AndroidKeyStoreProvider;
import mobileapi.MobileApiServer;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedLooper;

/**
 * The host's part for every run and test (a Robolectric plugin, listed in
 * META-INF/services/org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin), done before the
 * application is made: the AndroidKeyStore stand-in is registered, the replacement of the app's
 * server is started (and its state emptied, so each test begins with a server that knows nobody),
 * and the active network gets what a phone's Wi-Fi has (Robolectric's lacks INTERNET, so the app
 * would think the device offline, and a DNS server, which the tunnel's start takes).
 */
public final class HostSetup implements TestEnvironmentLifecyclePlugin {
    /** The tests set up so far in this sandbox (ActivityShadow tells an earlier test's activities by it). */
    static volatile int tests;

    @Override
    public void onSetupApplicationState() {
        tests++;
        AndroidKeyStoreProvider.install();
        MobileApiServer.start().state.reset();
        ShadowConnectivityManager connectivity = new ShadowConnectivityManager();
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        ShadowNetworkCapabilities shadow = Shadow.extract(wifi);
        shadow.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        for (int capability : new int[] {NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED,
                NetworkCapabilities.NET_CAPABILITY_TRUSTED, NetworkCapabilities.NET_CAPABILITY_NOT_VPN,
                NetworkCapabilities.NET_CAPABILITY_VALIDATED, NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED,
                NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING, NetworkCapabilities.NET_CAPABILITY_NOT_METERED}) {
            shadow.addCapability(capability);
        }
        Network network = ShadowNetwork.newInstance(ConnectivityManager.TYPE_WIFI);
        connectivity.setNetworkCapabilities(network, wifi);
        // The Wi-Fi's DNS server as a phone's DHCP lease hands it (the emulator's address; nothing queries it).
        LinkProperties link = new LinkProperties();
        try {
            link.addDnsServer(InetAddress.getByAddress(new byte[] {10, 0, 2, 3}));
        } catch (UnknownHostException e) {
            throw new IllegalStateException(e);
        }
        connectivity.setLinkProperties(network, link);
        // A previous test's app threads may still have posted to the main looper since Robolectric
        // reset it (a frame of that test's views); dropped, so it does not run before this test's
        // application exists.
        ShadowPausedLooper.resetLoopers();
    }
}

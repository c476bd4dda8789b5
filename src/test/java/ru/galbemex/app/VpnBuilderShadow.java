package ru.galbemex.app;

import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.VpnService;
import android.os.Process;
import android.os.ParcelFileDescriptor;

import com.android.internal.net.VpnConfig;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import java.net.InetAddress;
import java.net.UnknownHostException;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

/**
 * VpnService.Builder's text forms of addAddress, addRoute and addDnsServer call
 * InetAddress.parseNumericAddress, a libcore method the JVM lacks. Here the literal is read with
 * the JVM's InetAddress.getByName (a numeric literal, so no name lookup) and handed to the
 * builder's own InetAddress form. establish asks a VPN manager the host has not got: here it
 * keeps the builder's configuration (the interface the system would set up) and hands back a
 * temporary file, opened for reading and writing, as the interface's descriptor, and brings up the
 * app's VPN network as the system does.
 * addDisallowedApplication checks the package with the app's package manager.
 */
@Implements(VpnService.Builder.class)
public class VpnBuilderShadow {
    /** The id of the VPN network an established interface brings up. */
    public static final int VPN_NETWORK_ID = 1017;

    /** The configuration of the last interface established. */
    public static VpnConfig lastConfig;

    @RealObject
    private VpnService.Builder realBuilder;

    @Implementation
    protected ParcelFileDescriptor establish() throws IOException {
        // As the system does for an app without the user's VPN consent.
        if (VpnService.prepare(RuntimeEnvironment.getApplication()) != null) {
            return null;
        }
        lastConfig = ReflectionHelpers.getField(realBuilder, "mConfig");
        lastConfig.addresses = ReflectionHelpers.getField(realBuilder, "mAddresses");
        lastConfig.routes = ReflectionHelpers.getField(realBuilder, "mRoutes");
        File device = File.createTempFile("tun", null);
        device.deleteOnExit();
        ParcelFileDescriptor tunnel = ParcelFileDescriptor.open(device, ParcelFileDescriptor.MODE_READ_WRITE);
        ParcelFileDescriptorShadow.files.put(tunnel.getFileDescriptor(), device);
        // The system then brings up the VPN network the app owns.
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        Network network = ShadowNetwork.newInstance(VPN_NETWORK_ID);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        ((ShadowNetworkCapabilities) Shadow.extract(capabilities)).addTransportType(NetworkCapabilities.TRANSPORT_VPN);
        ((ShadowNetworkCapabilities) Shadow.extract(capabilities)).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        capabilities.setOwnerUid(Process.myUid());
        ShadowConnectivityManager shadow = Shadow.extract(connectivity);
        shadow.addNetwork(network, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_VPN, 0, true, NetworkInfo.State.CONNECTED));
        shadow.setNetworkCapabilities(network, capabilities);
        return tunnel;
    }

    /** The system checks the package through its package service, which the host lacks; here through the app's. */
    @Implementation
    protected VpnService.Builder addDisallowedApplication(String packageName) throws PackageManager.NameNotFoundException {
        RuntimeEnvironment.getApplication().getPackageManager().getApplicationInfo(packageName, 0);
        VpnConfig config = ReflectionHelpers.getField(realBuilder, "mConfig");
        if (config.allowedApplications != null) {
            throw new UnsupportedOperationException("addAllowedApplication already called");
        }
        if (config.disallowedApplications == null) {
            config.disallowedApplications = new ArrayList<>();
        }
        config.disallowedApplications.add(packageName);
        return realBuilder;
    }

    @Implementation
    protected VpnService.Builder addAddress(String address, int prefixLength) throws UnknownHostException {
        return realBuilder.addAddress(InetAddress.getByName(address), prefixLength);
    }

    @Implementation
    protected VpnService.Builder addRoute(String address, int prefixLength) throws UnknownHostException {
        return realBuilder.addRoute(InetAddress.getByName(address), prefixLength);
    }

    @Implementation
    protected VpnService.Builder addDnsServer(String address) throws UnknownHostException {
        return realBuilder.addDnsServer(InetAddress.getByName(address));
    }
}

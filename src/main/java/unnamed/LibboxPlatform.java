/*
 * Implements the libbox PlatformInterface on Android for a VPN service. It protects sockets
 * through the service, opens the TUN device, lists usable networks, watches default-network
 * changes, looks up which app owns a connection and exports system CA certificates as PEM. The TUN
 * descriptor and the default-interface monitor are the shared mutable state, and every method here
 * touches them only under lock. closed is a one-way flag: once close runs, openTun refuses to work
 * and further close calls do nothing. openTun succeeds at most once per instance, and
 * startDefaultInterfaceMonitor must be followed by closeDefaultInterfaceMonitor or close before it
 * can be called again.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.system.OsConstants;
import android.util.Base64;
import android.util.Log;

import io.nekohasekai.libbox.ConnectionOwner;
import io.nekohasekai.libbox.InterfaceUpdateListener;
import io.nekohasekai.libbox.LocalDNSTransport;
import io.nekohasekai.libbox.NetworkInterfaceIterator;
import io.nekohasekai.libbox.Notification;
import io.nekohasekai.libbox.PlatformInterface;
import io.nekohasekai.libbox.StringIterator;
import io.nekohasekai.libbox.TunOptions;
import io.nekohasekai.libbox.WIFIState;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import ru.galbemex.app.vpn.GalbeMexVpnService;

public final class LibboxPlatform implements PlatformInterface, AutoCloseable {
    public final Context context;
    public final DnsQuestion scope;
    public final Mode config;
    public final SuspendAction protector;
    public final VpnSetupTask tunOpener;
    public final ConnectivityManager connectivity;
    /**
     * Guards tunDescriptor and defaultMonitor.
     */
    public final Object lock = new Object();
    /**
     * Set once by close and never reset.
     */
    public final AtomicBoolean closed = new AtomicBoolean(false);
    /**
     * The pipe returned by tunOpener; it is non-null from a successful openTun until close.
     */
    public PipePair tunDescriptor;
    /**
     * Listener and network callback of the single active default-interface monitor, or null when
     * none is registered.
     */
    public InterfaceMonitor defaultMonitor;
    public final DnsTransportAdapter dnsTransport;

    public LibboxPlatform(
            GalbeMexVpnService service,
            DnsQuestion scope,
            Mode config,
            List<String> socketMarks
    ) {
        this.context = service;
        this.scope = scope;
        this.config = config;
        // Wraps the service's protectSocket(int) method so autoDetectInterfaceControl can call it
        // with a socket descriptor and get a Boolean back.
        this.protector = new SuspendAction(
                1, service, GalbeMexVpnService.class,
                "protectSocket", "protectSocket(I)Z", 0, 1
        );
        // Receives socketMarks here and is invoked by openTun to build the TUN pipe.
        final VpnSetupTask opener = new VpnSetupTask(0, service, socketMarks);
        this.tunOpener = opener;
        ConnectivityManager manager = service.getSystemService(ConnectivityManager.class);
        this.connectivity = manager;
        this.dnsTransport = new DnsTransportAdapter(2, this);
    }

    /**
     * True only while an opened descriptor with a non-negative writeFd is stored; after close it
     * is false.
     */
    public final boolean hasValidTun() {
        synchronized(this.lock) {
            PipePair tunDescriptor = this.tunDescriptor;
            return tunDescriptor != null
                    && tunDescriptor.writeFd >= 0;
        }
    }

    /**
     * Passes the socket descriptor to the service's protect method and only logs the outcome; a
     * rejection is not reported back to the caller.
     */
    @Override
    public void autoDetectInterfaceControl(int socketFd) {
        Boolean isAccepted = (Boolean) this.protector.invoke(socketFd);
        String tag = "GalbeMexProtect";
        Log.i(tag, isAccepted.booleanValue() ? "ACCEPTED" : "REJECTED");
    }

    @Override
    public void clearDNSCache() {}

    @Override
    public void close() {
        // compareAndSet lets only the first caller clean up, even when several threads call close
        // at once.
        if (!this.closed.compareAndSet(false, true)) return;

        synchronized(this.lock) {

            // Unregister errors are swallowed so the TUN pipe below still gets closed.
            if (this.defaultMonitor != null) {
                try {
                    this.connectivity.unregisterNetworkCallback(
                            this.defaultMonitor.callback
                    );
                } catch (Throwable e) {}
            }
            this.defaultMonitor = null;

            try {
                PipePair tunDescriptor = this.tunDescriptor;
                if (tunDescriptor != null) {
                    ResourceUtils.closePipe(tunDescriptor);
                }
            } catch (Throwable e) {}

            this.tunDescriptor = null;
        }
    }

    /**
     * Unregisters only when listener is the very instance (reference equality) that started the
     * monitor; any other listener, or a call with no monitor active, is ignored.
     */
    @Override
    public void closeDefaultInterfaceMonitor(InterfaceUpdateListener listener) {
        listener.getClass();
        synchronized(this.lock) {
            InterfaceMonitor monitor = this.defaultMonitor;
            if (monitor == null || monitor.listener != listener) {
                return;
            }

            try {
                this.connectivity.unregisterNetworkCallback(monitor.callback);
            } catch (Throwable e) {}

            this.defaultMonitor = null;
        }
    }

    /**
     * Picks the current default interface from all networks that have capabilities 12 and 15, a
     * link interface name and a resolvable interface index, then tells listener about it.
     * Candidates are ordered by the comparator built from AddressComparator(7) and the first one
     * wins; with no candidate the listener gets an empty name and index -1.
     */
    public final void notifyDefaultInterface(InterfaceUpdateListener listener) {
        Network[] allNetworks = this.connectivity.getAllNetworks();
        allNetworks.getClass();
        ArrayList candidates = new ArrayList();

        boolean nc;
        for (Network network : allNetworks) {
            NetworkCapabilities caps = this.connectivity.getNetworkCapabilities(network);
            if (caps != null && caps.hasCapability(12) && caps.hasCapability(15)) {
                nc = true;
            } else {
                nc = false;
            }

            UnderlyingNetwork result = null;
            if (nc) {
                LinkProperties lp = this.connectivity.getLinkProperties(network);
                if (lp != null) {
                    String interfaceName = lp.getInterfaceName();
                    if (interfaceName != null) {
                        int index;
                        try {
                            NetworkInterface byName = NetworkInterface.getByName(interfaceName);
                            // A name that does not resolve, or a failed lookup, gives -1, which
                            // drops the network from the candidates.
                            index = byName != null ? byName.getIndex() : -1;
                        } catch (Throwable e) {
                            index = -1;
                        }

                        if (index < 0) {
                            result = null;
                        } else {
                            // The third and fourth arguments are the negations of capabilities 11
                            // and 13; the fifth is capability 16 as is.
                            result = new UnderlyingNetwork(
                                    interfaceName,
                                    index,
                                    caps.hasCapability(11) == false,
                                    caps.hasCapability(13) == false,
                                    caps.hasCapability(16)
                            );
                        }
                    }
                }
            }

            if (result != null) candidates.add(result);
        }

        AddressComparator comparator = new AddressComparator(7);
        UnderlyingNetwork best = (UnderlyingNetwork)
                CollectionUtils.firstOrNull(
                        CollectionUtils.sortedWith(candidates, new DelegatingComparator(comparator, 0))
                );
        if (best == null) {
            listener.updateDefaultInterface("", -1, false, false);
        } else {
            // Only name, index, expensive and constrained are forwarded to the listener.
            listener.updateDefaultInterface(
                    best.name, best.index, best.expensive, best.constrained
            );
        }
    }

    /**
     * On API 29 and above the owner uid comes from ConnectivityManager; below that it returns
     * null, matching useProcFS, which returns true on exactly those versions.
     */
    @Override
    public ConnectionOwner findConnectionOwner(
            int protocol,
            String sourceAddr,
            int sourcePort,
            String remoteAddr,
            int remotePort
    ) {
        // Both addresses must be non-null; getClass() throws NullPointerException otherwise.
        sourceAddr.getClass();
        remoteAddr.getClass();
        if (Build.VERSION.SDK_INT >= 29) {
            int uid = this.connectivity.getConnectionOwnerUid(
                    protocol,
                    new InetSocketAddress(sourceAddr, sourcePort),
                    new InetSocketAddress(remoteAddr, remotePort)
            );

            // A uid of -1 means the system found no owner.
            if (uid == -1) {
                Diagnostics.report("connection owner unavailable");
                return null;
            }

            String[] names = this.context.getPackageManager().getPackagesForUid(uid);
            List<String> packageNames;
            if (names != null) {
                packageNames = ArrayUtil.toList(names);
            } else {
                packageNames = null;
            }

            // A uid with no packages yields an empty list, so the user name becomes "" and the
            // iterator is empty.
            if (packageNames == null) {
                packageNames = EmptyLists.INSTANCE;
            }

            ConnectionOwner output = new ConnectionOwner();
            output.setUserId(uid);

            // The first package name serves as the user name, while a uid shared by several
            // packages still lists all of them in the iterator.
            String userName = (String) CollectionUtils.firstOrNull(packageNames);

            output.setUserName(userName != null ? userName : "");
            output.setAndroidPackageNames(new ListBackedIterator(packageNames));
            return output;
        } else {
            Diagnostics.report("connection owner lookup requires procfs");
            return null;
        }
    }

    /**
     * Builds a libbox interface record for every network that passes the same capability 12 and 15
     * filter as notifyDefaultInterface. Unlike that method, an exception from
     * NetworkInterface.getByName propagates out of here as SocketException, while a null result
     * just skips the network.
     */
    @Override
    public NetworkInterfaceIterator getInterfaces() throws SocketException {
        DeviceList interfaces = ListBuilders.createListBuilder();
        Network[] allNetworks = this.connectivity.getAllNetworks();
        allNetworks.getClass();

        for (Network network : allNetworks) {
            NetworkCapabilities caps = this.connectivity.getNetworkCapabilities(network);
            if (caps != null && caps.hasCapability(12) && caps.hasCapability(15)) {
                LinkProperties linkProperties = this.connectivity.getLinkProperties(network);
                if (linkProperties != null) {
                    String interfaceName = linkProperties.getInterfaceName();
                    if (interfaceName != null) {
                        NetworkInterface javaInterface = NetworkInterface.getByName(interfaceName);
                        if (javaInterface != null) {
                            io.nekohasekai.libbox.NetworkInterface libboxInterface =
                                    new io.nekohasekai.libbox.NetworkInterface();
                            libboxInterface.setName(interfaceName);
                            libboxInterface.setIndex(javaInterface.getIndex());

                            int mtu;
                            try {
                                mtu = javaInterface.getMTU();
                            } catch (Throwable e) {
                                // 1280 is used when the MTU cannot be read; it is the same value
                                // openTun insists on.
                                mtu = 1280;
                            }
                            libboxInterface.setMTU(mtu);

                            List<InterfaceAddress> interfaceAddresses = javaInterface.getInterfaceAddresses();
                            interfaceAddresses.getClass();
                            ArrayList<String> addresses = new ArrayList<>();
                            for (InterfaceAddress interfaceAddress : interfaceAddresses) {
                                String hostAddress = interfaceAddress.getAddress().getHostAddress();
                                String value = null;
                                if (hostAddress != null) {
                                    // The zone suffix after '%' is dropped and the prefix length
                                    // appended, so "fe80::1%wlan0" with prefix 64 becomes
                                    // "fe80::1/64".
                                    String cleanHost = StringUtils.substringBefore(hostAddress, '%');

                                    short prefixLength = interfaceAddress.getNetworkPrefixLength();

                                    value = cleanHost + "/" + prefixLength;
                                }

                                if (value != null) addresses.add(value);
                            }

                            libboxInterface.setAddresses(new ListBackedIterator(addresses));
                            List<InetAddress> dnsServers = linkProperties.getDnsServers();
                            dnsServers.getClass();
                            ArrayList<String> dnsList = new ArrayList<>();
                            for (InetAddress dnsServer : dnsServers) {
                                String hostAddress = dnsServer.getHostAddress();
                                String value = null;
                                if (hostAddress != null) {
                                    // DNS servers lose their zone suffix but get no prefix length.
                                    value = StringUtils.substringBefore(hostAddress, '%');
                                }

                                if (value != null) dnsList.add(value);
                            }

                            libboxInterface.setDNSServer(new ListBackedIterator(dnsList));
                            int flags;
                            // The filter above already requires capability 12, so the UP and
                            // RUNNING bits follow isUp alone.
                            if (javaInterface.isUp() && caps.hasCapability(12)) {
                                flags = OsConstants.IFF_UP | OsConstants.IFF_RUNNING;
                            } else {
                                flags = 0;
                            }

                            if (javaInterface.isLoopback()) {
                                flags |= OsConstants.IFF_LOOPBACK;
                            }

                            if (javaInterface.isPointToPoint()) {
                                flags |= OsConstants.IFF_POINTOPOINT;
                            }

                            if (javaInterface.supportsMulticast()) {
                                flags |= OsConstants.IFF_MULTICAST;
                            }

                            libboxInterface.setFlags(flags);
                            int type;
                            // The checks run in this order, so a network with several transports
                            // takes the type of the first match: transport 1 maps to 0, 0 to 1, 3
                            // to 2 and anything else to 3.
                            if (caps.hasTransport(1)) {
                                type = 0;
                            } else if (caps.hasTransport(0)) {
                                type = 1;
                            } else if (caps.hasTransport(3)) {
                                type = 2;
                            } else {
                                type = 3;
                            }

                            libboxInterface.setType(type);
                            // Metered is the negation of capability 11, the same test
                            // notifyDefaultInterface uses for its third argument.
                            libboxInterface.setMetered(caps.hasCapability(11) == false);

                            interfaces.add(libboxInterface);
                        }
                    }
                }
            }
        }

        DeviceList built = ListBuilders.build(interfaces);
        return new ListBackedIterator(built);
    }

    @Override
    public LocalDNSTransport localDNSTransport() {
        return this.dnsTransport;
    }

    /**
     * Holds the lock for the whole operation so two openTun calls, or openTun and close, cannot
     * interleave. It throws IllegalStateException after close or when a TUN is already open, and
     * IllegalArgumentException unless the MTU is exactly 1280 and auto-route is on. On success it
     * keeps the pipe and returns its writeFd.
     */
    @Override
    public int openTun(TunOptions options) throws Exception {
        options.getClass();
        int fd;
        synchronized(this.lock) {
            if (this.closed.get() || this.tunDescriptor != null) {
                throw new IllegalStateException("Check failed.");
            }
            if (options.getMTU() != 1280) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (!options.getAutoRoute()) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            String message = "OPEN_TUN_AUTO_" + options.getAutoRoute() + "_STRICT_" + options.getStrictRoute() + "_MTU_" + options.getMTU();
            Log.i("GalbeMexLibbox", message);

            // The opener receives scope, the MTU and config; a null result means establishment was
            // refused.
            PipePair opened = (PipePair) this.tunOpener.invoke(
                    this.scope, options.getMTU(), this.config
            );
            if (opened == null) {
                throw new IllegalStateException("TUN establishment rejected");
            }
            if (opened.writeFd < 0) {
                // A pipe with a negative writeFd is closed before throwing, so it does not leak
                // and tunDescriptor stays null.
                ResourceUtils.closeResource(opened);
                throw new IllegalStateException("invalid TUN descriptor");
            }

            this.tunDescriptor = opened;
            Log.i("GalbeMexLibbox", "OPEN_TUN_READY");
            fd = opened.writeFd;
        }
        return fd;
    }

    @Override
    public WIFIState readWIFIState() {
        return null;
    }

    @Override
    public void sendNotification(Notification notification) {
        notification.getClass();
    }

    /**
     * Allows one monitor at a time: a second start without a matching close throws
     * IllegalStateException. The callback is registered for networks with capabilities 12 and 15,
     * the same filter the enumeration methods apply.
     */
    @Override
    public void startDefaultInterfaceMonitor(InterfaceUpdateListener listener) {
        listener.getClass();
        synchronized(this.lock) {
            if (this.defaultMonitor != null) {
                throw new IllegalStateException("Check failed.");
            }

            NetworkCallbackAdapter networkCallback = new NetworkCallbackAdapter(
                    1, this, listener
            );
            NetworkRequest request = new NetworkRequest.Builder()
                    .addCapability(12)
                    .addCapability(15)
                    .build();
            this.connectivity.registerNetworkCallback(request, networkCallback);

            this.defaultMonitor = new InterfaceMonitor(listener, networkCallback);
        }

        // Sends the current default once right away, so the listener has a value before any
        // network change arrives. This runs outside the lock because notifyDefaultInterface
        // touches no guarded field.
        this.notifyDefaultInterface(listener);
    }

    /**
     * Loads every certificate from the AndroidCAStore key store and returns them as PEM strings,
     * skipping aliases with no certificate or no encoding. Any exception replaces the whole result
     * with an empty list, discarding certificates already converted.
     */
    @Override
    public StringIterator systemCertificates() {
        List result;
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidCAStore");
            keyStore.load(null);
            ArrayList<String> aliasList = Collections.list(keyStore.aliases());
            aliasList.getClass();
            ArrayList<String> pemList = new ArrayList<>();
            result = pemList;

            for (String alias : aliasList) {
                Certificate certificate = keyStore.getCertificate(alias);
                byte[] encoded;
                String pem;
                if (certificate != null && (encoded = certificate.getEncoded()) != null) {
                    pem = LibboxPlatform.toPem(encoded);
                } else {
                    pem = null;
                }

                if (pem != null) {
                    pemList.add(pem);
                }
            }
        } catch (Throwable e) {
            result = EmptyLists.INSTANCE;
        }
        return new ListBackedIterator(result);
    }

    @Override
    public boolean underNetworkExtension() {
        return false;
    }

    @Override
    public boolean usePlatformAutoDetectInterfaceControl() {
        return true;
    }

    /**
     * True exactly where findConnectionOwner cannot use the system uid lookup.
     */
    @Override
    public boolean useProcFS() {
        return Build.VERSION.SDK_INT < 29;
    }

    @Override
    public boolean includeAllNetworks() {
        return false;
    }

    /**
     * Encodes DER bytes as a PEM certificate: Base64 with flag 2, cut into 64-character lines
     * joined by newlines and wrapped in BEGIN and END lines that end with a newline.
     */
    public static String toPem(byte[] encodedCertificate) {
        String base64 = Base64.encodeToString(encodedCertificate, 2);
        base64.getClass();

        FloatArrays.checkWindowSizeStep(64, 64);
        int length = base64.length();
        int chunksCount;
        if (length % 64 == 0) {
            chunksCount = 0;
        } else {
            chunksCount = 1;
        }
        // The chunk count is the length divided by 64, rounded up: a 1500-character string gives
        // 23 full lines plus one of 28 characters, 24 in all.
        chunksCount += length / 64;
        ArrayList<String> chunks = new ArrayList<>(chunksCount);

        // The start >= 0 and end < 0 tests stop the loop and clamp end if adding 64 overflows int;
        // otherwise end is clamped only for the last, shorter line.
        for(int start = 0; start >= 0 && start < length; start += 64) {
            int end = start + 64;

            if (end < 0 || end > length) {
                end = length;
            }

            CharSequence chunk = base64.subSequence(start, end);
            chunk.getClass();
            chunks.add(chunk.toString());
        }

        return ResourceUtils.concat(
                "-----BEGIN CERTIFICATE-----\n",
                CollectionUtils.joinToString(
                        chunks, "\n", null, null, null, 62
                ),
                "\n-----END CERTIFICATE-----\n"
        );
    }
}

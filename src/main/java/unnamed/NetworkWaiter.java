/*
 * Network callback that waits for a VPN network for this app and tracks at most one of them. Both
 * awaitNetwork's scan and onCapabilitiesChanged try to claim a matching network into
 * currentNetwork through compare-and-set; the first claim opens availableLatch. onLost clears only
 * the tracked network and opens lostLatch, and close does both once, releases the network and
 * unregisters. Once closed, no further network is claimed.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;

import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class NetworkWaiter extends ConnectivityManager.NetworkCallback implements AutoCloseable {
    public static final int NO_FLAGS = 0;
    public final ConnectivityManager connectivityManager;
    /**
     * Used only below SDK 30: networks in this set are never treated as the awaited one.
     */
    public final Set existingNetworks;
    public final AtomicBoolean closed;
    /**
     * Holds null or the single network claimed by this waiter.
     */
    public final AtomicReference currentNetwork;
    public final CountDownLatch availableLatch;
    public final CountDownLatch lostLatch;
    /** The same objects under the names the service's stop task reads. */
    public final AtomicBoolean cancelled;
    public final CountDownLatch latch;
    public static final int mode = 0;


    public NetworkWaiter(ConnectivityManager connectivityManager, Set set) {
        super();
        this.connectivityManager = connectivityManager;
        this.existingNetworks = set;
        this.closed = new AtomicBoolean(false);
        this.currentNetwork = new AtomicReference(null);
        this.availableLatch = new CountDownLatch(1);
        this.lostLatch = new CountDownLatch(1);
        this.cancelled = this.closed;
        this.latch = this.lostLatch;
    }

    /** True while network is the tracked, usable VPN network of this waiter. */
    public final boolean isCurrent(Network network) {
        return isUsable(network);
    }

    /**
     * Same result as isCurrent and isUsable.
     */
    public final boolean isNetworkValid(Network network) {
        return isUsable(network);
    }

    /**
     * True while the loss of network has not been seen yet: it is still the tracked network, or
     * the system still reports it.
     */
    public final boolean hasPendingCallback(Network network) {
        return java.util.Objects.equals(this.currentNetwork.get(), network)
                || this.connectivityManager.getNetworkCapabilities(network) != null;
    }

    public final Network awaitNetwork(CallContext context, long timeoutMillis) {
        try {
            context.getClass();
            // The deadline is absolute: a 5000 ms timeout becomes now plus 5,000,000,000 ns.
            long nanos = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(timeoutMillis);
            // Closing the waiter or cancelling the context ends the wait with null.
            while (!this.closed.get() && !context.isCancelled()) {
                Network found = findNetwork();
                if (found != null) {
                    CountDownLatch countDownLatch = this.availableLatch;
                    AtomicReference atomicReference = this.currentNetwork;
                    while (true) {
                        // The claim loop stores found if nothing is tracked. If the swap failed
                        // but the slot reads null again, it retries. If the same network is
                        // already tracked, that counts as success. If a different network is
                        // tracked, it breaks out to keep waiting.
                        if (!atomicReference.compareAndSet(null, found)) {
                            if (atomicReference.get() == null) {
                                continue;
                            }
                            // another network is already tracked; keep waiting
                            if (!ComposeInternals.areEqual(atomicReference.get(), found)) {
                                break;
                            }
                        }
                        // Opening the latch wakes other callers blocked in awaitNetwork.
                        countDownLatch.countDown();
                        return found;
                    }
                }
                long nanoTime = nanos - System.nanoTime();
                if (nanoTime <= 0) {
                    return null;
                }
                // The wait is the remaining time in ms, at least 1 and at most 100. With 250 ms
                // left it waits 100 ms; with 0.5 ms left, 500000/1000000 is 0 and it waits 1 ms.
                long max = Math.max(nanoTime / 1000000, 1L);
                this.availableLatch.await(Math.min(max, 100L), TimeUnit.MILLISECONDS);
                // A network claimed by onCapabilitiesChanged during the wait is returned only if
                // it still passes isUsable; otherwise the loop scans again.
                Network network = (Network) this.currentNetwork.get();
                if (network != null && isUsable(network)) {
                    return network;
                }
            }
            return null;
        } catch (Throwable t) {
            // Any throwable, including interruption of the latch wait, propagates unchanged and
            // undeclared.
            throw sneakyThrow(t);
        }
    }

    public final boolean isUsable(Network network) {
        network.getClass();
        if (!this.closed.get() && ComposeInternals.areEqual(this.currentNetwork.get(), network)) {
            NetworkCapabilities networkCapabilities = this.connectivityManager.getNetworkCapabilities(network);
            // Transport 4 is NetworkCapabilities.TRANSPORT_VPN. From SDK 30 the network must also
            // belong to this process's uid, and getNetworkCapabilities returning null means the
            // system no longer reports it.
            if (networkCapabilities != null && networkCapabilities.hasTransport(4) && (Build.VERSION.SDK_INT < 30 || networkCapabilities.getOwnerUid() == android.os.Process.myUid())) {
                return true;
            }
        }
        return false;
    }

    public final Network findNetwork() {
        ConnectivityManager connectivityManager = this.connectivityManager;
        Network[] allNetworks = connectivityManager.getAllNetworks();
        allNetworks.getClass();

        for(Network next : allNetworks) {
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(next);
            // The match rule differs by SDK: below 30 it excludes the recorded existing networks,
            // and from 30 it checks the owner uid. The first match in getAllNetworks order wins.
            if (networkCapabilities != null && networkCapabilities.hasTransport(4) && (Build.VERSION.SDK_INT < 30 ? !this.existingNetworks.contains(next) : networkCapabilities.getOwnerUid() == android.os.Process.myUid())) {
                return next;
            }
        }

        return null;
    }

    @Override
    public final void close() {
        // The compare-and-set makes close run its body once, however many times it is called.
        if (this.closed.compareAndSet(false, true)) {
            Network network = (Network) this.currentNetwork.getAndSet(null);
            if (network != null) {
                NetworkCleanup.release(network);
            }

            // Both latches open so that anything blocked on either one returns.
            this.availableLatch.countDown();
            this.lostLatch.countDown();
            try {
                this.connectivityManager.unregisterNetworkCallback(this);
            } catch (RuntimeException e) {
                // the callback may not be registered
            }
        }
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        network.getClass();
        networkCapabilities.getClass();
        // The same filter as findNetwork, plus a closed check, so no network is claimed after
        // close.
        if (!this.closed.get() && networkCapabilities.hasTransport(4) && (Build.VERSION.SDK_INT < 30 ? !this.existingNetworks.contains(network) : networkCapabilities.getOwnerUid() == android.os.Process.myUid())) {
            AtomicReference atomicReference = this.currentNetwork;
            while (true) {
                // The same claim loop as awaitNetwork, but when a different network is already
                // tracked the latch is left closed.
                if (atomicReference.compareAndSet(null, network)) {
                    break;
                }
                if (atomicReference.get() == null) {
                    continue;
                }
                if (!ComposeInternals.areEqual(atomicReference.get(), network)) {
                    return;
                }
                break;
            }

            this.availableLatch.countDown();
        }
    }

    @Override
    public final void onLost(Network network) {
        network.getClass();

        AtomicReference atomicReference = this.currentNetwork;
        // Only the tracked network is cleared and released. If the compare-and-set loses a race,
        // the loop retries while the slot still holds that network. Any other network's loss is
        // ignored.
        do {
            Object current = atomicReference.get();
            if (current != null && ComposeInternals.areEqual(current, network) && atomicReference.compareAndSet(current, null)) {
                NetworkCleanup.release((Network) current);
                this.lostLatch.countDown();
                return;
            }
        } while (ComposeInternals.areEqual(atomicReference.get(), network));
    }

    // Rethrows checked exceptions (such as InterruptedException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

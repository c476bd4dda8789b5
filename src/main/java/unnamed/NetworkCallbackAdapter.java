/*
 * Kind 0 classifies each network by its capabilities, keeps the tracker's network-to-state map
 * under the tracker's lock and then refreshes ConsentState. Kind 1 calls notifyDefaultInterface on
 * each callback it handles. onCapabilitiesChanged and onLost send every non-zero kind to the
 * notify path, while onAvailable does so only for kind 1.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import io.nekohasekai.libbox.InterfaceUpdateListener;

import java.util.Map;

/**
 * One callback class with two roles chosen by kind. Kind 0 keeps a NetworkTracker's map up to
 * date. Any other kind notifies a LibboxPlatform of the default interface.
 */
public final class NetworkCallbackAdapter extends ConnectivityManager.NetworkCallback {
   public final int kind;
   public final Object owner;
   public final Object listener;

   public NetworkCallbackAdapter(final int kind, final Object owner, final Object listener) {
      super();
      this.kind = kind;
      this.owner = owner;
      this.listener = listener;
   }

   @Override
   public void onAvailable(Network network) {
      switch(this.kind) {
      case 1:
         network.getClass();
         ((LibboxPlatform)this.owner).notifyDefaultInterface((InterfaceUpdateListener)this.listener);
         return;
      default:
         // Any kind except 1, including kind 0, does nothing beyond the base callback when a
         // network becomes available.
         super.onAvailable(network);
      }
   }

   @Override
   public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
      int kind = this.kind;
      network.getClass();
      capabilities.getClass();
      switch(kind) {
      case 0:
         NetworkTracker tracker = (NetworkTracker)this.owner;
         NetworkState state;
         // VPN transports and networks without internet access are not tracked.
         if (!capabilities.hasTransport(4) && capabilities.hasCapability(12)) {
            if (capabilities.hasTransport(1)) {
               state = NetworkState.WIFI;
            } else if (capabilities.hasTransport(0)) {
               state = NetworkState.CELLULAR;
            } else if (capabilities.hasTransport(3)) {
               state = NetworkState.ETHERNET;
            } else {
               state = NetworkState.UNKNOWN;
            }
         } else {
            state = null;
         }

         // The map changes under the tracker's lock, while the refresh runs after the lock is
         // released.
         synchronized(tracker) {
            Map entries = tracker.entries;
            if (state == null) {
               // A network that stops qualifying is removed, so the map holds only networks
               // currently tracked.
               entries.remove(network);
            } else {
               entries.put(network, state);
            }
         }

         ConsentState.refresh((NetworkTracker)this.owner, (ConsentState)this.listener);
         return;
      default:
         ((LibboxPlatform)this.owner).notifyDefaultInterface((InterfaceUpdateListener)this.listener);
      }
   }

   @Override
   public final void onLost(Network network) {
      int kind = this.kind;
      network.getClass();
      switch(kind) {
      case 0:
         NetworkTracker tracker = (NetworkTracker)this.owner;
         synchronized(tracker) {
            tracker.entries.remove(network);
         }

         ConsentState.refresh((NetworkTracker)this.owner, (ConsentState)this.listener);
         return;
      default:
         ((LibboxPlatform)this.owner).notifyDefaultInterface((InterfaceUpdateListener)this.listener);
      }
   }
}

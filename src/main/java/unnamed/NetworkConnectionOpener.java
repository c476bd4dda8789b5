/*
 * Opens HTTPS connections on a network chosen by score instead of whichever one the system picks.
 * The constructor resolves ConnectivityManager from the application context and throws if it is
 * absent. openHttpsConnection scores every network that has the required capabilities, keeps the
 * highest, and opens the URI through that Network. If scoring throws, no network qualifies, or the
 * connection is not HTTPS, it calls se.v and returns null.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;

import java.io.IOException;
import java.net.URI;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Iterator;

import javax.net.ssl.HttpsURLConnection;

import ru.galbemex.app.GalbeMexApplication;

public final class NetworkConnectionOpener implements ConnectionFactory {
   public final ConnectivityManager connectivity;

   public NetworkConnectionOpener(GalbeMexApplication application) {
      application.getApplicationContext();
      Object systemService = application.getApplicationContext().getSystemService(ConnectivityManager.class);
      // A null service makes se.t run and then throw null, so construction never completes with a
      // null connectivity field.
      if (systemService == null) {
         se.t("Required value was null.");
         throw null;
      }
      this.connectivity = (ConnectivityManager) systemService;
   }

   @Override
   public final HttpsURLConnection openHttpsConnection(URI uri) throws IOException {
      ConnectivityManager connectivity = this.connectivity;
      Object selected;
      try {
         Network activeNetwork = connectivity.getActiveNetwork();
         Network[] allNetworks = connectivity.getAllNetworks();
         ArrayList<NetworkCandidate> candidates = new ArrayList<>();
         // Networks without capabilities or missing either required capability are dropped instead
         // of scored.
         for (Network network : allNetworks) {
            NetworkCapabilities capabilities = connectivity.getNetworkCapabilities(network);
            NetworkCandidate candidate;
            if (capabilities != null) {
               int transportScore = 12;
               // Only non-VPN networks with internet access; validated, active and not suspended ones score higher
               if (capabilities.hasCapability(12) && capabilities.hasCapability(15)) {
                  int score;
                  // Example: an active network with capabilities 16 and 21 and transport 1 scores
                  // 40+100+20+12=172; a non-active one with capability 16 and transport 0 scores
                  // 100+8=108.
                  if (network.equals(activeNetwork)) {
                     score = 40;
                  } else {
                     score = 0;
                  }
                  if (capabilities.hasCapability(16)) {
                     score += 100;
                  }
                  // Capability 21 is checked only from SDK 28 on.
                  if (Build.VERSION.SDK_INT >= 28 && capabilities.hasCapability(21)) {
                     score += 20;
                  }
                  // transportScore stays 12 for transport 1; otherwise it is 10, 8 or 0, tested in
                  // that order.
                  if (!capabilities.hasTransport(1)) {
                     transportScore = capabilities.hasTransport(3) ? 10 : capabilities.hasTransport(0) ? 8 : 0;
                  }
                  candidate = new NetworkCandidate(network, score + transportScore);
               } else {
                  candidate = null;
               }
            } else {
               candidate = null;
            }
            if (candidate != null) {
               candidates.add(candidate);
            }
         }

         // Takes the maximum in one linear scan; ties keep the earlier network because only a
         // strictly higher score replaces best.
         Iterator<NetworkCandidate> iterator = candidates.iterator();
         NetworkCandidate best;
         if (!iterator.hasNext()) {
            best = null;
         } else {
            best = iterator.next();
            if (iterator.hasNext()) {
               int bestScore = best.score;
               do {
                  NetworkCandidate next = iterator.next();
                  int nextScore = next.score;
                  if (bestScore < nextScore) {
                     best = next;
                     bestScore = nextScore;
                  }
               } while (iterator.hasNext());
            }
         }

         if (best != null) {
            selected = best.network;
         } else {
            selected = null;
         }
      } catch (Throwable e) {
         selected = new jy1(e);
      }

      Network network = (Network) (selected instanceof jy1 ? null : selected);
      if (network != null) {
         // The URL is opened through the selected Network, so the connection is tied to that
         // network.
         URLConnection connection = network.openConnection(uri.toURL());
         HttpsURLConnection httpsConnection;
         if (connection instanceof HttpsURLConnection) {
            httpsConnection = (HttpsURLConnection) connection;
         } else {
            httpsConnection = null;
         }
         if (httpsConnection != null) {
            return httpsConnection;
         }
         se.v("Physical network did not create HTTPS");
         return null;
      }
      se.v("No eligible physical network");
      return null;
   }
}

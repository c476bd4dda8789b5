package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Closes in this order: service handle, platform interface, closables in reverse order, then the
 * profile itself.
 */
public final class ValidatedTunnelProfile implements AutoCloseable {
   public final TunnelProfileValues profile;
   public final boolean ownsProfile;
   public final ShadowTlsV3Endpoint serviceHandle;
   public final NaiveEndpoint platformInterface;
   public final ArrayList closables;
   /** The same endpoints under the names the config builder reads them by. */
   public final NaiveEndpoint naiveEndpoint;
   public final ShadowTlsV3Endpoint shadowTlsEndpoint;
   /** The profile whose client is the primary route, as the service reads it. */
   public final TunnelProfileValues route;
   /** The REALITY entries, primary first, that recovery steps through by index. */
   public final ArrayList fallbacks;
   /** The same entries under the name the config builder reads them by. */
   public final ArrayList clients;
   /** The profile under the name the route warmup (RouteWarmupRequester) reads its server by. */
   public final TunnelProfileValues config;
   /** The naive fallback proxy's address and port, or null without one (RouteWarmupRequester). */
   public final ProxyEndpoint proxy;

   public ValidatedTunnelProfile(TunnelProfileValues profile, ShadowTlsV3Endpoint serviceHandle, NaiveEndpoint platformInterface, List closables) {
      super();
      this.profile = profile;
      this.serviceHandle = serviceHandle;
      this.platformInterface = platformInterface;
      this.naiveEndpoint = platformInterface;
      this.shadowTlsEndpoint = serviceHandle;
      // profile.resource goes first in the list, so the reversed close loop reaches it last.
      this.closables = Collections.concat(Closer.wrap(profile.resource), Collections.copyOf(closables));
      this.route = profile;
      this.fallbacks = this.closables;
      this.clients = this.closables;
      // This constructor always takes ownership of the profile.
      this.ownsProfile = true;
      this.config = profile;
      this.proxy = platformInterface != null ? new ProxyEndpoint(platformInterface.address, platformInterface.port) : null;
   }

   @Override
   public final String toString() {
      // Only the profile version is shown; the payload is left out of the text.
      return "ValidatedLibboxTunnelProfile(profileVersion=" + this.profile.profileVersion + ",payload=redacted)";
   }

   @Override
   public final void close() {
      TunnelProfileValues ownedProfile = this.profile;
      boolean closeProfile = this.ownsProfile;

      try {
         ShadowTlsV3Endpoint serviceHandle = this.serviceHandle;
         if (serviceHandle != null) {
            serviceHandle.close();
         }

         NaiveEndpoint platformInterface = this.platformInterface;
         if (platformInterface != null) {
            platformInterface.close();
         }

         Iterator iterator = Collections.reversed(this.closables).iterator();

         // Resources close in the reverse of the order they were listed.
         while (iterator.hasNext()) {
            ((CloseableResource) iterator.next()).close();
         }
      } finally {
         // Runs even when an earlier close throws.
         if (closeProfile) {
            ownedProfile.close();
         }

      }

   }

   public ValidatedTunnelProfile(TunnelProfileValues profile) {
      // Used when there are no handles and no extra closables.
      this(profile, (ShadowTlsV3Endpoint)null, (NaiveEndpoint)null, (List)EmptyLists.INSTANCE);
   }
}

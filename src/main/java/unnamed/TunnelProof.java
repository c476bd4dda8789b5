/*
 * Records the results of checks on a VPN tunnel: network validation, DNS and HTTPS reachability
 * through the tunnel, a configuration version, an access scope and a TCP check. isTunnelReady
 * combines these into one verdict, and which checks it requires depends on the scope. equals,
 * hashCode and toString cover the same six fields.
 */
package unnamed;

public final class TunnelProof {
   public final long configurationVersion;
   public final boolean dnsResolvedThroughVpn;
   public final boolean httpsValidatedThroughVpn;
   public final boolean vpnNetworkValidated;
   public final AccessLevel accessScope;
   public final boolean telegramTcpValidatedThroughVpn;

   public TunnelProof(boolean vpnNetworkValidated, boolean dnsResolvedThroughVpn, boolean httpsValidatedThroughVpn, long configurationVersion, AccessLevel accessScope, boolean telegramTcpValidatedThroughVpn) {
      super();
      this.vpnNetworkValidated = vpnNetworkValidated;
      this.dnsResolvedThroughVpn = dnsResolvedThroughVpn;
      this.httpsValidatedThroughVpn = httpsValidatedThroughVpn;
      this.configurationVersion = configurationVersion;
      this.accessScope = accessScope;
      this.telegramTcpValidatedThroughVpn = telegramTcpValidatedThroughVpn;
   }

   /**
    * Ready needs a validated network, a positive configuration version and the checks for the
    * scope. For ordinal 0 the TCP check must pass while DNS and HTTPS must both be false. For
    * ordinal 1 DNS and HTTPS must both pass and the TCP flag is not read.
    */
   public final boolean isTunnelReady() {
      if (!this.vpnNetworkValidated) {
         return false;
      } else {
         switch (this.accessScope.ordinal()) {
            case 0:
               // For example, scope 0 with TCP true, DNS false, HTTPS false and version 3 is
               // ready, but the same values with DNS true are not.
               if (!this.telegramTcpValidatedThroughVpn || this.dnsResolvedThroughVpn || this.httpsValidatedThroughVpn) {
                  return false;
               }
               break;
            case 1:
               if (!this.dnsResolvedThroughVpn || !this.httpsValidatedThroughVpn) {
                  return false;
               }
               break;
            default:
               // Any other scope ordinal is treated as impossible, and false is returned if the
               // call returns.
               Preconditions.unreachable();
               return false;
         }

         return this.configurationVersion > 0L;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other instanceof TunnelProof) {
         TunnelProof that = (TunnelProof) other;
         if (this.vpnNetworkValidated == that.vpnNetworkValidated
               && this.dnsResolvedThroughVpn == that.dnsResolvedThroughVpn
               && this.httpsValidatedThroughVpn == that.httpsValidatedThroughVpn
               && this.configurationVersion == that.configurationVersion
               && this.accessScope == that.accessScope
               && this.telegramTcpValidatedThroughVpn == that.telegramTcpValidatedThroughVpn) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // Boolean.hashCode(true) is 1231, so the seed is 1231 * 31 = 38161. A second constant true
      // is mixed in before the real flags, matching the two fixed true entries that toString
      // prints.
      int result = LongHashMixer.mixLong(HashMixer.mixBoolean(HashMixer.mixBoolean(HashMixer.mixBoolean(
            HashMixer.mixBoolean(Boolean.hashCode(true) * 31, 31, true), 31, this.vpnNetworkValidated), 31,
            this.dnsResolvedThroughVpn), 31, this.httpsValidatedThroughVpn), 31, this.configurationVersion);
      int withScope = (this.accessScope.hashCode() + result) * 31;
      return Boolean.hashCode(this.telegramTcpValidatedThroughVpn) + withScope;
   }

   @Override
   public final String toString() {
      return "TunnelProof(interfaceEstablished=true, packetPumpActive=true, vpnNetworkValidated=" + this.vpnNetworkValidated
            + ", dnsResolvedThroughVpn=" + this.dnsResolvedThroughVpn + ", httpsValidatedThroughVpn=" + this.httpsValidatedThroughVpn
            + ", configurationVersion=" + this.configurationVersion + ", accessScope=" + this.accessScope
            + ", telegramTcpValidatedThroughVpn=" + this.telegramTcpValidatedThroughVpn + ")";
   }
}

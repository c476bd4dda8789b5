/*
 * Immutable value holding three notification opt-in flags: sales offers, maintenance notices and
 * channel promotions. equals, hashCode and toString each cover all three flags.
 */
package unnamed;

public final class MobileNotificationPreferences {
   public final boolean salesOffersEnabled;
   public final boolean maintenanceNotificationsEnabled;
   public final boolean channelPromotionsEnabled;

   public MobileNotificationPreferences(boolean salesOffersEnabled, boolean maintenanceNotificationsEnabled, boolean channelPromotionsEnabled) {
      this.salesOffersEnabled = salesOffersEnabled;
      this.maintenanceNotificationsEnabled = maintenanceNotificationsEnabled;
      this.channelPromotionsEnabled = channelPromotionsEnabled;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof MobileNotificationPreferences)) {
         return false;
      } else {
         MobileNotificationPreferences that = (MobileNotificationPreferences)other;
         // Flags are compared in declaration order, and the first mismatch returns false; two
         // instances are equal only when all three flags match.
         if(this.salesOffersEnabled != that.salesOffersEnabled) {
            return false;
         } else if(this.maintenanceNotificationsEnabled != that.maintenanceNotificationsEnabled) {
            return false;
         } else {
            return this.channelPromotionsEnabled == that.channelPromotionsEnabled;
         }
      }
   }

   public int hashCode() {
      // The first flag's hash times 31 is passed with 31 and the second flag to HashCombiner.mix,
      // and the third flag's hash is added to that result. Every field feeds the hash, so equal
      // instances hash equally.
      int combined = HashCombiner.mix(Boolean.hashCode(this.salesOffersEnabled) * 31, 31, this.maintenanceNotificationsEnabled);
      return Boolean.hashCode(this.channelPromotionsEnabled) + combined;
   }

   public String toString() {
      // Produces the form MobileNotificationPreferences(salesOffersEnabled=true,
      // maintenanceNotificationsEnabled=false, channelPromotionsEnabled=true), listing the flags
      // in declaration order.
      return "MobileNotificationPreferences(salesOffersEnabled=" + this.salesOffersEnabled + ", maintenanceNotificationsEnabled=" + this.maintenanceNotificationsEnabled + ", channelPromotionsEnabled=" + this.channelPromotionsEnabled + ")";
   }
}

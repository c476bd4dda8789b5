/*
 * Immutable notification record with field-by-field equality, hashing and text form. isValid
 * checks the id format, the title and message lengths, and a positive creation time.
 */
package unnamed;

public final class UserNotification {
   /**
    * Allows 8 to 96 ASCII letters, digits, underscores or hyphens, anchored at both ends.
    */
   public static final Pattern2 ID_PATTERN = new Pattern2("^[A-Za-z0-9_-]{8,96}$");
   public final String id;
   public final NotificationKind kind;
   public final String title;
   public final String message;
   public final long createdAtEpochMillis;
   public final boolean read;

   public UserNotification(String id, NotificationKind kind, String title, String message, long createdAtEpochMillis, boolean read) {
      this.id = id;
      this.kind = kind;
      this.title = title;
      this.message = message;
      this.createdAtEpochMillis = createdAtEpochMillis;
      this.read = read;
   }

   /**
    * Valid only when the id matches ID_PATTERN, the title has 1 to 120 characters, the message has
    * 1 to 2000 characters, and createdAtEpochMillis is above 0. For example, an empty message or a
    * time of 0 makes it invalid.
    */
   public final boolean isValid() {
      String id = this.id;
      boolean valid = false;
      if (ID_PATTERN.matches(id)) {
         int length = this.title.length();
         boolean inRange = false;
         // The nested checks return false as soon as one bound fails, and none of the later fields
         // is read.
         if (1 <= length ? length < 121 : false) {
            length = this.message.length();
            if (1 <= length) {
               if (length < 2001) {
                  inRange = true;
               }

               if (inRange && this.createdAtEpochMillis > 0L) {
                  valid = true;
               }
            }
         }
      }

      return valid;
   }

   @Override
   public final String toString() {
      return "UserNotification(id=" + this.id + ", kind=" + this.kind + ", title=" + this.title + ", message=" + this.message + ", createdAtEpochMillis=" + this.createdAtEpochMillis + ", read=" + this.read + ")";
   }

   @Override
   public final int hashCode() {
      int result = this.id.hashCode() * 31;
      // Folds the fields into the hash in declaration order, multiplying by 31 between steps, and
      // adds read last. Every field that equals compares also feeds the hash.
      int combined = ResourceUtils.combineLongHash(HashUtil2.combineHash(HashUtil2.combineHash((this.kind.hashCode() + result) * 31, 31, this.title), 31, this.message), 31, this.createdAtEpochMillis);
      return Boolean.hashCode(this.read) + combined;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof UserNotification)) {
            return false;
         }

         UserNotification notification = (UserNotification) other;
         // kind is compared by identity, while the strings and id are compared through areEqual.
         if (!ComposeInternals.areEqual(this.id, notification.id) || this.kind != notification.kind || !ComposeInternals.areEqual(this.title, notification.title) || !ComposeInternals.areEqual(this.message, notification.message) || this.createdAtEpochMillis != notification.createdAtEpochMillis || this.read != notification.read) {
            return false;
         }
      }

      return true;
   }
}

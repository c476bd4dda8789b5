/*
 * Wraps a short and treats its 16 bits as an unsigned value from 0 to 65535 when comparing and
 * printing.
 */
package unnamed;

public final class UnsignedShort implements Comparable {
   public final short value;

   public UnsignedShort(short value) {
      this.value = value;
   }

   @Override
   public final int compareTo(Object other) {
      short otherValue = ((UnsignedShort) other).value;
      // Masking with 0xffff makes negative shorts sort high. For example, (short) -1 compares as
      // 65535, above 1.
      return ComposeInternals.compareInts(this.value & 0xffff, otherValue & 0xffff);
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof UnsignedShort) {
         short otherValue = ((UnsignedShort) other).value;
         if (this.value == otherValue) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return Short.hashCode(this.value);
   }

   @Override
   public final String toString() {
      // Prints the unsigned value, so (short) -1 prints as 65535.
      return String.valueOf(this.value & 0xffff);
   }
}

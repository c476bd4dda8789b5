package unnamed;

public final class SplitByte {
   public final byte high;
   public final byte low;

   // Splits the value into its upper three bits and lower five bits.
   public SplitByte(int value) {
      // Bits stay in place: 181 gives high 160 (byte -96) and low 21.
      this.high = (byte)(value & 224);
      this.low = (byte)(value & 31);
   }
}

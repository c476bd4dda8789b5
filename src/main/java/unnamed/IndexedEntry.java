package unnamed;

/**
 * Pairs a payload with its int index; both are fixed at construction.
 */
public final class IndexedEntry {
   public final int index;
   public final Object payload;

   public IndexedEntry(int index, Object payload) {
      super();
      this.index = index;
      this.payload = payload;
   }
}

/*
 * Cancels one queued buffer entry. a() takes the buffer's lock and empties the entry's slot, but
 * only while the entry is still queued and still in its slot.
 */
package unnamed;

public final class BufferSlotCancellable implements m40 {
   public final Sink2 buffer;
   public final long index;
   public final Object item;
   public final SuspendedCaller continuation;

   public BufferSlotCancellable(final Sink2 buffer, final long index, final Object item, final SuspendedCaller continuation) {
      this.buffer = buffer;
      this.index = index;
      this.item = item;
      this.continuation = continuation;
   }

   // Clears this entry's slot while it is still queued in the buffer.
   @Override
   public final void a() {
      Sink2 buffer = this.buffer;
      synchronized(buffer) {
         // An index below the head has already been consumed, so there is nothing to clear.
         if (this.index >= buffer.headIndex()) {
            Object[] slots = buffer.slots;
            slots.getClass();
            long index = this.index;
            // The index masked by length minus one picks the slot, which requires a power-of-two
            // length; with 8 slots, index 13 maps to slot 5. A different occupant means the slot
            // was reused.
            if (slots[(int)index & slots.length - 1] != this) {
               return;
            }

            GalbeMexUi.setHashedSlot(slots, index, GalbeMexUi.noValueMarker);
            buffer.cleanupTail();
            return;
         }
      }
   }
}

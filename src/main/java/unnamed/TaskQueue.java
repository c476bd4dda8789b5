/*
 * Dispatcher base that runs queued tasks one at a time in FIFO order and counts references in one
 * long, leaving shutdown to subclasses. shutdown runs on a release that brings the count to zero
 * or below, but only after a strong acquire has set closeRequested.
 */
package unnamed;

public abstract class TaskQueue extends CoroutineDispatcher {
   public static final int $stable;
   public long refCount;
   public boolean closeRequested;
   public CharArrayDeque pending;

   static {
      $stable = 0;
   }

   /**
    * Example: acquire(false) makes refCount 1 and sets closeRequested, and releaseRef(false)
    * brings it back to 0 and calls shutdown. While weak references are held, the upper bits keep
    * the count positive, so strong releases alone cannot reach zero.
    */
   public final void releaseRef(boolean weak) {
      if (weak) {
         this.refCount -= 0x100000000L;
      } else {
         --this.refCount;
      }

      if (this.refCount <= 0L && this.closeRequested) {
         this.shutdown();
      }

   }

   /**
    * The queue is created on first use.
    */
   public final void enqueue(PendingTask task) {
      CharArrayDeque queue = this.pending;
      if (queue == null) {
         queue = new CharArrayDeque();
         this.pending = queue;
      }

      queue.addLast(task);
   }

   // Weak references count in the upper 32 bits, strong ones in the lower bits.
   public final void acquire(boolean weak) {
      if (weak) {
         this.refCount += 0x100000000L;
      } else {
         ++this.refCount;
         this.closeRequested = true;
      }

   }

   /**
    * Runs at most one task, the oldest, and reports whether it ran one; a null or empty queue
    * returns false.
    */
   public final boolean runNext() {
      CharArrayDeque pending = this.pending;
      if (pending != null) {
         PendingTask pendingTask = (PendingTask)(pending.isEmpty() ? null : pending.removeFirst());
         if (pendingTask != null) {
            pendingTask.run();
            return true;
         }
      }

      return false;
   }

   public abstract void shutdown();

   public abstract long getPendingDelay();
}

// Stand-in for kotlinx.coroutines.sync.Mutex (scrambled name SimpleMutex): tryLock and unlock, without suspension.
package unnamed;

/** A non-reentrant lock held by at most one owner (null stands for an anonymous owner). */
public final class SimpleMutex {
    private static final Object ANONYMOUS = new Object();
    private Object owner;

    /** Takes the lock when it is free; false when it is held. */
    public synchronized boolean tryLock() {
        return tryLock(null);
    }

    public synchronized boolean tryLock(Object owner) {
        if (this.owner != null) {
            return false;
        }
        this.owner = owner != null ? owner : ANONYMOUS;
        return true;
    }

    /** Releases the lock; fails when it is not held (or held by another owner). */
    public synchronized void unlock(Object owner) {
        Object expected = owner != null ? owner : ANONYMOUS;
        if (this.owner == null || (owner != null && this.owner != expected)) {
            throw new IllegalStateException("This mutex is not locked by " + (owner != null ? owner : "anyone"));
        }
        this.owner = null;
    }
}

// Stand-in for androidx.compose.material3.internal.InternalMutatorMutex (scrambled name MutatorLock): the mutex drags take.
package unnamed;

public final class MutatorLock {
    public final SimpleMutex lock = new SimpleMutex();
}

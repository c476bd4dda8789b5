// Stand-in for kotlinx.coroutines.channels.SendChannel (scrambled name PendingHolder), as the
// compose text toolbar uses it.
package unnamed;

/** The waiting side of a toolbar request; close() ends the wait (no action mode was started). */
public interface PendingHolder {
    void close();
}

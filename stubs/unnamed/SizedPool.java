// Stand-in for a library object that NullSentinel() builds and drops (scrambled name SizedPool; a pool of a fixed size).
package unnamed;

/**
 * Built by NullSentinel() with a size of 16 and never read (an R8 class-init side effect).
 * Not in the source: which library class this is; it only keeps its size.
 */
public final class SizedPool {
    public final int size;

    public SizedPool(int size) {
        this.size = size;
    }
}

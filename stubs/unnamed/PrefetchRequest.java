// Stand-in for a pager prefetch request's page range (androidx.compose.foundation.lazy.layout, scrambled name PrefetchRequest).
package unnamed;

public final class PrefetchRequest {
    public final int start;
    public final int end;

    public PrefetchRequest(int start, int end) {
        this.start = start;
        this.end = end;
    }
}

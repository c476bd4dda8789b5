// Stand-in for androidx.compose.foundation.lazy.layout.CacheWindowLogic's window as the pager reads it (scrambled name CacheWindow).
package unnamed;

/** The item range kept composed around the visible pages; MAX_VALUE / MIN_VALUE mark it unset. */
public final class CacheWindow {
    public int startIndex = Integer.MAX_VALUE;
    public int endIndex = Integer.MIN_VALUE;
}

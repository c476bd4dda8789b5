// Stand-in for androidx.compose.ui.draw.CacheDrawScope as NodeElementWrapper names it (scrambled name DrawCacheState).
package unnamed;

/** CacheDrawScope under another name; CachedDrawNode takes it as a DrawCacheScope. */
public final class DrawCacheState extends DrawCacheScope {
}

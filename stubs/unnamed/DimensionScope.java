// Stand-in for kotlinx.coroutines.CoroutineScope as the pager's accessibility actions receive it (scrambled name DimensionScope).
package unnamed;

/** The scope a pager page action would launch its scroll in; the stand-in pager scrolls at once. */
public interface DimensionScope {
}

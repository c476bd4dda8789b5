// Stand-in for the result of Compose tooling's slot search (scrambled name ListResult): the slots found and whether more remain.
package unnamed;

import java.util.List;

/** The items found and whether there are more. */
public final class ListResult {
    public final List items;
    public final boolean hasMore;

    public ListResult(List items, boolean hasMore) {
        this.items = items;
        this.hasMore = hasMore;
    }
}

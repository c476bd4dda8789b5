// Stand-in for sing-box libbox's internal string iterator (not served here).
package io.nekohasekai.libbox;

import java.util.ArrayList;
import java.util.List;

/** A StringIterator over a copied list. */
final class Strings implements StringIterator {
    private final List<String> items;
    private int position;

    Strings(List<String> items) {
        this.items = new ArrayList<>(items);
    }

    @Override
    public boolean hasNext() {
        return position < items.size();
    }

    @Override
    public int len() {
        return items.size();
    }

    @Override
    public String nextString() {
        return position < items.size() ? items.get(position++) : "";
    }
}

// Stand-in for kotlin.enums.EnumEntries (scrambled name LinkedProviderList).
package unnamed;

import java.util.AbstractList;

/** The entries of an enum class as an immutable list, in declaration order. */
public final class LinkedProviderList extends AbstractList implements ItemList, EnumEntryList {
    private final Object[] entries;

    public LinkedProviderList(Object[] entries) {
        this.entries = entries.clone();
    }

    @Override
    public Object get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}

// Stand-in for kotlin.enums.EnumEntries as ObjectWrapper names it (scrambled name EnumEntryList; LinkedProviderList is the list that implements it).
package unnamed;

import java.util.List;

/** The entries of an enum class, in declaration order. */
public interface EnumEntryList extends List {
}

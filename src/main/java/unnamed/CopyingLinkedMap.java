/*
 * KeyedValues seeded with a copy of another instance's entries in their order; the int constructor
 * seeds from KeyedValuesDefaults.EMPTY.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class CopyingLinkedMap extends KeyedValues {

    public CopyingLinkedMap(KeyedValues source) {
        super();
        LinkedHashMap target = this.values;
        LinkedHashMap copied = source.values;
        target.putAll(copied);
    }

    public CopyingLinkedMap(int ignored) {
        this(KeyedValuesDefaults.EMPTY);
    }
}

// Stand-in for androidx.lifecycle.viewmodel.CreationExtras (the same class as KeyedValues;
// map is its value map).
package unnamed;

import java.util.LinkedHashMap;

public class CreationExtras extends KeyedValues {
    public final LinkedHashMap map = values;
}

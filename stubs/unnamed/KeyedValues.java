// Stand-in for androidx.lifecycle.viewmodel.CreationExtras (scrambled name KeyedValues).
package unnamed;

import java.util.LinkedHashMap;

/** Extra values handed to a ViewModel factory, by key. */
public class KeyedValues {
    public final LinkedHashMap values = new LinkedHashMap();
}

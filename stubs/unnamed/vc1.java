// Stand-in for a map from inset kind to its values (R8 name vc1).
package unnamed;

import java.util.HashMap;

public class vc1 {
    public final HashMap<Object, Object> map = new HashMap<>();

    /** get(key). */
    public Object g(Object key) {
        return map.get(key);
    }
}

/*
 * Settings contract: read all entries or a single key, test whether a value is present, and
 * subscribe a provider to one key.
 */
package unnamed;

import java.util.Map;

public interface SettingsStore {
   Map getAll();

   Object get(String key);

   boolean contains(Object value);

   CompatBuilder subscribe(String key, ClickAction provider);
}

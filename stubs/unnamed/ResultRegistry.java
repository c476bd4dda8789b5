// Stand-in for androidx.activity.result.ActivityResultRegistry (scrambled name ResultRegistry).
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The bookkeeping of result launchers by key: request codes, live callbacks (registrations),
 * launched keys, results parsed but not delivered (pendingValues) and raw results waiting for a
 * callback (pendingResults, also named savedState).
 */
public class ResultRegistry {
    public final LinkedHashMap<Integer, String> requestCodeToKey = new LinkedHashMap<>();
    public final LinkedHashMap<String, Integer> keyToRequestCode = new LinkedHashMap<>();
    public final Map<String, ResultPair> registrations = new LinkedHashMap<>();
    public final ArrayList<String> launchedKeys = new ArrayList<>();
    public final LinkedHashMap pendingValues = new LinkedHashMap();
    public final Bundle pendingResults = new Bundle();
    public final Bundle savedState = pendingResults;

    /** Forgets key: its request code (unless launched), its callback and its undelivered results. */
    public final void unregister(String key) {
        if (!launchedKeys.contains(key)) {
            Integer requestCode = keyToRequestCode.remove(key);
            if (requestCode != null) {
                requestCodeToKey.remove(requestCode);
            }
        }
        registrations.remove(key);
        if (pendingValues.containsKey(key)) {
            Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": " + pendingValues.get(key));
            pendingValues.remove(key);
        }
        if (pendingResults.containsKey(key)) {
            Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": " + pendingResults.get(key));
            pendingResults.remove(key);
        }
    }

    /**
     * dispatchResult(requestCode, resultCode, data): false when no key has that request code; else
     * the result goes to the live callback of a launched key (parsed by its contract), or is kept
     * as an ActivityResult until a callback registers.
     */
    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = requestCodeToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        ResultPair entry = registrations.get(key);
        if (entry != null && entry.key != null && launchedKeys.contains(key)) {
            entry.key.onResult(entry.validator.resolveResult(data, resultCode));
            launchedKeys.remove(key);
        } else {
            pendingValues.remove(key);
            pendingResults.putParcelable(key, new ActivityResult(data, resultCode));
        }
        return true;
    }
}

/*
 * Builds a Bundle from a source object, choosing how by the kind code given at construction. Kind
 * 0 saves a ComponentHost's result-registry bookkeeping, and kind 1 turns a registry's lists into
 * parcelable array lists. Kind 2 drains a sign-in activity's fragment work and dispatches a stop
 * event, kind 3 delegates to a ViewController, and any other kind serializes a SavedStateHandle.
 * Each kind must be paired with its matching source type, because every branch casts source
 * without checking.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BundleSupplier implements BundleProvider {
    public final int kind;
    public final Object source;

    public BundleSupplier(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Bundle provide() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0: {
                ComponentHost owner = (ComponentHost) source;
                Bundle bundle = new Bundle();
                ResultRegistry registry = owner.resultRegistry;
                // Throws NullPointerException when the registry is null, before any of the bundle
                // is filled.
                registry.getClass();
                LinkedHashMap keys = registry.keyToRequestCode;
                // Request codes and keys both come from the same LinkedHashMap, so the i-th code
                // in this list belongs to the i-th key in the next one.
                bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS",
                        new ArrayList<>(keys.values()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS",
                        new ArrayList<>(keys.keySet()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS",
                        new ArrayList<>(registry.launchedKeys));
                // The pending results are stored as a new Bundle copied from the registry's, not
                // as the registry's own instance.
                bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT",
                        new Bundle(registry.pendingResults));
                return bundle;
            }
            case 1: {
                Map map = ((LazyProviderRegistry) source).getAll();
                Bundle bundle = new Bundle();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    String key = (String) entry.getKey();
                    List value = (List) entry.getValue();
                    // An ArrayList value is stored as is; any other list is copied, so a
                    // three-item LinkedList becomes a new three-item ArrayList.
                    bundle.putParcelableArrayList(key, value instanceof ArrayList ? (ArrayList) value : new ArrayList<>(value));
                }
                return bundle;
            }
            case 2: {
                SignInHubActivity activity = (SignInHubActivity) source;
                // The loop body is empty, so it repeats only for j's side effects until j returns
                // false.
                while (SignInHubActivity.j(((ActivityHostCallbacks) activity.z.host).fragmentManager)) {}
                activity.A.handleEvent(LifecycleEvent.ON_STOP);
                // Kind 2 saves nothing of its own and always returns an empty Bundle.
                return new Bundle();
            }
            case 3: {
                return ((ViewController) source).saveState();
            }
            default: {
                SavedStateHandle session = (SavedStateHandle) source;
                LinkedHashMap d = (LinkedHashMap) session.flows;
                // Takes a snapshot of flows before iterating: zero entries use the shared empty
                // map, one entry becomes a singletonMap, and two or more are copied into a new
                // LinkedHashMap.
                int size = d.size();
                Map fallback = EmptyMapHolder.EMPTY;
                Map map;
                if (size == 0) {
                    map = fallback;
                } else if (size != 1) {
                    map = new LinkedHashMap(d);
                } else {
                    Map.Entry entry = (Map.Entry) d.entrySet().iterator().next();
                    map = Collections.singletonMap(entry.getKey(), entry.getValue());
                    map.getClass();
                }
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    String key = (String) entry.getKey();
                    // Stores each flow's current value under that flow's key.
                    session.put(((StateValue) entry.getValue()).getValue(), key);
                }
                LinkedHashMap b1 = (LinkedHashMap) session.providers;
                int size1 = b1.size();
                // When providers is empty, fallback is still the shared empty map, so the loop
                // below runs zero times.
                if (size1 != 0) {
                    if (size1 != 1) {
                        fallback = new LinkedHashMap(b1);
                    } else {
                        Map.Entry entry = (Map.Entry) b1.entrySet().iterator().next();
                        fallback = Collections.singletonMap(entry.getKey(), entry.getValue());
                        fallback.getClass();
                    }
                }
                for (Map.Entry entry : (Set<Map.Entry>) fallback.entrySet()) {
                    String key = (String) entry.getKey();
                    // Stores each provider's freshly built Bundle under that provider's key.
                    session.put(((BundleProvider) entry.getValue()).provide(), key);
                }
                // values is read only after both loops above have made their put calls.
                LinkedHashMap a1 = (LinkedHashMap) session.values;
                KeyValuePair[] pairs;
                if (a1.isEmpty()) {
                    pairs = new KeyValuePair[0];
                } else {
                    ArrayList list = new ArrayList(a1.size());
                    for (Map.Entry entry : (Set<Map.Entry>) a1.entrySet()) {
                        String key = (String) entry.getKey();
                        Object value = entry.getValue();
                        list.add(new KeyValuePair(key, value));
                    }
                    pairs = (KeyValuePair[]) list.toArray(new KeyValuePair[0]);
                }
                // With no stored values this passes zero pairs; otherwise it passes one pair per
                // key, in map order.
                return ImageUtils.bundleOf(Arrays.copyOf(pairs, pairs.length));
            }
        }
    }
}

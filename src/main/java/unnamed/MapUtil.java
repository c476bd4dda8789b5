package unnamed;

import android.app.Activity;
import android.app.StatusBarManager;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.service.quicksettings.TileService;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

import ru.galbemex.app.vpn.GalbeMexQuickSettingsTileService;

/**
 * Static helpers that callers reach under this one name: map lookups and sizing, and the
 * quick-settings tile requests.
 */
public final class MapUtil {
    private MapUtil() {
    }

    /**
     * Continuation.intercepted() (kotlin IntrinsicsKt): a ContinuationBase whose context holds a
     * dispatcher is wrapped so that resuming it goes through that dispatcher; any other
     * continuation is returned as it is.
     */
    public static Channel asMap(Channel continuation) {
        if (continuation instanceof ContinuationBase) {
            ContinuationBase base = (ContinuationBase) continuation;
            CoroutineElement interceptor = base.getContext().get(ContinuationInterceptor.KEY);
            if (interceptor instanceof CoroutineDispatcher) {
                return new DispatchedContinuation((CoroutineDispatcher) interceptor, base);
            }
        }
        return continuation;
    }

    /** Asks the system to re-read the tile's state (the tile listens again and refreshes). */
    public static void refreshTile(Context context) {
        try {
            TileService.requestListeningState(context,
                    new ComponentName(context, GalbeMexQuickSettingsTileService.class));
        } catch (RuntimeException ignored) {
            // No quick-settings host on this device, or the tile is not added.
        }
    }

    /**
     * Asks the user once to add the tile (API 33+); the result code (1 already added, 2 added)
     * goes to the toast of ResultConsumer kind 1.
     */
    public static void requestTileAdd(Activity activity) {
        StatusBarManager statusBar = activity.getSystemService(StatusBarManager.class);
        if (statusBar == null) {
            new ResultConsumer(1, activity).accept(null);
            return;
        }
        statusBar.requestAddTileService(new ComponentName(activity, GalbeMexQuickSettingsTileService.class),
                activity.getString(2131623968), Icon.createWithResource(activity, 2131230841),
                activity.getMainExecutor(), new ResultConsumer(1, activity));
    }

    /** The value for key; a missing key throws, as kotlin's Map.getValue does. */
    public static Object getValue(Object key, Map map) {
        Object value = map.get(key);
        if (value == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }

    /** Initial capacity of a hash map meant to hold expectedSize entries without rehashing. */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < 1073741824) {
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    /** Same sizing as mapCapacity, for hash sets. */
    public static int capacityFor(int expectedSize) {
        return mapCapacity(expectedSize);
    }

    /** Same sizing as mapCapacity, under the name the serial descriptor uses. */
    public static int copyOf(int expectedSize) {
        return mapCapacity(expectedSize);
    }

    /** kotlin toMap(pairs): a map of the pairs in order; a later pair for the same key wins. */
    public static Map toMap(java.util.List pairs) {
        return mapOf((Pair[]) pairs.toArray(new Pair[0]));
    }

    /** A map of the pairs in order; a later pair for the same key wins. */
    public static Map mapOf(Pair[] pairs) {
        LinkedHashMap map = new LinkedHashMap<>(mapCapacity(pairs.length));
        for (Pair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    /** True when value starts with prefix; a null value does not. */
    public static boolean startsWith(String prefix, String value) {
        return value != null && value.startsWith(prefix);
    }

    /** True when the characters start with prefix; a null array does not. */
    public static boolean startsWith(String prefix, char[] value) {
        if (value == null || value.length < prefix.length()) {
            return false;
        }
        for (int i = 0; i < prefix.length(); i++) {
            if (value[i] != prefix.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    /** mutableStateOf(value): a snapshot state; see StateFactory.stateOf. */
    public static SnapshotValue stateOf(Object value) {
        return StateFactory.stateOf(value);
    }

    /** mutableStateOf(value), under the other names its callers use. */
    public static SnapshotValue M(Object value) {
        return StateFactory.stateOf(value);
    }

    public static SnapshotValue createState(Object value) {
        return StateFactory.stateOf(value);
    }

    public static SnapshotValue toState(Object value) {
        return StateFactory.stateOf(value);
    }

    /** rememberUpdatedState(value): a remembered state holding the latest value; see b31.U. */
    public static SnapshotValue U(Object value, SlotComposer composer) {
        return b31.U(value, composer);
    }

    public static SnapshotValue createSetter(Object value, SlotComposer composer) {
        return b31.U(value, composer);
    }

    public static SnapshotValue rememberStateOf(Object value, SlotComposer composer) {
        return b31.U(value, composer);
    }

    /** format.decodeFromStream(deserializer, stream) (kotlinx JvmStreamsKt): the stream read as UTF-8 JSON. */
    public static Object decodeFromStream(cs0 format, zs0 deserializer, java.io.InputStream stream) {
        return format.decodeFromStream(deserializer, stream);
    }

    public static Object decode(cs0 format, zs0 deserializer, java.io.InputStream stream) {
        return format.decodeFromStream(deserializer, stream);
    }

    /** TextRange(start, end) packed: start in the high 32 bits, end in the low 32. */
    public static long packRange(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }

    /** kotlin.text findNext: the next match at or after from, or null when there is none. */
    public static java.util.regex.MatchResult findMatch(java.util.regex.Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? matcher.toMatchResult() : null;
    }

    /**
     * measurePage as the pager measure calls it: the page at index with its key and the page
     * size. The stand-in views lay pages out themselves, so no placeables are measured here
     * (measureScope would subcompose them); each page is cached per pass.
     */
    public static MeasuredPage measurePage(DispatchLambda measureScope, int index, long childConstraints,
            Holder provider, long visualOffset, Orientation orientation, Object horizontalAlignment,
            Object verticalAlignment, Source layoutDirection, boolean reverseLayout, int pageSize, ItemCache cache) {
        Integer key = Integer.valueOf(index);
        MeasuredPage cached = (MeasuredPage) cache.pages.get(key);
        if (cached != null) {
            return cached;
        }
        MeasuredPage page = new MeasuredPage(index, pageSize, java.util.Collections.emptyList(), visualOffset,
                provider.getKey(index), orientation == Orientation.Vertical, horizontalAlignment, verticalAlignment,
                layoutDirection);
        cache.pages.put(key, page);
        return page;
    }
}

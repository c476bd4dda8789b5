// Stand-in for the lazy-layout item provider DispatchingAction 16 builds (scrambled name Holder):
// the pager state, the item snapshot and the key/index map of the nearest range.
package unnamed;

import kotlin.jvm.functions.Function4;

/** What DispatchingAction 16 computes: the state, the snapshot and the nearest-range items. */
public final class Holder {
    public final AnimatedDimension state;
    public final Snapshot snapshot;
    public final ArrayBuilder keyIndexMap;
    /**
     * CallbackDispatcher 8/9's role of this name (a border's colour ref; no caller builds one): the
     * colour (ButtonStyle) read again on every draw.
     */
    public final java.util.concurrent.atomic.AtomicReference<Object> styleRef = new java.util.concurrent.atomic.AtomicReference<>();

    public Holder(AnimatedDimension state, Snapshot snapshot, ArrayBuilder keyIndexMap) {
        this.state = state;
        this.snapshot = snapshot;
        this.keyIndexMap = keyIndexMap;
        KeyIndexView view = new KeyIndexView(keyIndexMap.factory);
        this.contents = view;
        this.keyIndex = view;
        this.storage = view;
    }

    /**
     * The key-to-index map of the nearest range, under the names the item-content code reads it by
     * (ComputedCache: contents.indexMap, ComposeLambda 8: keyIndex.map, MiscUtils.indexOfKey:
     * storage.index).
     */
    public static final class KeyIndexView {
        public final Object indexMap;
        public final Object map;
        public final Object index;

        KeyIndexView(Object map) {
            this.indexMap = map;
            this.map = map;
            this.index = map;
        }
    }

    /**
     * The interval content (LazyListIntervalContent) as the item lambda (CapturedLambda, default kind)
     * reads it: items.intervals.get(index) is the interval holding index.
     */
    public final class Items {
        public final Intervals intervals = new Intervals();
    }

    /** IntervalList over the snapshot's intervals (a ChunkList of Segment sorted by start). */
    public final class Intervals {
        /** IntervalList.get: the interval holding index; index must be in 0 until the item count. */
        public Segment get(int index) {
            int count = getItemCount();
            if (index < 0 || index >= count) {
                throw new IndexOutOfBoundsException("Index " + index + ", size " + count);
            }
            ChunkList list = (ChunkList) snapshot.builder.factory;
            return (Segment) list.segments[IoUtils.findSegment(index, list)];
        }
    }

    public final Items items = new Items();

    public final KeyIndexView contents;
    public final KeyIndexView keyIndex;
    public final KeyIndexView storage;

    /**
     * LazyLayoutItemProvider.Item(index, key), as ComposableSlotLambda calls it: the item content of the
     * interval holding index, given the index within that interval (as CapturedLambda's item kind does).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void render(int index, Object key, rh0 composer, int changed) {
        Segment segment = items.intervals.get(index);
        ((Function4) segment.value.content).invoke(ItemScope.INSTANCE, index - segment.startIndex, composer, 0);
    }

    /** itemCount: the number of items of the snapshot's intervals. */
    public int getItemCount() {
        return snapshot.builder.size;
    }

    /** getItemCount under the name MiscUtils.indexOfKey calls. */
    public int itemCount() {
        return getItemCount();
    }

    /**
     * getKey(index): the key the nearest range holds for index, or the default key
     * (Placeholder(index)) outside that range.
     */
    public Object getKey(int index) {
        Object[] keys = (Object[]) keyIndexMap.array;
        int offset = index - keyIndexMap.size;
        if (keys != null && offset >= 0 && offset < keys.length) {
            return keys[offset];
        }
        return new Placeholder(index);
    }

    /** getKey under the name MiscUtils.indexOfKey calls. */
    public Object keyAt(int index) {
        return getKey(index);
    }
}

// Stand-in for androidx.compose.runtime.collection.MutableVector's List view (asMutableList) as the measure pass reads it.
package unnamed;

/** A list view over a ChunkList (backing): get(i) reads item i. */
public final class NodeList {
    public final Object backing;

    public NodeList(ChunkList backing) {
        this.backing = backing;
    }

    public Object get(int index) {
        ChunkList list = (ChunkList) backing;
        if (index < 0 || index >= list.size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + list.size);
        }
        return list.get(index);
    }
}

// Stand-in for androidx.compose.runtime.collection.MutableVector as the pager reads its prefetch requests (scrambled name FeatureHelper).
package unnamed;

/** content holds size items. */
public final class FeatureHelper {
    public Object[] content = new Object[16];
    public int size;

    public void add(Object item) {
        if (size == content.length) {
            content = java.util.Arrays.copyOf(content, size * 2);
        }
        content[size++] = item;
    }
}

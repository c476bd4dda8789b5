/*
 * Declares a single lookup that returns the ProvidedItem for an int index.
 */
package unnamed;

public interface ItemProvider {
    ProvidedItem get(int index);
}

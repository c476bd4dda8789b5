// Stand-in for an entry of a layer coordinator's pending set (LayerEntry).
package unnamed;

public interface LayerEntry {
}

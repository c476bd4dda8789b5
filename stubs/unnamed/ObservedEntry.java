// Stand-in for an entry observed by a NodeOwner (the keys of its observers map), marked dirty when the node's
// modifier chain changes size (EffectLambda 13; the first commit names it ValueState there).
package unnamed;

public class ObservedEntry {
    public boolean dirty;
}

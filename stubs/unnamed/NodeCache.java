// Stand-in for androidx.collection.MutableIntSet (scrambled name NodeCache), AndroidAutofillManager's currently displayed ids.
package unnamed;

/** A set of node ids; AutofillFocusTracker only creates it. */
public final class NodeCache {
}

// Stand-in for com.google.common.collect.ImmutableList under the name SmallImmutableArray extends (scrambled name ImmutableList).
package unnamed;

/** The same list base as p33 (its R8 name), under the other name. */
public abstract class ImmutableList extends p33 {
    protected ImmutableList(int kind) {
        super(kind);
    }
}

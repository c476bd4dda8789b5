package unnamed;

import java.util.Set;

/** A predicate chosen by kind; kind 6: true for an element held in the set. */
public final class RemoveInSetLambda implements ActivityLog {
    public final int kind;
    public final Set set;

    public RemoveInSetLambda(int kind, Set set) {
        this.kind = kind;
        this.set = set;
    }

    @Override
    public Object invoke(Object element) {
        return Boolean.valueOf(this.set.contains(element));
    }
}

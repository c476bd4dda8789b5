/*
 * Abstract Set base that adds Set value equality, a hash from ta0.h0, and a lazily built, cached
 * p33 copy of its elements.
 */
package unnamed;

import java.util.Set;

public abstract class r33 extends zy2 implements Set {

    public static final int k;

    public transient p33 j;

    static {
        k = 0;
    }

    public r33(int i) {
        super(i);
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // When both sets are b43 and this one's m differs from the other's hashCode(), they are
        // declared unequal without comparing elements.
        if (object instanceof r33
                && (this instanceof b43)
                && (((r33) object) instanceof b43)
                && ((b43) this).m != object.hashCode()) {
            return false;
        }
        if (object instanceof Set) {
            Set set = (Set) object;
            try {
                // Equal sizes plus containsAll give set equality; containsAll throwing
                // NullPointerException or ClassCastException counts as unequal.
                return size() == set.size() && containsAll(set);
            } catch (NullPointerException | ClassCastException e) {
                return false;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return ta0.h0(this);
    }

    /**
     * Built once by o() and kept in j, which is transient, so it is not serialized and is rebuilt
     * on the next call.
     */
    public p33 n() {
        p33 list = j;
        if (list != null) {
            return list;
        } else {
            p33 built = o();
            j = built;
            return built;
        }
    }

    public p33 o() {
        Object[] elements = toArray(zy2.i);
        return p33.p(elements.length, elements);
    }
}

// Stand-in for kotlin.sequences.TransformingSequence (scrambled name DerivedSequence).
package unnamed;

import java.util.Iterator;

/**
 * The elements of source mapped through transformer (a function of one argument). The int is
 * the variant of the R8-merged class; the app uses only this mapping one.
 */
public final class DerivedSequence implements ItemSequence {
    public final Object source;
    public final Object transformer;
    public final int kind;

    public DerivedSequence(Object source, Object transformer, int kind) {
        this.source = source;
        this.transformer = transformer;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        Iterator it = SequenceHelper.iteratorOf(this.source);
        kotlin.jvm.functions.Function1 fn = (kotlin.jvm.functions.Function1) this.transformer;
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public Object next() {
                return fn.invoke(it.next());
            }
        };
    }
}

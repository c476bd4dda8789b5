// Stand-in for kotlin.jvm.functions.Function1 as the sequence transformers name it (scrambled name Mapper; the hub ActivityLog extends it).
package unnamed;

public interface Mapper<P, R> {
    R apply(P p);
}

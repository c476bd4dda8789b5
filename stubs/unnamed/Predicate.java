// Stand-in for kotlin.jvm.functions.Function1 as a predicate (scrambled name Predicate).
package unnamed;

/** A function of one argument giving a Boolean; test is invoke under the name its callers use. */
public interface Predicate<P, R> extends ug0<P, R> {
    default R test(P p) {
        return invoke(p);
    }
}

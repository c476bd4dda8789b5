// Stand-in for kotlin.jvm.functions.Function1 (scrambled name ActionType).
package unnamed;

/** A function of one argument. Implementations override one of invoke, apply or perform. */
public interface ActionType<P, R> extends ug0<P, R> {
    @Override
    default R invoke(P p) {
        return apply(p);
    }

    default R apply(P p) {
        return perform(p);
    }

    default R perform(P p) {
        return h(p);
    }

    @Override
    default R h(P p) {
        return invoke(p);
    }

    /** The call as ForwardingHandler spells it. */
    default R handle(P p) {
        return invoke(p);
    }
}

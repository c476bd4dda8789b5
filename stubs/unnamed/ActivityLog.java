// Stand-in for kotlin.jvm.functions.Function1 (scrambled name ActivityLog).
package unnamed;

/**
 * A function of one argument. Of the names this function type goes by in the app (ug0,
 * ActionType, UnaryFunction, UnaryCallback, Predicate, PaddingValues, Mapper), this one is a subtype of all of them.
 * Implementations override one of invoke, apply, invokeSuspend or h; the others hand on to it.
 */
public interface ActivityLog<P, R>
        extends ug0<P, R>, ActionType<P, R>, UnaryFunction<P, R>, UnaryCallback<P, R>, Predicate<P, R>, PaddingValues<P, R>,
        Mapper<P, R> {
    @Override
    default R invoke(P p) {
        return apply(p);
    }

    @Override
    default R apply(P p) {
        return invokeSuspend(p);
    }

    default R invokeSuspend(P p) {
        return perform(p);
    }

    /** ActionType's perform joins the chain, so an implementation that overrides only perform is reached. */
    @Override
    default R perform(P p) {
        return h(p);
    }

    @Override
    default R h(P p) {
        return invoke(p);
    }

    /** The call as the app's mappers spell it. */
    default R map(P p) {
        return invoke(p);
    }

    /** The call as ResultConsumer spells it for a fetch task. */
    default R onResult(P p) {
        return invoke(p);
    }

    /** The call as the app's loggers spell it. */
    default R log(P p) {
        return invoke(p);
    }

    /** The call as the app's line sinks spell it. */
    default R append(P p) {
        return invoke(p);
    }

    /** The call as the app's body decoders spell it. */
    default R decode(P p) {
        return invoke(p);
    }

    /** The call with a boolean argument, as AutomaticTask spells it for its enable toggle. */
    @SuppressWarnings("unchecked")
    default void setEnabled(boolean enabled) {
        invoke((P) Boolean.valueOf(enabled));
    }
}

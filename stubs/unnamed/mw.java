// Stand-in for kotlin.coroutines.Continuation (R8 name mw).
package unnamed;

/** Continuation under its R8 name: e() is the context, g(result) resumes with a result. */
public interface mw {
    kx e();

    void g(Object result);

    /** resumeWith(result) as TimedActionLambda spells it. */
    default void complete(Object result) {
        g(result);
    }
}

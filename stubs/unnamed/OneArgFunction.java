// Stand-in for kotlin.jvm.functions.Function1 as the effect bodies are typed (scrambled name OneArgFunction).
package unnamed;

/** A function of one argument (non-generic: Kotlin callers name it without type arguments). */
public interface OneArgFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}

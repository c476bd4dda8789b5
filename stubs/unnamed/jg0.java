// Stand-in for kotlin.jvm.functions.Function0 (scrambled name jg0).
package unnamed;

/** A function of no arguments; R8 kept the name invoke. */
public interface jg0<R> extends kotlin.jvm.functions.Function0<R> {
}
